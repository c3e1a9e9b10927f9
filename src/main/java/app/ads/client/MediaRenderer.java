/*
 * Declares the contract for a renderer of one track type. It is enabled with formats, a
 * SampleStream and microsecond positions, advanced by render calls, and has its stream swapped or
 * finalized. It also exposes state, capabilities and an optional media clock.
 */
package app.ads.client;

public interface MediaRenderer {
    boolean isReady();

    boolean isEnded();

    void maybeThrowStreamError();

    int getTrackType();

    /**
     * Positions are in microseconds and elapsed time is realtime-based.
     */
    void render(long positionUs, long elapsedRealtimeUs) throws MediaRendererException;

    int getState();

    RendererCapabilities getCapabilities();

    void setIndex(int index);

    SampleStream getStream();

    void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, long offsetUs) throws MediaRendererException;

    MediaClock getMediaClock();

    void disable();

    void replaceStream(Format[] formats, SampleStream stream, long offsetUs);

    void handleMessage(int messageType, Object payload) throws MediaRendererException;

    void resetPosition(long positionUs) throws MediaRendererException;

    void setCurrentStreamFinal();

    void stop();

    boolean hasReadStreamToEnd();

    void reset();

    boolean isCurrentStreamFinal();
}

/*
 * Declares a source of sample tracks looked up by id and type.
 */
package app.ads.client;

public interface TrackSink {
    SampleTrack track(int id, int type);
}

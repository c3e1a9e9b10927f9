/*
 * Maps tracks for a listener given a set of event flags.
 */
package app.ads.client;

public interface IterationListener {
    void mapTracks(Object listener, EventFlags flags);
}

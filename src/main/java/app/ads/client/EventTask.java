/*
 * Sends one event to whichever sink it is handed.
 */
package app.ads.client;

public interface EventTask {
    void sendEvent(EventSink sink);
}

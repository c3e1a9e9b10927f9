/*
 * Passes a single boolean state on to a listener.
 */
package app.ads.client;

public interface ListenerEvent {
    void notifyState(boolean state);
}

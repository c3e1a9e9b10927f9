/*
 * Holds the render payload string that SignalCollectionTask collects signals for.
 */
package app.ads.client;

public final class RenderConfig {
    public final String payload;

    public RenderConfig(String payload) {
        this.payload = payload;
    }
}

/*
 * Holds one render configuration, set once in the constructor and never changed.
 */
package app.ads.client;

public final class AdConfiguration {
    public final RenderConfig renderConfig;

    public AdConfiguration(RenderConfig renderConfig) {
        this.renderConfig = renderConfig;
    }
}

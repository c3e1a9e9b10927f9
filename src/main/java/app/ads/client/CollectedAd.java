/*
 * Bundles a server transaction, its ad configuration and the JSON signals collected for it, each
 * fixed at construction.
 */
package app.ads.client;

import org.json.JSONObject;

public final class CollectedAd {
    public final ServerTransaction transaction;
    public final AdConfiguration configuration;
    public final JSONObject signals;

    public CollectedAd(ServerTransaction transaction, AdConfiguration configuration, JSONObject signals) {
        this.transaction = transaction;
        this.configuration = configuration;
        this.signals = signals;
    }
}

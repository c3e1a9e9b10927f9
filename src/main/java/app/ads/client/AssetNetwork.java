/*
 * Fetches one asset request and returns its response directly, not through a callback.
 */
package app.ads.client;

public interface AssetNetwork {
    CachedResponse fetch(AssetRequest<?> request);
}

/*
 * Completes the waiting fetch's future once the cache service connects, by reading the service
 * from the cache's connection and setting it as the result.
 */
package app.ads.client;

import android.os.Bundle;

import com.google.common.util.concurrent.SettableFuture;

/** Once connected, hands the cache service to the waiting fetch. */
public final class CacheConnectionCallbacks implements ServiceClient.ConnectionCallbacks {
    public final RemoteAssetCache cache;
    public final SettableFuture<Object> result;

    public CacheConnectionCallbacks(RemoteAssetCache cache, SettableFuture<Object> result) {
        this.cache = cache;
        this.result = result;
    }

    @Override
    public void onConnected(Bundle hints) {
        try {
            result.set(cache.connection.getService());
        } catch (RuntimeException e) {
            result.setException(e);
        }
    }
}

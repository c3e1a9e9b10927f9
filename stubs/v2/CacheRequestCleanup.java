// Stands for the Mobile Ads SDK's remote-cache cleanup task: drops the connection once a fetch is over.
package v2;

import app.ads.client.RemoteAssetCache;
import app.ads.client.RemoteCacheClient;

public final class CacheRequestCleanup implements Runnable {
    public final RemoteAssetCache cache;

    public CacheRequestCleanup(RemoteAssetCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        RemoteCacheClient connection = cache.connection;
        if (connection != null) {
            connection.disconnect();
            cache.connection = null;
        }
    }
}

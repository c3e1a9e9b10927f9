/*
 * Configures the generic service client to bind the cache action in the Play services package and
 * to look up the cache service interface by its descriptor. Connecting, disconnecting and the
 * callbacks are handled by ServiceClient.
 */
package app.ads.client;

import android.content.Context;
import android.os.Looper;

public final class RemoteCacheClient extends ServiceClient<CacheService> {
    public static final String ACTION = "com.google.android.gms.ads.service.CACHE";

    public RemoteCacheClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, callbacks, failedListener);
    }

    @Override
    protected String getAction() {
        return ACTION;
    }

    @Override
    protected String getDescriptor() {
        return CacheService.DESCRIPTOR;
    }
}

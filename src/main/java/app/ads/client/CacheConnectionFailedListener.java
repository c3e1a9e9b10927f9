/*
 * On a failed connect, fails the shared future so the waiting fetch stops with an error.
 */
package app.ads.client;

import com.google.common.util.concurrent.SettableFuture;

public final class CacheConnectionFailedListener implements ServiceClient.ConnectionFailedListener {
    public final SettableFuture<Object> result;

    public CacheConnectionFailedListener(SettableFuture<Object> result) {
        this.result = result;
    }

    @Override
    public void onConnectionFailed(int errorCode) {
        // The error code is dropped; the waiter sees only a fixed message.
        result.setException(new RuntimeException("Connection failed."));
    }
}

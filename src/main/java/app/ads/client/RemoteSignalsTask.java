/*
 * Drives one signals request. fetch stores the request and starts binding under the lock, and the
 * returned future is later completed by a SignalsCallback or by a connection failure. Whatever the
 * outcome, the client is unbound on the background executor once that future is done.
 */
package app.ads.client;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.InputStream;

/** One request to the remote signals service; its future ends with the response body. */
public abstract class RemoteSignalsTask implements ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {
    public final Object lock = new Object();
    public final SettableFuture<InputStream> future = SettableFuture.create();
    public boolean connected;
    public SignalRequestParcel request;
    public SignalsServiceClient client;

    public final ListenableFuture<InputStream> fetch(SignalRequestParcel request) {
        synchronized (lock) {
            this.request = request;
            // client must be assigned before fetch is called, or this line throws
            // NullPointerException.
            client.connect();
        }
        future.addListener(client::disconnect, AdExecutors.background);
        return future;
    }

    @Override
    public void onConnectionFailed(int errorCode) {
        // Uses code 1, the case where the request cannot be served. If the future is already
        // complete, this call has no effect.
        future.setException(new SignalLoadException(1));
    }
}

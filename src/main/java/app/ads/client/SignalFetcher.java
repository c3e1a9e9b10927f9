/*
 * Declares an asynchronous fetch of a ServerTransaction for one signals request.
 */
package app.ads.client;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalFetcher {
    ListenableFuture<ServerTransaction> fetchSignals(SignalRequestParcel request);
}

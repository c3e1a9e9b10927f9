package app.ads.client;

import com.google.common.util.concurrent.ListenableFuture;

/** Decides whether an ad response calls for collection and collects it. */
public interface AdCollector<T> {
    /**
     * The same request and configuration are passed to both methods.
     */
    boolean shouldCollect(ServerTransaction adRequest, AdConfiguration remoteAdRequestInfo);

    ListenableFuture<T> collect(ServerTransaction adRequest, AdConfiguration remoteAdRequestInfo);
}

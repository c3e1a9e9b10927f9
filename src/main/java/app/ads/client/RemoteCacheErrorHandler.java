package app.ads.client;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

/** When the remote service cannot serve a request, loads it in process for the calling uid. */
public final class RemoteCacheErrorHandler implements AsyncFunction<SignalLoadException, InputStream> {
    public final RemoteCacheLoader loader;
    public final SignalRequestParcel request;
    public final int uid;

    public RemoteCacheErrorHandler(RemoteCacheLoader loader, SignalRequestParcel request, int uid) {
        this.loader = loader;
        this.request = request;
        this.uid = uid;
    }

    @Override
    public ListenableFuture<InputStream> apply(SignalLoadException e) {
        // The exception is ignored, so every error code leads to the in-process load. It runs on
        // taskRunner with the uid given at construction, not this process's uid.
        return loader.taskRunner.submit(() -> loader.local.load(request, uid));
    }
}

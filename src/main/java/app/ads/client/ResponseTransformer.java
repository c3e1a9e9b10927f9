package app.ads.client;

import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Two steps in one: for a TimedSignalLoader it reads a signals response into a ServerTransaction;
 * for a cache request it asks the connected cache service for that request's reply.
 */
public final class ResponseTransformer implements AsyncFunction<Object, Object> {
    public final TimedSignalLoader loader;
    public final CacheRequestParcel request;

    public ResponseTransformer(TimedSignalLoader loader) {
        this.loader = loader;
        this.request = null;
    }

    public ResponseTransformer(CacheRequestParcel request) {
        this.loader = null;
        this.request = request;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        // A non-null request selects the cache-service form; otherwise the loader form runs. Each
        // constructor sets exactly one of the two fields.
        if (request != null) {
            // Here the input must be the connected CacheService, and its reply is wrapped in an
            // already-completed future.
            return Futures.immediateFuture(((CacheService) input).fetch(request));
        }
        // The stream is closed even if reading fails, and the body is decoded as UTF-8.
        try (InputStream in = (InputStream) input) {
            return Futures.immediateFuture(new ServerTransaction(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8)));
        }
    }
}

/*
 * A stateless async fallback shared through one instance: it turns an ExecutionException into an
 * already-failed future.
 */
package app.ads.client;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Unwraps an ExecutionException so later stages see its cause. */
public final class ExecutionExceptionMapper implements AsyncFunction<ExecutionException, Object> {
    public static final ExecutionExceptionMapper INSTANCE = new ExecutionExceptionMapper();

    @Override
    public ListenableFuture<Object> apply(ExecutionException e) {
        // With no cause the exception itself is used, so the failed future never carries a null
        // throwable.
        return Futures.immediateFailedFuture(e.getCause() != null ? e.getCause() : e);
    }
}

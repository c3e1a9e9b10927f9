/*
 * Turns a timeout into a failed future that carries a SignalLoadException with code 2. It holds no
 * state, so one shared instance can serve every caller.
 */
package app.ads.client;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeoutException;

/** A timed-out load fails with code 2. */
public final class TimeoutHandler implements AsyncFunction<TimeoutException, Object> {
    public static final TimeoutHandler INSTANCE = new TimeoutHandler();

    @Override
    public ListenableFuture<Object> apply(TimeoutException e) {
        return Futures.immediateFailedFuture(new SignalLoadException(2));
    }
}

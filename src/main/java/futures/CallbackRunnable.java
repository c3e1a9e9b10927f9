/*
 * Passes a finished future's outcome to a Guava FutureCallback. run must only be called after the
 * future is done.
 */
package futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Run once the future is done: hands its value or its failure to the callback. */
public final class CallbackRunnable implements Runnable {
    private final Future future;
    private final FutureCallback callback;

    public CallbackRunnable(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess is outside the try, so an exception it throws does not become an onFailure
        // call.
        callback.onSuccess(value);
    }
}

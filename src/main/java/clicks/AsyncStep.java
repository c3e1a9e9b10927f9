/*
 * A Guava AsyncFunction step that waits for a given future and records its value in the
 * collector's results list.
 */
package clicks;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import app.ads.client.RemoteService;
import app.ads.client.SignalCollector;

/** Waits for one signal and adds its value to the collector's results. */
public final class AsyncStep implements AsyncFunction<Object, Object> {
    private final SignalCollector collector;
    private final RemoteService callback;
    private final ListenableFuture<Object> step;

    public AsyncStep(SignalCollector collector, RemoteService callback, ListenableFuture<Object> step) {
        this.collector = collector;
        this.callback = callback;
        this.step = step;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        // The previous value is ignored. The result is step's value, added to collector.results on
        // the collector's executor and then passed on. If step fails, the returned future fails
        // and nothing is added.
        return Futures.transform(step, value -> {
            collector.results.add(value);
            return value;
        }, collector.executor);
    }
}

/*
 * Runs as a future step that ignores its input. It starts the reporter, gathers signals for the
 * configuration's render payload only when the collector allows it, and completes at once with a
 * CollectedAd. Collection runs on the thread that applies this step, and any exception it throws
 * propagates out of apply.
 */
package app.ads.client;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

/** Collects the signals for the render payload, or none when collection is disabled. */
public final class SignalCollectionTask<I> implements AsyncFunction<I, CollectedAd> {
    public final AdSignalCollector collector;
    public final AdConfiguration configuration;
    public final ServerTransaction transaction;
    public final LoadListenerHolder reporter;

    public SignalCollectionTask(AdSignalCollector collector, AdConfiguration configuration, ServerTransaction transaction, LoadListenerHolder reporter) {
        this.collector = collector;
        this.configuration = configuration;
        this.transaction = transaction;
        this.reporter = reporter;
    }

    @Override
    public ListenableFuture<CollectedAd> apply(I ignored) throws Exception {
        reporter.start();
        JSONObject signals = collector.signalsEnabled
                ? collector.signalsCollector.collect(configuration.renderConfig.payload) : new JSONObject();
        return Futures.immediateFuture(new CollectedAd(transaction, configuration, signals));
    }
}

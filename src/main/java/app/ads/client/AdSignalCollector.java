/*
 * Decides whether an ad configuration carries a render payload and, if so, collects signals for it
 * asynchronously. shouldCollect gates collect: it returns true only when the configuration's
 * render config and that config's payload are both non-null. collect chains a SignalCollectionTask
 * onto an already-completed future so the work runs on the injected executor. It then attaches a
 * listener that reports through a shared LoadListenerHolder once that future finishes.
 */
package app.ads.client;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AdSignalCollector implements AdCollector<CollectedAd> {
    public final AdComponentBuilder builder;

    public final Executor executor;
    public final SignalsCollector signalsCollector;
    public final AdRequestConfig clock;
    public final SdkSettings settings;
    public final TimeSource timeSource;
    public final boolean signalsEnabled;

    public AdSignalCollector(AdComponentBuilder builder, Context context, Executor executor, SignalsCollector signalsCollector, AdRequestConfig clock, SdkSettings thirdPartyInfo, TimeSource timeSource) {
        this.builder = builder;
        this.executor = executor;
        this.signalsCollector = signalsCollector;
        this.clock = clock;
        this.settings = thirdPartyInfo;
        this.timeSource = timeSource;
        // Read once at construction, so a later change to the flag does not affect a collector
        // that already exists.
        signalsEnabled = ConfigStore.INSTANCE.values.get(ConfigFlags.SIGNAL_COLLECTION_ENABLED).booleanValue();
    }

    @Override
    public final boolean shouldCollect(ServerTransaction adRequest, AdConfiguration remoteAdRequestInfo) {
        RenderConfig renderConfig = remoteAdRequestInfo.renderConfig;
        return renderConfig != null && renderConfig.payload != null;
    }

    @Override
    public final ListenableFuture<CollectedAd> collect(ServerTransaction adRequest, AdConfiguration remoteAdRequestInfo) {
        // The same holder goes to the collection task and to the completion listener, so both work
        // with one reporting object.
        LoadListenerHolder signalCollectionReporter = new LoadListenerHolder();

        // An already-completed seed future; transformAsync with an executor makes
        // SignalCollectionTask run on this.executor instead of on the calling thread.
        ListenableFuture urlsListFuture = Futures.immediateFuture(null);

        ListenableFuture signalsFuture =
                Futures.transformAsync(urlsListFuture, new SignalCollectionTask<>(this, remoteAdRequestInfo,
                                adRequest, signalCollectionReporter),
                        this.executor);

        ListenerRunnable listenerRunnable = new ListenerRunnable(signalCollectionReporter, 0);
        Executor executor = this.executor;
        // addListener fires on any completion, so the listener runs after success, failure or
        // cancellation alike.
        signalsFuture.addListener(listenerRunnable, executor);

        return signalsFuture;
    }
}

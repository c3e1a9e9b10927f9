/*
 * Loads signals for a request parcel through a RemoteCacheLoader and returns the outcome as a
 * future. Requests whose payload AdUtils.shouldRejectRequest flags fail at once with
 * SignalLoadException(1); the others run a RemoteCacheCall on the loader's task runner. Either
 * path then passes through RemoteCacheErrorHandler for SignalLoadException, then
 * ResponseTransformer on the listening executor, then an optional flag-gated timeout. A
 * SignalLoadCallback is attached last, on the callback executor.
 */
package app.ads.client;

import android.os.Binder;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class TimedSignalLoader implements SignalFetcher {
    public final AdRequestConfig mCacheProvider;

    public final RemoteCacheLoader mAssetLoader;
    public final ListeningExecutorService mExecutorService;
    public final ScheduledExecutorService mScheduledExecutorService;

    public final SignalSource mSignalsSource;

    /**
     * Captures whatever follows the fixed message prefix as group 1.
     */
    public static final Pattern ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");

    public TimedSignalLoader(AdRequestConfig cacheProvider, RemoteCacheLoader assetLoader, ListeningExecutorService executorService,
                             ScheduledExecutorService scheduledExecutorService, SignalSource signalSource) {
        mCacheProvider = cacheProvider;
        mAssetLoader = assetLoader;
        mExecutorService = executorService;
        mScheduledExecutorService = scheduledExecutorService;
        mSignalsSource = signalSource;
    }

    @Override
    public final ListenableFuture<ServerTransaction> fetchSignals(SignalRequestParcel remoteCache) {
        RemoteCacheLoader remoteCacheLoader = mAssetLoader;
        Objects.requireNonNull(remoteCacheLoader);

        String name = remoteCache.payload;

        a4.AdUtils utils = y3.AdServices.INSTANCE.utils;
        ListenableFuture loadFuture;
        if (a4.AdUtils.shouldRejectRequest(name)) {
            SignalLoadException exception = new SignalLoadException(1);
            loadFuture = Futures.immediateFailedFuture(exception);
        } else {
            // Failures from the submitted call that arrive as ExecutionException are handed to
            // ExecutionExceptionMapper on the loader's executor.
            loadFuture = Futures.catchingAsync(
                    remoteCacheLoader.taskRunner.submit(new RemoteCacheCall(remoteCacheLoader, remoteCache)),
                    ExecutionException.class, ExecutionExceptionMapper.INSTANCE, remoteCacheLoader.executor);
        }

        Class exceptionClass = SignalLoadException.class;
        // Read here on the calling thread, because Binder.getCallingUid reports the remote caller
        // only while that thread handles the incoming binder transaction, and the error handler
        // below runs later on another executor.
        final int uid = Binder.getCallingUid();

        ListenableFuture fetchSignalsFuture = Futures.transformAsync(
                Futures.catchingAsync(loadFuture, exceptionClass,
                        new RemoteCacheErrorHandler(remoteCacheLoader, remoteCache, uid), remoteCacheLoader.executor),
                new ResponseTransformer(this), mExecutorService);

        ConfigFlag<Boolean> timeoutEnabledFlag = ConfigFlags.SIGNAL_LOAD_TIMEOUT_ENABLED;
        ConfigStore store = ConfigStore.INSTANCE;
        // When this flag is on, a fetch still running after SIGNAL_LOAD_TIMEOUT_SECONDS fails with
        // TimeoutException, and that exception is passed to TimeoutHandler.
        if (store.values.get(timeoutEnabledFlag).booleanValue()) {
            ConfigFlag<Integer> timeoutSecondsFlag = ConfigFlags.SIGNAL_LOAD_TIMEOUT_SECONDS;
            fetchSignalsFuture = Futures.catchingAsync(
                    Futures.withTimeout(fetchSignalsFuture,
                            store.values.get(timeoutSecondsFlag).intValue(), TimeUnit.SECONDS,
                            this.mScheduledExecutorService),
                    TimeoutException.class, TimeoutHandler.INSTANCE, AdExecutors.callback);
        }

        SignalLoadCallback callback = new SignalLoadCallback(this);
        ListeningExecutorService callbackExecutor = AdExecutors.callback;
        v2.FutureCallbackRunner callbackRunner = new v2.FutureCallbackRunner(fetchSignalsFuture, callback);
        // The callback is attached to the same future that is returned, so it sees the
        // timeout-wrapped outcome whenever the timeout is enabled.
        fetchSignalsFuture.addListener(callbackRunner, callbackExecutor);

        return fetchSignalsFuture;
    }
}

package app.ads.client;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Provider;

/** The loading of one signal engine. */
public final class SignalTask {
    public final Provider<SignalEngine> factory;
    /**
     * Callbacks attached before or after this completes both fire.
     */
    public final SettableFuture<SignalEngine> engine = SettableFuture.create();

    public SignalTask(Provider<SignalEngine> factory) {
        this.factory = factory;
    }

    /** Calls one of the two when the engine is loaded or has failed; at once if it already is. */
    public void addCallbacks(Callback<? super SignalEngine> onLoaded, Callback<? super Throwable> onFailed) {
        // directExecutor runs the callbacks on the completing thread, or at once on this thread if
        // the future is already done. Keep them short.
        Futures.addCallback(engine, new FutureCallback<SignalEngine>() {
            @Override
            public void onSuccess(SignalEngine result) {
                onLoaded.onResult(result);
            }

            @Override
            public void onFailure(Throwable t) {
                onFailed.onResult(t);
            }
        }, MoreExecutors.directExecutor());
    }

    /** 0 while loading, 1 when loaded, -1 when failed. */
    public int getStatus() {
        if (!engine.isDone()) {
            return 0;
        }
        try {
            // Does not block, because isDone was checked first. A cancelled engine throws here too
            // and counts as failed, so it returns -1.
            Futures.getDone(engine);
            return 1;
        } catch (Exception e) {
            return -1;
        }
    }

    public SignalTaskReference newReference() {
        return new SignalTaskReference(this);
    }
}

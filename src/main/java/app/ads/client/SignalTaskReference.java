package app.ads.client;

import com.google.common.util.concurrent.ListenableFuture;

/** A caller's hold on a signal task: the engine it loads. */
public final class SignalTaskReference {
    public final SignalTask task;
    public final ListenableFuture<SignalEngine> engine;

    public SignalTaskReference(SignalTask task) {
        this.task = task;
        // Shares the task's future, so it sees the same result and the same cancellation.
        this.engine = task.engine;
    }
}

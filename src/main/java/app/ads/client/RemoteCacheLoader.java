package app.ads.client;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/** Loads signals from the remote signals service, and in process when that cannot serve them. */
public final class RemoteCacheLoader {
    /**
     * Runs the in-process fallback loads.
     */
    public final ListeningExecutorService taskRunner;
    public final Executor executor;
    /**
     * Tried first; local serves a request only after remote fails.
     */
    public final SignalSource remote;
    public final SignalSource local;

    public RemoteCacheLoader(ListeningExecutorService taskRunner, Executor executor, SignalSource remote, SignalSource local) {
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.remote = remote;
        this.local = local;
    }
}

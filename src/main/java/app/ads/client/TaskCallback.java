package app.ads.client;

/** A failed load leaves the provider stale, so the next request loads again. */
public final class TaskCallback implements Callback<Throwable> {
    public final CachedSignalProvider provider;
    public final SignalTask task;

    public TaskCallback(CachedSignalProvider provider, SignalTask task) {
        this.provider = provider;
        this.task = task;
    }

    @Override
    public void onResult(Throwable error) {
        synchronized (provider.lock) {
            // Changed under provider.lock so it cannot race a concurrent request. The value 1
            // marks the provider stale.
            provider.state = 1;
        }
        a4.AdLog.error("Signal engine failed to load", error);
    }
}

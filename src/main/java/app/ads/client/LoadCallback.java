package app.ads.client;

/** A loaded engine becomes the provider's current one, ready for use. */
public final class LoadCallback implements Callback<SignalEngine> {
    public final CachedSignalProvider provider;
    public final SignalTask task;

    public LoadCallback(CachedSignalProvider provider, SignalTask task) {
        this.provider = provider;
        this.task = task;
    }

    @Override
    public void onResult(SignalEngine engine) {
        // State and current change together under the lock, so readers holding it never see one
        // without the other.
        synchronized (provider.lock) {
            provider.state = 0;
            provider.current = task;
        }
    }
}

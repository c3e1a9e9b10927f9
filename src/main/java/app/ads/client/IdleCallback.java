package app.ads.client;

/** A loaded engine found destroyed marks the provider stale, so the next request reloads it. */
public final class IdleCallback implements Callback<SignalEngine> {
    public final CachedSignalProvider provider;

    public IdleCallback(CachedSignalProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onResult(SignalEngine engine) {
        if (engine.isDestroyed()) {
            // State is written under the provider's lock, as LoadCallback does, so the updates
            // don't interleave.
            synchronized (provider.lock) {
                provider.state = 1;
            }
        }
    }
}

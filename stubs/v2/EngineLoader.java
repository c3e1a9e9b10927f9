// Stands for the Mobile Ads SDK's engine-load task: builds a signal engine and settles the task with it.
package v2;

import app.ads.client.CachedSignalProvider;
import app.ads.client.SignalTask;

public final class EngineLoader implements Runnable {
    public final CachedSignalProvider provider;
    public final SignalTask task;

    public EngineLoader(CachedSignalProvider provider, SignalTask task) {
        this.provider = provider;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.engine.set(provider.factory.get());
        } catch (Throwable t) {
            task.engine.setException(t);
        }
    }
}

package app.ads.client;

import android.content.Context;

public final class CachedSignalProvider {

    public SignalTask current;
    public final Context context;
    public final javax.inject.Provider<SignalEngine> factory;
    public final String name;
    public int state = 1;
    public final Object lock = new Object();
    public final VersionInfo signalSource;

    public CachedSignalProvider(Context context, VersionInfo signalSource, String key, javax.inject.Provider<SignalEngine> unusedFactory, javax.inject.Provider<SignalEngine> factory) {
        this.name = key;
        this.context = context.getApplicationContext();
        this.signalSource = signalSource;
        this.factory = factory;
    }

    public final SignalTaskReference getSignalTask(AdContext context) {
        synchronized (this.lock) {
            synchronized (this.lock) {
                SignalTask task = this.current;
                if (task != null) {
                    if (this.state == 0) {
                        task.addCallbacks(new IdleCallback(this), NoOpCallback.INSTANCE);
                    }
                }
            }
            SignalTask currentTask = this.current;
            if (currentTask != null) {
                if (currentTask.getStatus() != -1) {
                    int i = this.state;
                    if (i == 0) {
                        return this.current.newReference();
                    }
                    if (i == 1) {
                        this.state = 2;
                        createSignalTask(null);
                        return this.current.newReference();
                    }
                    return this.current.newReference();
                }
            }
            this.state = 2;
            this.current = createSignalTask(null);
            return this.current.newReference();
        }
    }

    public final SignalTask createSignalTask(AdContext context) {
        SignalTask task = new SignalTask(this.factory);
        com.google.common.util.concurrent.ListeningExecutorService executor = AdExecutors.background;
        v2.EngineLoader loader = new v2.EngineLoader(this, task);
        executor.execute(loader);
        LoadCallback callback = new LoadCallback(this, task);
        task.addCallbacks(callback, new TaskCallback(this, task));
        return task;
    }
}

/*
 * Base activity that wires Hilt in. Its constructor registers an ActivityInjectionCallback, so
 * injection happens once a context is available. It creates the activity component manager lazily
 * on first request and routes default view model creation through Hilt's factory.
 */
package app.download;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjectionCallback.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: concurrent first callers create only one
        // ActivityComponentManager, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory wraps the superclass factory, which still serves view models
        // that are not Hilt-managed.
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }
}

package app.download;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.auth.service.EntryPointAccessor;
import compat.CompatActivity;
import componentmanager.ComponentSource;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.ActivityFactoryEntryPoint;
import factories.ViewModelFactoryFactory;

import java.util.Objects;

/**
 * Base activity that builds its injection component lazily and supplies a view model factory that
 * can inject.
 */
public abstract class BaseHiltActivity extends CompatActivity implements ComponentSource {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so injection runs before the activity's context is used.
        addContextReadyListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field means other threads see the manager fully
        // built.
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
        ViewModelFactoryFactory viewModelFactoryFactory =
                EntryPointAccessor.get(this, ActivityFactoryEntryPoint.class).getViewModelFactoryFactory();
        Objects.requireNonNull(viewModelFactoryFactory);

        // Intent extras become the default arguments for view models; a missing intent gives null.
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        return viewModelFactoryFactory.createViewModelFactory(this, extras, superFactory);
    }
}

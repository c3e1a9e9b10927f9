/*
 * Supplies the Hilt application component and injects the application object at startup. The
 * component is built from the supplier when first needed, and both generatedComponent and onCreate
 * read it through the same manager, so injection uses the component that other callers receive.
 */
package app.download;

import android.app.Application;

import com.evnero.reelsdownloader.ReelsDownloader;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base that creates the Hilt application component and exposes it through
 * GeneratedComponentManager.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate. Both casts must hold: the runtime class has to be
     * ReelsDownloader and the component has to implement ReelsDownloaderInjector, otherwise
     * startup ends with a ClassCastException.
     */
    @Override
    public void onCreate() {
        ((ReelsDownloaderInjector) componentManager.generatedComponent()).injectReelsDownloader((ReelsDownloader) this);
        super.onCreate();
    }
}

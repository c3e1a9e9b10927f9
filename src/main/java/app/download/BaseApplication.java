package app.download;

import android.app.Application;

import com.evnero.reelsdownloader.ReelsDownloader;

import app.hilt.ComponentOwner;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Application base that creates the Hilt application component and exposes it through
 * ComponentOwner.
 */
public abstract class BaseApplication extends Application implements ComponentOwner {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {});

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ReelsDownloaderInjector) componentManager.generatedComponent()).injectReelsDownloader((ReelsDownloader) this);
        super.onCreate();
    }
}

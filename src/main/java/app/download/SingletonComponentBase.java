package app.download;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component's contract: what Hilt's managers and the application reach through
 * their entry points.
 */
public abstract class SingletonComponentBase implements GeneratedComponent, ReelsDownloaderInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}

/*
 * Builds the dependency graph Hilt uses at runtime as a tree of nested components. The singleton
 * AppComponent hands out ActivityRetainedComponentImpl instances, which build
 * ActivityComponentImpl instances, which in turn build FragmentCImpl and, through
 * ViewModelComponentBuilderImpl, ViewModelComponentImpl. Each child keeps references to its
 * parents instead of copying their state, so app-level bindings stay shared across the tree. The
 * shared binding is a RemoteConfigImpl held behind a cached provider. MainActivity injection and
 * every RemoteConfigViewModel both read it from there, so they see the same object.
 */
package app.download;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.evnero.reelsdownloader.MainActivity;
import com.evnero.reelsdownloader.ReelsDownloader;
import com.evnero.reelsdownloader.purchases.UpgradeFragment;
import com.evnero.reelsdownloader.remoteConfig.RemoteConfigViewModel;


import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import remote.config.ConfigFetcher;
import remote.config.RemoteConfigImpl;

public final class AppComponent extends SingletonComponentBase {
  /**
   * Self reference handed to builders, so child components point back to this same graph.
   */
  public final AppComponent appComponent = this;

  public final ApplicationContextModule applicationContextModule;

  /**
   * Uncached provider: each get() builds a fresh RemoteConfigImpl. It is also the source that the
   * cached provider below wraps.
   */
  public Provider<RemoteConfigImpl> adProvider;

  /**
   * Cached provider over the same factory. The first get() creates the instance and every later
   * call returns it. Both injectMainActivity and RemoteConfigViewModelProvider read from here.
   */
  public Provider<ConfigFetcher> purchasesRevenueManagerProvider;

  /**
   * Providers are wired inside the constructor, so this component can serve requests as soon as it
   * returns.
   */
  public AppComponent(
      ApplicationContextModule applicationContextModuleParam, ComponentMarker marker) {

    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // One underlying factory feeds both fields, so both providers create the same type.
    Provider provider = new SwitchingProvider<>(this, 0);
    this.adProvider = provider;
    // Wrapped once so that the same instance is handed out on every call.
    this.purchasesRevenueManagerProvider = DoubleCheck.provider(provider);
  }

  @Override
  public void injectReelsDownloader(ReelsDownloader reelsDownloader) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build on it creates a separate retained component.
    // The null fills the marker parameter.
    return new ActivityRetainedCBuilder(appComponent, null);
  }

  /**
   * Factory for RemoteConfigImpl. The constructor arguments are not stored, so get() creates a new
   * instance on every call, whatever the id.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public SwitchingProvider(AppComponent appComponent, int id) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new RemoteConfigImpl();
    }
  }

  /**
   * Component for the activity-retained scope. It owns the retained lifecycle and is the parent
   * passed to the activity and view model components built from it.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final AppComponent appComponent;

    public Provider providesActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
      Provider provider = new LifecycleProvider<>(appComponent, this, 0);
      // DoubleCheck makes getActivityRetainedLifecycle return the same lifecycle object on every
      // call for this component.
      this.providesActivityRetainedLifecycleProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedComponentImpl, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the provider field is raw.
      return (ActivityRetainedLifecycle) providesActivityRetainedLifecycleProvider.get();
    }

    public static final class LifecycleProvider<T> implements Provider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Creates a new lifecycle object per call. Its only caller is the cached provider above,
        // so this runs once per retained component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }

      public LifecycleProvider(AppComponent appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
      }
    }
  }

  /**
   * Component built per view model request. It exposes the map from view model class name to
   * provider that Hilt's factory consults.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Not cached: every get() constructs a new RemoteConfigViewModel.
     */
    public Provider<RemoteConfigViewModel> remoteConfigViewModelProvider;

    public ViewModelComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
        ComponentMarker marker) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.remoteConfigViewModelProvider = new RemoteConfigViewModelProvider<>(appComponent, activityRetainedComponent, this, 0);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The key is the view model's fully qualified class name. It must match the entry in the key
      // set built by ActivityComponentImpl.getHiltInternalFactoryFactory. The raw cast adapts
      // Provider<RemoteConfigViewModel> to Provider<ViewModel>.
      return Collections.<String, Provider<ViewModel>>singletonMap("com.evnero.reelsdownloader.remoteConfig.RemoteConfigViewModel", ((Provider) (remoteConfigViewModelProvider)));
    }

    public static final class RemoteConfigViewModelProvider<T> implements Provider<T> {
      public final ViewModelComponentImpl viewModelComponent;

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        ViewModelComponentImpl component = viewModelComponent;
        // Each new view model receives the shared instance from the cached app-level provider, the
        // same one assigned to MainActivity.remoteConfig.
        return (T) new RemoteConfigViewModel(component.appComponent.purchasesRevenueManagerProvider.get());
      }

      public RemoteConfigViewModelProvider(AppComponent appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.viewModelComponent = viewModelComponent;
      }
    }
  }

  /**
   * Per-activity component. It supplies the Hilt view model factory, injects MainActivity and
   * builds fragment components.
   */
  public static final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityComponentImpl activityComponentImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Resolves the Application from the module's context. requireNonNull throws with the given
      // message if that lookup yields null.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Names the view model classes the Hilt factory may create. This must stay in step with the
      // map key returned by getHiltViewModelMap.
      Set<String> set = Collections.singleton("com.evnero.reelsdownloader.remoteConfig.RemoteConfigViewModel");
      // A new builder is made per call, and the factory builds ViewModelComponentImpl instances
      // from it with this activity's retained component as their parent.
      ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent, null);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelComponentBuilder);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Field injection: MainActivity receives the cached instance, so it shares that object with
      // every RemoteConfigViewModel.
      mainActivity.remoteConfig = appComponent.purchasesRevenueManagerProvider.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Gives the fragment component this activity component as its parent, which the fragment
      // component later uses to reach the view model factory.
      return new FragmentCBuilder(appComponent, activityRetainedComponent, activityComponentImpl, null);
    }
  }

  /**
   * Fragment-level component. It delegates view model factory creation to its activity component,
   * so fragments and their activity resolve view models through the same key set.
   */
  public static final class FragmentCImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;

    public FragmentCImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectUpgradeFragment(UpgradeFragment upgradeFragment) {
    }
  }

  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    /**
     * Set by savedStateHandle() before build(); if it is never set, build() passes null.
     */
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilderImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns this so the call can be chained ahead of build().
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentImpl build() {
      // Each build creates a new component; nothing is cached here.
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, null);
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * Set through fragment() and passed on at build().
     */
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentCImpl build() {
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Set through activity() and passed on at build(). It stays null if activity() is not called
     * first.
     */
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponentImpl build() {
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedCBuilder(AppComponent appComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
      // Each build yields an independent retained component with its own cached lifecycle.
      return new ActivityRetainedComponentImpl(appComponent, null);
    }
  }
}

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

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import appcontext.ContextUtils;
import builders.ActivityBuilder;
import builders.FragmentBuilder;
import builders.RetainedBuilder;
import builders.ViewModelBuilder;
import factories.ViewModelFactoryFactory;
import inject.CachingProvider;
import inject.InstanceProvider;
import modules.AppContextModule;
import retained.RetainedLifecycle;
import revenue.PurchasesRevenueManager;
import revenue.PurchasesRevenueManagerImpl;

/**
 * Builds the app-wide object graph; one revenue manager instance is shared by the whole app.
 */
public final class AppComponent extends SingletonComponentBase {
  public final AppComponent appComponent = this;

  public final AppContextModule applicationContextModule;

  public InstanceProvider<PurchasesRevenueManagerImpl> adProvider;

  public InstanceProvider<PurchasesRevenueManager> purchasesRevenueManagerProvider;

  public AppComponent(
      AppContextModule applicationContextModuleParam, ComponentMarker marker) {

    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppContextModule applicationContextModuleParam) {
    // The switching provider makes a new object on every call; only the cached wrapper below
    // yields a single shared one.
    InstanceProvider provider = new SwitchingProvider<>(this, 0);
    this.adProvider = provider;
    // Wrapped once so that the same instance is handed out on every call.
    this.purchasesRevenueManagerProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
  }

  @Override
  public void injectReelsDownloader(ReelsDownloader reelsDownloader) {
  }

  @Override
  public RetainedBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponent, null);
  }

  /**
   * Ignores its id and always builds a new revenue manager.
   */
  public static final class SwitchingProvider<T> implements InstanceProvider<T> {
    public SwitchingProvider(AppComponent appComponent, int id) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new PurchasesRevenueManagerImpl();
    }
  }

  /**
   * Scope that outlives a single activity instance, holding one cached retained lifecycle.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final AppComponent appComponent;

    public InstanceProvider providesActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
      InstanceProvider provider = new LifecycleProvider<>(appComponent, this, 0);
      // Cached so every caller in this scope gets the same lifecycle object.
      this.providesActivityRetainedLifecycleProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedComponentImpl, null);
    }

    @Override
    public RetainedLifecycle getActivityRetainedLifecycle() {
      return (RetainedLifecycle) providesActivityRetainedLifecycleProvider.get();
    }

    /**
     * Creates a fresh lifecycle per call; sharing comes only from the caching wrapper.
     */
    public static final class LifecycleProvider<T> implements InstanceProvider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T) new ActivityRetainedComponentManager.Lifecycle();
      }

      public LifecycleProvider(AppComponent appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
      }
    }
  }

  /**
   * Provides view models by class name; only the remote config view model is registered.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public InstanceProvider<RemoteConfigViewModel> remoteConfigViewModelProvider;

    public ViewModelComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
        ComponentMarker marker) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.remoteConfigViewModelProvider = new RemoteConfigViewModelProvider<>(appComponent, activityRetainedComponent, this, 0);
    }

    @Override
    public Map<String, InstanceProvider<ViewModel>> getHiltViewModelMap() {
      // The key must match the fully qualified class name, or the factory will not find the
      // provider.
      return Collections.<String, InstanceProvider<ViewModel>>singletonMap("com.evnero.reelsdownloader.remoteConfig.RemoteConfigViewModel", ((InstanceProvider) (remoteConfigViewModelProvider)));
    }

    public static final class RemoteConfigViewModelProvider<T> implements InstanceProvider<T> {
      public final ViewModelComponentImpl viewModelComponent;

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        ViewModelComponentImpl component = viewModelComponent;
        // Uses the shared, cached revenue manager, so all view models see the same instance.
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
   * Scope for one activity; builds the view model factory and injects the main activity.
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
    public ViewModelFactoryFactory getViewModelFactoryFactory() {
      // Throws when no application can be found from the stored context.
      Application application = ContextUtils.getApplication(appComponent.applicationContextModule.context);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // This set lists which view models the factory may build through injection; it must agree
      // with the map in the view model scope.
      Set set = Collections.singleton("com.evnero.reelsdownloader.remoteConfig.RemoteConfigViewModel");
      ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent, null);
      return new ViewModelFactoryFactory(application, set, viewModelComponentBuilder);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      mainActivity.purchasesRevenueManager = appComponent.purchasesRevenueManagerProvider.get();
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedComponent, activityComponentImpl, null);
    }
  }

  /**
   * Fragment scope that reuses its activity's view model factory and injects nothing.
   */
  public static final class FragmentCImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;

    public FragmentCImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelFactoryFactory getViewModelFactoryFactory() {
      return activityComponent.getViewModelFactoryFactory();
    }

    @Override
    public void injectUpgradeFragment(UpgradeFragment upgradeFragment) {
    }
  }

  /**
   * Holds the parents for a view model scope; the saved state handle is set later.
   */
  public static final class ViewModelComponentBuilderImpl implements ViewModelBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilderImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  /**
   * Holds the three parent scopes needed to build a fragment scope.
   */
  public static final class FragmentCBuilder implements FragmentBuilder {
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
  }

  /**
   * Holds the parent scopes needed to build an activity scope.
   */
  public static final class ActivityCBuilder implements ActivityBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  /**
   * Holds only the app component needed to build the retained scope.
   */
  public static final class ActivityRetainedCBuilder implements RetainedBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedCBuilder(AppComponent appComponent, ComponentMarker marker) {
      this.appComponent = appComponent;
    }
  }
}

package app.download;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import purchases.upgrade.UpgradeFragmentInjector;

/**
 * The fragment component's contract: it injects the upgrade sheet and gives the view model factory.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent, UpgradeFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
}

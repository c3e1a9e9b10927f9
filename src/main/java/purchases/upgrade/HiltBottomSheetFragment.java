/*
 * Base class that attaches a Hilt fragment component to UpgradeFragment, which is shown as a
 * bottom sheet. Either onAttach overload wraps the host context once in componentContext and then
 * injects, and the injected flag limits injection to a single run. The component manager is built
 * lazily under double-checked locking. getContext and the layout inflater both return the wrapped
 * context, so lookups made through them reach the component.
 */
package purchases.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evnero.reelsdownloader.purchases.UpgradeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, unwraps the saved wrapper down to its Activity and requires it to be
        // the same Activity, because componentContext is kept and not rebuilt.
        Context componentContext = this.componentContext;
        if (componentContext != null) {
            while (componentContext instanceof ContextWrapper && !(componentContext instanceof Activity)) {
                componentContext = ((ContextWrapper) componentContext).getBaseContext();
            }
            Preconditions.checkState(
                    componentContext == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
        }
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the component wrapper as their context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );

    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile field plus a second check under componentLock mean only one manager is
            // created when threads race.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Must call super.getContext(): the overridden getContext calls this method, so using
            // it here would recurse.
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a host context nor a wrapper; otherwise the
        // wrapper is returned in place of the raw context.
        if(super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the call so that the other onAttach overload does not inject a second
            // time; the cast requires this instance to be an UpgradeFragment.
            injected = true;
            ((UpgradeFragmentInjector) generatedComponent()).injectUpgradeFragment((UpgradeFragment) this);
        }
    }

}

/*
 * Base binding for a layout with one fragment container view; it declares no fields or bindable
 * values, only the constructor that the subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,androidx.fragment.app.FragmentContainerView fragmentContainerView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}

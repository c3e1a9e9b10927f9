/*
 * Declares the binding for one how-to step item. It holds two text views for the step number and
 * title, plus icon, step number and title values that subclasses apply through the abstract
 * setters. DownloadFragmentBindingImpl fills three of these with fixed values on a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HowToDownloadItemBinding extends ViewDataBinding {

    public final TextView stepNumberView;
    public final TextView titleView;
    public Drawable icon;
    public String stepNumber;
    public String title;

    public HowToDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,TextView stepNumberView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.stepNumberView = stepNumberView;
        this.titleView = titleView;
    }
    public abstract void setStepNumber(String stepNumber);

    public abstract void setIcon(Drawable drawable);

    public abstract void setTitle(String title);

}

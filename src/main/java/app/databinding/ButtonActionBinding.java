/*
 * Declares the binding contract for a button layout. It holds a fixed root LinearLayout plus icon
 * and text values, and subclasses implement the setters, so callers push values through setText
 * and setIcon instead of writing the fields directly.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonActionBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public Drawable icon;
    public String text;

    public ButtonActionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.rootLayout = rootLayout;
    }
    public abstract void setText(String text);

    public abstract void setIcon(Drawable drawable);


}

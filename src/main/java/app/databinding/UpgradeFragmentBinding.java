/*
 * Declares the upgrade screen binding. It holds an included upgrade item binding, title and
 * package texts, a radio group with its layout, an upgrade button, and footer texts for recurring
 * terms, terms of use and subscription management. The constructor renames several parameters on
 * assignment, such as recurrungText to recurringText and upgradeButton2 to upgradeButton.
 * inflate() loads the screen layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

public abstract class UpgradeFragmentBinding extends ViewDataBinding {

    /**
     * Child binding for the included item; the subclass sets its caption on a full refresh and
     * flushes it on every pass.
     */
    public final UpgradeItemBinding upgradeItem;
    public final TextView manageSubscription;
    public final LinearLayout radioLayout;
    public final TextView recurringText;
    public final TextView selectPackage;
    public final TextView termsOfUse;
    public final Button upgradeButton;
    public final RadioGroup upgradeRadioGroup;
    public final TextView upgradeTitle;

    public UpgradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,ImageView crownImage1, UpgradeItemBinding upgradeItem1, TextView manageSubscription, LinearLayout radioLayout, TextView recurrungText, TextView selectPackage2, TextView termsOfUse, Button upgradeButton2, RadioGroup upgradeRadioGroup, TextView upgradeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.upgradeItem = upgradeItem1;
        this.manageSubscription = manageSubscription;
        this.radioLayout = radioLayout;
        this.recurringText = recurrungText;
        this.selectPackage = selectPackage2;
        this.termsOfUse = termsOfUse;
        this.upgradeButton = upgradeButton2;
        this.upgradeRadioGroup = upgradeRadioGroup;
        this.upgradeTitle = upgradeTitle;
    }
    public static final int INITIAL_ID =0;

    /**
     * Returns the binding DataBindingUtil creates for the layout, cast to this type.
     */
    public static UpgradeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade, root, attachToRoot);
    }

}

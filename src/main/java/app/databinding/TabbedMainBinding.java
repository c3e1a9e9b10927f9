/*
 * Base binding for a tabbed main screen that exposes an ad banner, a tab strip and a view pager as
 * public fields. The parameters tbLayout and vwPager are stored as tabLayout and viewPager, and no
 * inflate helper is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedMainBinding extends ViewDataBinding {

    public final AdView adView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabbedMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,com.google.android.gms.ads.AdView adView, com.google.android.material.tabs.TabLayout tbLayout, androidx.viewpager.widget.ViewPager vwPager
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.adView = adView;
        this.tabLayout = tbLayout;
        this.viewPager = vwPager;
    }
}

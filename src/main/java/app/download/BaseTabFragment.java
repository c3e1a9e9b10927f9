/*
 * Base for fragments that host tabs in a ViewPager. Subclasses must assign viewPager, and
 * viewPagerAdapter, before onViewCreated runs here. onViewCreated then selects the starting page
 * from the "tab" argument and attaches a page-change listener. The two getters raise an exception
 * instead of returning null when their field is unset.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


public abstract class BaseTabFragment extends Fragment {
    public ViewPagerAdapter viewPagerAdapter;
    public ViewPager viewPager;

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        final Bundle y = this.getArguments();
        if (y != null) {
            final String string = y.getString("tab");
            if (string != null) {
                // The switch matches on String.hashCode, which is 49, 50 and 51 for "1", "2" and
                // "3". The equals check rejects other strings with the same hash. For example, tab
                // "2" selects page index 1, while any other value leaves the pager on its current
                // page.
                switch (string.hashCode()) {
                    default: {
                        break;
                    }
                    case 51: {
                        if (!string.equals("3")) {
                            break;
                        }
                        this.getViewPager().setCurrentItem(2);
                        break;
                    }
                    case 50: {
                        if (!string.equals("2")) {
                            break;
                        }
                        this.getViewPager().setCurrentItem(1);
                        break;
                    }
                    case 49: {
                        if (!string.equals("1")) {
                            break;
                        }
                        this.getViewPager().setCurrentItem(0);
                        break;
                    }
                }
            }
        }
        // This runs whether or not arguments were given, so viewPager must be set even when no tab
        // is requested.
        final ViewPager pager = this.getViewPager();
        final PageChangeListener listener = new PageChangeListener();
        pager.addOnPageChangeListener(listener);
    }
    
    public final ViewPagerAdapter getViewPagerAdapter() {
        final ViewPagerAdapter viewPagerAdapter = this.viewPagerAdapter;
        if (viewPagerAdapter != null) {
            return viewPagerAdapter;
        }
        // If the field is unset the helper is called. Should it return, throw null still raises an
        // exception, so callers never receive null.
        KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        throw null;
    }
    
    public final ViewPager getViewPager() {
        final ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            return viewPager;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }
}

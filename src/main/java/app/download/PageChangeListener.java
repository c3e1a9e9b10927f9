/*
 * Page-change listener for a ViewPager whose page-selected callback takes no action.
 */
package app.download;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    @Override
    public void onPageSelected(final int n) {
    }
}

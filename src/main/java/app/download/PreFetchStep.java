package app.download;

import android.view.View;

import com.evnero.reelsdownloader.purchases.UpgradeFragment;

/**
 * A UI step run on the main thread: on the Facebook tab it shows the progress bar while a found
 * video's size is fetched; on the upgrade sheet it clears the packages before the fetched ones are
 * added.
 */
public final class PreFetchStep implements Runnable {
    public final Object fragment;

    public PreFetchStep(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public PreFetchStep(UpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only the two constructors set fragment, so anything not a WebViewFragment is an
        // UpgradeFragment.
        if (fragment instanceof WebViewFragment) {
            ((WebViewFragment) fragment).binding.facebookProgressView.setVisibility(View.VISIBLE);
        } else {
            ((UpgradeFragment) fragment).binding.upgradeRadioGroup.removeAllViews();
        }
    }
}

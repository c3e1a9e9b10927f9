/*
 * Dialog button handler that dismisses the dialog and hands a URL to another page. The constructor
 * used sets tag, which selects the branch. From a DownloadFragment, the URL goes to its view
 * model's pendingUrl and the pager moves to page 1. From a WebViewFragment, it goes to the
 * activity-scoped DownloadViewModel's urlLiveData and the pager moves to page 0.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evnero.reelsdownloader.DownloadFragment;


import java.util.Objects;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {

    public final String newUrl;
    public final Object target;
    /**
     * 0 for a DownloadFragment target and 1 for a WebViewFragment; onClick casts target back to
     * the matching type.
     */
    public final int tag;

    public DownloadDialogClickListener(DownloadFragment fragment, String newUrl) {
        this.tag = 0;
        this.target = fragment;
        this.newUrl = newUrl;
    }

    public DownloadDialogClickListener(WebViewFragment fragment, String url) {
        this.tag = 1;
        this.target = fragment;
        this.newUrl = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.tag) {
            case 0: {
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                String newUrl = this.newUrl;
                KotlinIntrinsics.checkNotNullParameter(downloadFragment, "this$0");
                KotlinIntrinsics.checkNotNullParameter(newUrl, "$newUrl");
                dialog.dismiss();

                DownloadViewModel viewModel = downloadFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.pendingUrl.setValue(newUrl);
                ViewPager viewPager = downloadFragment.viewPager;
                KotlinIntrinsics.checkNotNull(viewPager);
                viewPager.setCurrentItem(1);
                break;
            }

            default: {
                WebViewFragment fragment = (WebViewFragment) this.target;
                String url = this.newUrl;
                dialog.dismiss();
                Objects.requireNonNull(fragment);

                try {
                    // A fragment whose pager or view is already gone is left alone; only the
                    // dialog is dismissed.
                    if (fragment.getViewPager() == null || fragment.getView() == null) {
                        return;
                    }
                    // Scoping to the activity gives every fragment in that activity the same
                    // DownloadViewModel instance, so any observer of urlLiveData sees the value.
                    // An exception in these steps ends the click with no further action.
                    new ViewModelProvider(fragment.requireActivity()).get(DownloadViewModel.class)
                            .urlLiveData
                            .setValue(url);
                    fragment
                            .getViewPager()
                            .setCurrentItem(0);
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}

/*
 * Runnable that applies one DownloadFragment UI or download step, chosen by the kind code;
 * DownloadListener posts kinds 4 and 5 with runOnUiThread. The steps are: show the interstitial,
 * report a failure and show the retry state, merge the streams, set the progress bar from the byte
 * fields, switch between the processing text and the progress bar, hide the processing text, or
 * dismiss the KProgressHUD with or without a connection toast. Most branches read the fragment's
 * binding or hud and throw through KotlinIntrinsics if it has not been set.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evnero.reelsdownloader.DownloadFragment;
import com.evnero.reelsdownloader.R;

import app.databinding.DownloadFragmentBinding;
import es.dmoral.toasty.Toasty;

public final class DownloadTask implements Runnable {
    /**
     * Values 0 to 7 have their own branch in run; anything else only dismisses the HUD.
     */
    public final int kind;
    public final DownloadFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                InterstitialAd interstitialAd = fragment.interstitialAd;
                // checkNotNull throws when no interstitial is set, so this kind may only be posted
                // after the ad field has been assigned.
                KotlinIntrinsics.checkNotNull(interstitialAd);
                interstitialAd.show();
                return;
            }
            case 1: {
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.reportFailure();
                fragment.showRetryState();
                return;
            }
            case 2: {
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 2 merges the downloaded video with the audio stream; with no audio stream the
                // video is given as both inputs.
                fragment.mergeStreams(fragment.audioUrl.isEmpty());
                return;
            }
            case 3: {
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                DownloadFragmentBinding nclayoutBinding = fragment.binding;
                if (nclayoutBinding != null) {
                    // The bar receives downloadedBytes plus totalBytes narrowed to int;
                    // ProgressBar clamps the value to its own range.
                    nclayoutBinding.progressBar.setProgress((int) (fragment.downloadedBytes + fragment.totalBytes));
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Kinds 4 and 5 mirror each other: each shows one of the processing text and the
            // progress bar and hides the other, so exactly one of them is visible after either
            // runs.
            case 4: {
                // Show the processing text instead of the progress bar
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                DownloadFragmentBinding nclayoutBinding = fragment.binding;
                if (nclayoutBinding != null) {
                    nclayoutBinding.processingTextView.setVisibility(View.VISIBLE);
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DownloadFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                // Show the progress bar instead of the processing text
                DownloadFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                DownloadFragmentBinding nclayoutBinding = fragment.binding;
                if (nclayoutBinding != null) {
                    nclayoutBinding.processingTextView.setVisibility(View.GONE);
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DownloadFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6: {
                // Only the processing text is hidden; the progress bar keeps whatever visibility
                // it had.
                DownloadFragment dialog = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(dialog, "this$0");
                DownloadFragmentBinding nclayoutBinding = dialog.binding;
                if (nclayoutBinding != null) {
                    nclayoutBinding.processingTextView.setVisibility(View.GONE);
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 7: {
                DownloadFragment dialog = this.fragment;
                // An unset hud throws before anything changes. Otherwise the HUD is closed first,
                // and then a Toasty toast with the check_internet_connection string appears.
                KProgressHUD hud = dialog.hud;
                if (hud == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("hud");
                    throw null;
                }
                hud.dismiss();
                Toasty.normal(dialog.requireContext(), dialog.getString(R.string.check_internet_connection)).show();
                return;
            }
            // Kind 8, and any kind not listed above, dismisses the HUD without a message.
            default: {
                DownloadFragment fragment = this.fragment;
                KProgressHUD hud = fragment.hud;
                if (hud == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("hud");
                    throw null;
                }
                hud.dismiss();
                return;
            }
        }
    }

    /**
     * Every branch stores the same fragment, so only the kind decides what run does.
     */
    public DownloadTask(DownloadFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.fragment = fragment;
                return;
            }
            case 1: {
                this.fragment = fragment;
                return;
            }
            case 2: {
                this.fragment = fragment;
                return;
            }
            case 3: {
                this.fragment = fragment;
                return;
            }
            case 4: {
                this.fragment = fragment;
                return;
            }
            case 5: {
                this.fragment = fragment;
                return;
            }
            case 6: {
                this.fragment = fragment;
                return;
            }
            case 7: {
                this.fragment = fragment;
                return;
            }
            case 8: {
                this.fragment = fragment;
                return;
            }
        }
    }
}

/*
 * Decides between an ad and a review request for the history screen after an activity result, and
 * launches the in-app review flow once review info arrives. onActivityResult reads the tapsToRate
 * counter from the preferences held in BillingHolder. It either counts the tap and shows a loaded
 * interstitial, or resets the counter and requests a review, registering a new instance of this
 * class to receive the request's completion. A successful request then launches the review flow,
 * whose end goes to FlowCallbacks.HISTORY_REVIEW_DONE.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.evnero.reelsdownloader.HistoryFragment;

import app.billing.BillingHolder;
import app.callbacks.FlowCallbacks;


public final class HistoryReviewListener implements ActivityResultCallback<ActivityResult>, OnCompleteListener {
    public final HistoryFragment fragment;

    // Depending on the stored tap count, shows an interstitial or asks for a review
    @Override
    public void onActivityResult(ActivityResult activityResult) {
        HistoryFragment historyFragment = this.fragment;
        int zeroCode = HistoryFragment.ZERO_CODE;
        KotlinIntrinsics.checkNotNullParameter(historyFragment, "this$0");
        BillingHolder sharedPref = historyFragment.sharedPref;
        if (sharedPref == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // tapsToRate reads as 0 when it has never been stored.
        int taps = ((SharedPreferences) sharedPref.secondary).getInt("tapsToRate", 0);
        // Counts 0 and 2 through 9 take the ad branch and are incremented; 1, and anything from 10
        // up, takes the review branch. Starting from 0, the first result moves the count to 1 and
        // the second asks for a review and resets it to 2. After that, 2 climbs to 10 over eight
        // ad results, so every ninth result requests a review.
        if (taps < 10 && taps != 1) {
            BillingHolder prefs = historyFragment.sharedPref;
            if (prefs == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            prefs.setTapsToRate(taps + 1);
            InterstitialAd interstitialAd = historyFragment.interstitialAd;
            if (interstitialAd != null) {
                KotlinIntrinsics.checkNotNull(interstitialAd);
                if (interstitialAd.isAdLoaded()) {
                    InterstitialAd loadedAd = historyFragment.interstitialAd;
                    KotlinIntrinsics.checkNotNull(loadedAd);
                    loadedAd.show();
                    // A new ad is loaded only after one has been shown; an ad that has not loaded
                    // yet is skipped without starting another load here.
                    historyFragment.loadInterstitialAd();
                }
            }
        } else {
            BillingHolder prefs = historyFragment.sharedPref;
            if (prefs == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            prefs.setTapsToRate(2);
            // Without a view the review request is skipped, even though the counter has already
            // been reset to 2.
            if (historyFragment.getView() != null) {
                ReviewManager reviewManager = historyFragment.reviewManager;
                if (reviewManager == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("reviewManager");
                    throw null;
                }
                Task requestFlow = reviewManager.requestReviewFlow();
                KotlinIntrinsics.checkNotNullExpressionValue(requestFlow, "reviewManager.requestReviewFlow()");
                // This new instance receives the request task in onComplete.
                requestFlow.addOnCompleteListener(new HistoryReviewListener(historyFragment, 1));
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        HistoryFragment historyFragment = this.fragment;
        int zeroCode = HistoryFragment.ZERO_CODE;
        KotlinIntrinsics.checkNotNullParameter(historyFragment, "this$0");
        KotlinIntrinsics.checkNotNullParameter(task, "task");
        // A failed request shows no prompt, and the counter stays at 2.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            KotlinIntrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo)result;
            ReviewManager reviewManager = historyFragment.reviewManager;
            if (reviewManager == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("reviewManager");
                throw null;
            }
            Task flow = reviewManager.launchReviewFlow(historyFragment.requireActivity(), reviewInfo);
            KotlinIntrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchRevi…reActivity(), reviewInfo)");
            FlowCallbacks doneListener = FlowCallbacks.HISTORY_REVIEW_DONE;
            flow.addOnCompleteListener(doneListener);
        }
    }

    public HistoryReviewListener(HistoryFragment fragment, int kind) {
        this.fragment = fragment;
    }
}

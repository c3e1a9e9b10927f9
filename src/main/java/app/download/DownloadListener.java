/*
 * Handles asynchronous results for DownloadFragment: activity results, a review-request task and
 * download progress. With kind 0, an activity result is a map of permission grants that is copied
 * into the fragment's read and write flags. With any other kind, it shows the optional
 * interstitial and then hands the WatchFromHome child of the downloads summary reference to a
 * CountIncrementListener. onComplete launches the in-app review flow after a successful review
 * request, and onProgress turns byte counts into a percentage and posts the UI changes to the main
 * thread.
 */
package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.auth.service.KotlinIntrinsics;
import com.evnero.reelsdownloader.DownloadFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.database.DatabaseReference;
import app.downloader.DownloadProgress;
import app.listeners.TaskCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class DownloadListener implements ActivityResultCallback, OnCompleteListener {
    public final int kind;
    public final DownloadFragment fragment;

    @Override
    public void onActivityResult(Object o) {
        switch (this.kind) {
            case 0: {
                // Result of the storage permission request
                DownloadFragment fragment = this.fragment;
                Map map = (Map)o;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                if (map != null) {
                    // Only permissions present in the map update their flag. A missing entry keeps
                    // its previous value, so a partial result does not reset the other permission.
                    if (map.get(fragment.readPermission) != null) {
                        Object result1 = map.get(fragment.readPermission);
                        KotlinIntrinsics.checkNotNull(result1);
                        fragment.hasReadPermission = (Boolean)result1;
                    }
                    if (map.get(fragment.writePermission) != null) {
                        Object result2 = map.get(fragment.writePermission);
                        KotlinIntrinsics.checkNotNull(result2);
                        fragment.hasWritePermission = (Boolean)result2;
                    }
                }
                return;
            }
            default: {
                DownloadFragment fragment = this.fragment;
                ActivityResult activityResult = (ActivityResult)o;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                InterstitialAd mAdConfig = fragment.unusedAdConfig;
                if (mAdConfig != null) {
                    // The ad is shown only if the field holds one; the database step below runs
                    // either way.
                    mAdConfig.show(fragment.requireActivity());
                }
                DatabaseReference databaseReference = fragment.downloadsSummaryReference;
                // An unset downloadsSummaryReference throws here, after the ad may already have
                // been shown.
                if (databaseReference == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("downloadsSummaryReference");
                    throw null;
                }
                DatabaseReference confirmRef = databaseReference.child("WatchFromHome");
                // A single-value listener fires once with this child's current data and is then
                // removed, so the handler does not run again on later changes.
                confirmRef.addListenerForSingleValueEvent(new CountIncrementListener(confirmRef));
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        DownloadFragment fragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        KotlinIntrinsics.checkNotNullParameter(task, "task");
        // A failed review request is dropped, and no prompt appears.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            KotlinIntrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo)result;
            ReviewManager reviewManager = fragment.reviewManager;
            if (reviewManager == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("reviewManager");
                throw null;
            }
            Task flow = reviewManager.launchReviewFlow(fragment.requireActivity(), reviewInfo);
            KotlinIntrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchRevi…reActivity(), reviewInfo)");
            TaskCallbacks doneListener = TaskCallbacks.DOWNLOAD_REVIEW_DONE;
            flow.addOnCompleteListener(doneListener);
        }
    }

    public void onProgress(DownloadProgress progress) {
        DownloadFragment fragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        // currentBytes is turned into a float through its string form, and pendingCount serves as
        // the total. For example, 512 of 2048 gives 512 / 2048 * 100 = 25.0.
        float downloaded = Float.parseFloat(String.valueOf(progress.currentBytes));
        int pendingCount = fragment.pendingCount;
        float percent = downloaded / (float)pendingCount * 100.0F;
        // Without a known total only the processing text is shown
        try {
            if (pendingCount == 0) {
                byte showProcessing = 4;
                fragment.requireActivity().runOnUiThread((Runnable) new DownloadTask(fragment, showProcessing));
            } else {
                byte showProgress = 5;
                fragment.requireActivity().runOnUiThread((Runnable) new DownloadTask(fragment, showProgress));
            }
            // The percent is posted in both cases. With a zero total, the float division gives
            // Infinity, or NaN when nothing has been downloaded, rather than throwing.
            FragmentActivity activity = fragment.requireActivity();
            activity.runOnUiThread((Runnable) (new ProgressUpdater(fragment, percent)));
        } catch (Exception ignored) {
            ;
        }
    }

    /**
     * Kind 0 selects the permission branch of onActivityResult; onComplete and onProgress do not
     * read it.
     */
    public DownloadListener(DownloadFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }
}

package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Ends of the in-app review flow: once it is done, the app simply carries on.
 */
public enum FlowCallbacks implements OnCompleteListener<Void> {
    HISTORY_REVIEW_DONE;

    /**
     * Success and failure end alike: the task's outcome is not read.
     */
    @Override
    public void onComplete(Task<Void> task) {
    }
}

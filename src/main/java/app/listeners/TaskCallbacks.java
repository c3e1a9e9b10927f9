package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callbacks with nothing left to do once the flow has ended.
 */
public enum TaskCallbacks implements OnCompleteListener<Void> {
    DOWNLOAD_REVIEW_DONE;

    /**
     * The task's result is not read; success and failure end the same way.
     */
    @Override
    public void onComplete(Task<Void> task) {
    }
}

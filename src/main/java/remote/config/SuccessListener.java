package remote.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SuccessListener implements OnCompleteListener<Boolean> {

    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final SuccessListener INSTANCE = new SuccessListener();

    @Override
    public final void onComplete(final Task<Boolean> it) {
        // Nothing to do once the fetch-and-activate task has completed.
    }

}

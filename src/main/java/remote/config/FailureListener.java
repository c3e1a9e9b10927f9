/*
 * Shared stateless failure callback for remote config tasks; it only prints the exception's stack
 * trace.
 */
package remote.config;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {

    public static final FailureListener INSTANCE = new FailureListener();

    @Override
    public final void onFailure(final Exception it) {
        it.printStackTrace();
    }

}

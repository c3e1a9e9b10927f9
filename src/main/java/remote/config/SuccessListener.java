package remote.config;

import n5.i_2;

public final class SuccessListener implements n5.d_2 {

    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final SuccessListener INSTANCE = new SuccessListener();

    @Override
    public final void d(final i_2 it) {
        // Nothing to do once the fetch-and-activate task has completed.
    }

}

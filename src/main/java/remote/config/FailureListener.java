package remote.config;

public final class FailureListener implements n5.e_2 {

    public static final FailureListener INSTANCE = new FailureListener();

    /**
     * Failures are only printed; nothing is rethrown or passed back to callers.
     */
    @Override
    public final void o(final Exception it) {
        it.printStackTrace();
    }

}

package app.ads.client;

import com.google.common.base.Function;

/** Reports a failed step to the callback and lets the chain go on with a null result. */
public final class FailureHandler implements Function<Throwable, Object> {
    private final RemoteService callback;

    public FailureHandler(RemoteService callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Throwable error) {
        // Returning null turns the failure into a null success for later stages.
        callback.onError(error);
        return null;
    }
}

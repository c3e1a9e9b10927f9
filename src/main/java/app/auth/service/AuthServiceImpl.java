package app.auth.service;

import java.util.Objects;
import java.util.logging.Logger;

import api.ApiRunner;

/** The auth service: inline codes run in AuthServiceStub, the others come to handle. */
public class AuthServiceImpl extends AuthServiceStub {
    public static final Logger callbackContext = Logger.getLogger("FirebaseAuthFallback");

    public final ApiRunner api;
    /**
     * One registry for the whole service, so callers using the same key share its entries.
     */
    public final PendingRegistry pendingRequests = new PendingRegistry();

    public AuthServiceImpl(ApiRunner api) {
        this.api = api;
    }

    /** Sends a forwarded request to the identity server under its type's name, with all its fields. */
    public void handle(AuthRequest request, AuthCallbacks callbacks) {
        // Both are checked before anything is sent, so a null argument makes no server call.
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callbacks, "null reference");
        ((ApiClient) api.client).call(request.getClass().getSimpleName(), ApiClient.fields(request),
                new CallbackAdapter(callbacks, callbackContext));
    }

    /** A kept-alive request with a timeout carries the time it started. */
    public static boolean shouldAttachTiming(long timeoutMs, boolean keepAlive) {
        // A timeout of zero or less never expires, so no start time is attached for it.
        return keepAlive && timeoutMs > 0;
    }
}

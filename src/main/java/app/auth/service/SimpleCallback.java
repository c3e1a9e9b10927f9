package app.auth.service;

/** Passes the answer to an account lookup or a code check on to the caller. */
public final class SimpleCallback extends ForwardingCallback {
    public SimpleCallback(CallbackAdapter adapter, int kind) {
        // No follow-up call is made, since the first answer already holds the result.
        super(adapter, kind);
    }
}

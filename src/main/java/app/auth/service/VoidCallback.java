package app.auth.service;

import android.os.Bundle;

/** Reports that a call with no result succeeded: the caller gets an empty result. */
public final class VoidCallback extends ForwardingCallback {
    public VoidCallback(CallbackAdapter adapter) {
        super(adapter, 0);
    }

    @Override
    public void onSuccess(Bundle response) {
        // The server's answer is dropped; the target always gets a fresh empty bundle.
        target.onSuccess(new Bundle());
    }
}

package app.auth.service;

import android.os.Bundle;

import api.ApiRunner;

/** Reloads the account that the fresh token signs in. */
public final class RefreshCallback extends FollowUpCallback {
    public final int kind;

    public RefreshCallback(ApiRunner runner, CallbackAdapter adapter, int kind) {
        // The data bundle stays empty, so reload gets only the answer's entries, without op.
        super(runner, adapter, "reload", new Bundle());
        this.kind = kind;
    }
}

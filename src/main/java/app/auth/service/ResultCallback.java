package app.auth.service;

import android.os.Bundle;

import api.ApiRunner;

/** Kind 2 deletes the account the token signs in; the other kinds fetch its account. */
public final class ResultCallback extends FollowUpCallback {
    public final int kind;

    public ResultCallback(ApiRunner runner, CallbackAdapter adapter, int kind) {
        // The operation is fixed from kind at construction; only kind 2 deletes.
        super(runner, adapter, kind == 2 ? "deleteAccount" : "getAccountInfo", new Bundle());
        this.kind = kind;
    }
}

package app.auth.service;

import android.os.Bundle;

import api.ApiRunner;

/** Fetches the account that the token signs in. */
public final class AccountCallback extends FollowUpCallback {
    public final int kind;

    public AccountCallback(ApiRunner runner, CallbackAdapter adapter, int kind) {
        // Each instance starts with a fresh, empty Bundle for the getAccountInfo call.
        super(runner, adapter, "getAccountInfo", new Bundle());
        this.kind = kind;
    }
}

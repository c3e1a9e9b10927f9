/*
 * Sets up a follow-up getAccountInfo call with an empty Bundle of fields, and keeps the caller's
 * kind value with it.
 */
package app.auth.service;

import android.os.Bundle;

import api.ApiRunner;

/** Fetches the account of a sign-in's answer. */
public final class TokenResultCallback extends FollowUpCallback {
    public final int kind;

    public TokenResultCallback(ApiRunner runner, CallbackAdapter adapter, int kind) {
        super(runner, adapter, "getAccountInfo", new Bundle());
        this.kind = kind;
    }
}

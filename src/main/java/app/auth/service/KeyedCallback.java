package app.auth.service;

import android.os.Bundle;

import api.ApiRunner;

/** Sets one field of the account the token signs in to value; kind picks the field. */
public final class KeyedCallback extends FollowUpCallback {
    /**
     * Order matters: kind indexes this array.
     */
    public static final String[] FIELDS = {"deleteProvider", "mfaEnrollmentId", "email", "password"};

    public final int kind;

    public KeyedCallback(ApiRunner runner, String value, CallbackAdapter adapter, int kind) {
        super(runner, adapter, "setAccountInfo", new Bundle());
        // kind must be 0 to 3, or indexing FIELDS throws ArrayIndexOutOfBoundsException.
        data.putString(FIELDS[kind], value);
        this.kind = kind;
    }
}

package app.auth.service;

import android.os.Bundle;

/** Passes the server's answer on to the target unchanged; kind tells which call it answers. */
public class ForwardingCallback implements ApiCallback {
    public final ApiCallback target;
    /**
     * Only recorded; forwarding works the same for every kind.
     */
    public final int kind;

    public ForwardingCallback(ApiCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Bundle response) {
        target.onSuccess(response);
    }

    @Override
    public void onFailure(String message) {
        target.onFailure(message);
    }
}

package app.auth.service;

import android.os.Bundle;

import api.ApiRunner;

/**
 * Takes the server's answer (a fresh token or a sign-in) and makes one more call with it and the
 * data this callback holds; the answer to that call goes to the target.
 */
public class FollowUpCallback implements ApiCallback {
    public final ApiRunner runner;
    public final ApiCallback target;
    public final String operation;
    public final Bundle data;

    public FollowUpCallback(ApiRunner runner, ApiCallback target, String operation, Bundle data) {
        this.runner = runner;
        this.target = target;
        this.operation = operation;
        this.data = data;
    }

    @Override
    public void onSuccess(Bundle response) {
        // Copied so the caller's answer bundle is not changed by the edits below.
        Bundle request = new Bundle(response);
        // The answer's op entry is not carried into the next call.
        request.remove("op");
        // Put in after the copy, so this callback's data wins over answer keys of the same name.
        request.putAll(data);
        ((ApiClient) runner.client).call(operation, request, target);
    }

    @Override
    public void onFailure(String message) {
        // No follow-up call is made when the first call fails.
        target.onFailure(message);
    }
}

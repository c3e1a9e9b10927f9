package app.auth.service;

import android.os.Bundle;

import api.ApiCall;
import model.SignedInUser;

/**
 * A task of the auth API for app and its current user: createApiCall sends the request, and the
 * server's first answer runs execute, which reports the result through callback. Later answers
 * are dropped, so a result is reported once.
 */
public abstract class BaseAuthTask<R, S> implements ApiCallback {
    public interface ResultListener<S> {
        void onResult(S result, Exception error);
    }

    public final int kind;
    public String app;
    public SignedInUser user;
    public Bundle response;
    public ResultListener<S> callback;
    public boolean completed;

    public BaseAuthTask(int kind) {
        this.kind = kind;
    }

    public abstract ApiCall<AuthApiClient, R> createApiCall();

    public abstract String getOperationName();

    public abstract void execute();

    @Override
    public final void onSuccess(Bundle response) {
        // completed is not set here, so only execute can keep a later answer from running it
        // again.
        if (completed) {
            return;
        }
        this.response = response;
        execute();
    }

    @Override
    public final void onFailure(String message) {
        if (completed) {
            return;
        }
        // Set before the listener runs, so a failure reported from inside it is dropped.
        completed = true;
        // The result is always null when an error is passed.
        callback.onResult(null, new Exception(message));
    }
}

/*
 * Wraps one AuthCallbacks for the ApiCallback side: onSuccess maps to onResult, and onFailure to
 * onFailure, with the Bundle or message passed unchanged. Catching RemoteException here keeps it
 * from reaching whoever invoked the ApiCallback, such as the loop in PendingCallback, so one
 * caller that has gone away does not stop the rest.
 */
package app.auth.service;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Hands the server's answers to the caller's callbacks; a callback that cannot be reached is logged to the context. */
public final class CallbackAdapter implements ApiCallback {
    public final AuthCallbacks callbacks;
    public final Logger context;

    public CallbackAdapter(AuthCallbacks callbacks, Logger context) {
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public void onSuccess(Bundle response) {
        try {
            callbacks.onResult(response);
        } catch (RemoteException e) {
            context.log(Level.SEVERE, "RemoteException when sending result.", e);
        }
    }

    @Override
    public void onFailure(String message) {
        try {
            callbacks.onFailure(message);
        } catch (RemoteException e) {
            context.log(Level.SEVERE, "RemoteException when sending failure result.", e);
        }
    }
}

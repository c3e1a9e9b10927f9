package app.auth.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** What the auth service reports back to its caller: a result, or a failure message. */
public interface AuthCallbacks extends IInterface {
    /**
     * Written as the interface token of every transaction. The receiving side expects this exact
     * string.
     */
    String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";

    void onResult(Bundle result) throws RemoteException;

    void onFailure(String message) throws RemoteException;
}

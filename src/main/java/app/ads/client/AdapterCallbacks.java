/*
 * Three ways to report an adapter failure: a details bundle, a code with a message, or a bare
 * code.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.RemoteException;

public interface AdapterCallbacks {
    void reportFailure(Bundle details) throws RemoteException;

    void reportFailureMessage(int code, String message) throws RemoteException;

    void reportFailureCode(int code) throws RemoteException;
}

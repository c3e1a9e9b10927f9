/*
 * Reports a load failure as a details bundle; may throw RemoteException.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.RemoteException;

public interface LoadCallbacks {
    void reportFailure(Bundle details) throws RemoteException;
}

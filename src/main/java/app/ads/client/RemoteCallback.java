package app.ads.client;

import android.os.RemoteException;
import java.util.List;

/** The remote caller's side: the answers go back through it. */
public interface RemoteCallback {
    /**
     * Both calls cross processes and may throw RemoteException if the caller has gone away.
     */
    void reportError(String message) throws RemoteException;

    void deliverUris(List uris) throws RemoteException;
}

package app.ads.client;

import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback {
    void deliverUris(List uris) throws RemoteException;

    void reportError(String message) throws RemoteException;
}

/*
 * Marshals each callback into a pooled Parcel that starts with the interface token, then sends it
 * one-way over the remote binder. The call therefore returns without waiting for the other process
 * to act on it.
 */
package app.auth.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls the callbacks of another process over their binder: code 1 carries a result, code 2 a failure. */
public final class AuthCallbacksProxy implements AuthCallbacks {
    public final IBinder remote;

    public AuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(Bundle result) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeBundle(result);
        send(1, data);
    }

    @Override
    public void onFailure(String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(message);
        send(2, data);
    }

    /**
     * No reply parcel is passed because one-way transactions never return one; finally recycles
     * data even when transact throws.
     */
    private void send(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

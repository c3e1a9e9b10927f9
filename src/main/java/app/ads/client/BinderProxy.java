package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The caller's side of a binder interface: writes the interface token, transacts, reads the reply. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int flags;

    public BinderProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The token must come first, because the receiving stub checks it with enforceInterface before
     * reading arguments.
     */
    protected final Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the request and rethrows any exception the other side wrote. */
    protected final void sendRequest(int code, Parcel request) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, flags);
            reply.readException();
        } catch (RemoteException e) {
            // RemoteException becomes unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        } finally {
            // Both parcels are recycled even on failure; the caller must not touch request after
            // this call.
            request.recycle();
            reply.recycle();
        }
    }
}

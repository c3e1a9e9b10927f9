/*
 * Turns incoming click transactions into onClick calls; the constructor attaches this object under
 * DESCRIPTOR so a query for that interface in the same process returns it directly.
 */
package app.ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The service side of ClickCallback: transaction 1 carries an optional ErrorInfo. */
public abstract class ClickCallbackStub extends Binder implements ClickCallback {
    public static final String DESCRIPTOR = "app.ads.client.ClickCallback";

    public ClickCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code, including the system's interface query, falls through to Binder's
        // default handling.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Checking the token rejects a parcel written for a different interface.
        data.enforceInterface(DESCRIPTOR);
        // A leading int flags whether an ErrorInfo follows; zero means onClick gets null.
        onClick(data.readInt() != 0 ? ErrorInfo.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
    }
}

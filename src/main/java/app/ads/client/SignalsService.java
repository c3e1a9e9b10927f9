package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote signals service: answers a request through the callback. */
public interface SignalsService extends IInterface {
    /**
     * Must match the remote binder's descriptor, or getService returns null.
     */
    String DESCRIPTOR = "com.google.android.gms.ads.internal.request.IAdRequestService";

    void fetchSignals(SignalRequestParcel request, SignalsCallback callback) throws RemoteException;
}

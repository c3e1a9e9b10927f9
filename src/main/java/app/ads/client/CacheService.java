package app.ads.client;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** The remote asset cache service: answers a request with a length-prefixed marshalled reply. */
public interface CacheService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.cache.ICacheService";

    /**
     * The caller reads the reply through this descriptor and should close it after reading.
     */
    ParcelFileDescriptor fetch(CacheRequestParcel request) throws RemoteException;
}

package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class PublisherAdViewLoadedProxy extends BinderProxy implements OnPublisherAdViewLoadedListener {
    public PublisherAdViewLoadedProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener", 0);
    }

    @Override
    public final void onPublisherAdViewLoaded(AdManager adManager, com.google.android.gms.dynamic.IObjectWrapper wrapper) {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeInterface(parcel, adManager);
        ParcelHelper.writeInterface(parcel, wrapper);
        sendRequest(1, parcel);
    }
}

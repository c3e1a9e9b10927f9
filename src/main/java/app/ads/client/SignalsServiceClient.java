/*
 * Configures the generic service client for the signals service: it binds the start action in the
 * Play services package and looks up the interface by the request service descriptor.
 * RemoteSignalsTask connects through it.
 */
package app.ads.client;

import android.content.Context;
import android.os.Looper;

public final class SignalsServiceClient extends ServiceClient<SignalsService> {
    public static final String ACTION = "com.google.android.gms.ads.service.START";

    public SignalsServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, callbacks, failedListener);
    }

    @Override
    protected String getAction() {
        return ACTION;
    }

    @Override
    protected String getDescriptor() {
        return SignalsService.DESCRIPTOR;
    }
}

package app.ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class RemoteSignalsClient extends RemoteSignalsTask {
    public RemoteSignalsClient(Context context) {
        Looper looper = y3.AdServices.INSTANCE.looperProvider.getLooper();
        this.client = new SignalsServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            if (!this.connected) {
                this.connected = true;
                try {
                    this.client.getService().fetchSignals(this.request, new SignalsCallback(this));
                } catch (RemoteException | IllegalArgumentException unused) {
                    this.future.setException(new SignalLoadException(1));
                } catch (Throwable th) {
                    AppState appState = y3.AdServices.INSTANCE.appState;
                    ErrorReporter.forContext(appState.context, appState.versionInfo).report(th, "RemoteSignalsClientTask.onConnected");
                    this.future.setException(new SignalLoadException(1));
                }
            }
        }
    }
}

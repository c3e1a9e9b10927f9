package app.ads.client;

import android.os.ParcelFileDescriptor;

/** Where the signals service answers: the response body, or an error code. */
public final class SignalsCallback {
    public final RemoteSignalsTask task;

    public SignalsCallback(RemoteSignalsTask task) {
        this.task = task;
    }

    public void onSuccess(ParcelFileDescriptor response) {
        // Closing the stream closes the descriptor. SettableFuture ignores a second set after the
        // first.
        task.future.set(new ParcelFileDescriptor.AutoCloseInputStream(response));
    }

    public void onError(int errorCode) {
        task.future.setException(new SignalLoadException(errorCode));
    }
}

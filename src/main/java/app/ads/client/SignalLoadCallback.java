/*
 * Logs a debug line when a signal load succeeds and a warning naming the throwable when it fails.
 * The result itself is not passed on.
 */
package app.ads.client;

import com.google.common.util.concurrent.FutureCallback;

/** Logs how a signal load ended. */
public final class SignalLoadCallback implements FutureCallback<ServerTransaction> {
    public final TimedSignalLoader loader;

    public SignalLoadCallback(TimedSignalLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(ServerTransaction result) {
        a4.AdLog.debug("Signals loaded");
    }

    @Override
    public void onFailure(Throwable t) {
        a4.AdLog.warn("Signal load failed: " + t);
    }
}

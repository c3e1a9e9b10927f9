// Stands for the Mobile Ads SDK's internal service locator.
package y3;

import android.os.HandlerThread;
import android.os.Looper;

import app.ads.client.AppState;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final a4.AdUtils utils = new a4.AdUtils();
    public final a4.AdUtilities utilities = new a4.AdUtilities();
    public final Clock clock = DefaultClock.getInstance();
    public final LooperProvider looperProvider = new LooperProvider();
    public final AppState appState = new AppState();

    /** The SDK's background looper, started on first use. */
    public static final class LooperProvider {
        private HandlerThread thread;

        public synchronized Looper getLooper() {
            if (thread == null) {
                thread = new HandlerThread("AdUtil");
                thread.start();
            }
            return thread.getLooper();
        }
    }
}

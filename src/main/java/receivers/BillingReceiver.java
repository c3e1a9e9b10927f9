package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import app.billing.BillingHolder;
import playbilling.BillingLogger;

/** Receives the billing broadcasts for its holder and passes purchase updates to the listener. */
public class BillingReceiver extends BroadcastReceiver {
    public final BillingHolder holder;
    public final BillingListener listener;
    /**
     * Set by register so a second call does not register again; nothing here clears it.
     */
    public boolean registered;

    /**
     * Without a listener, every broadcast is only logged and dropped.
     */
    public BillingReceiver(BillingHolder holder) {
        this(holder, null);
    }

    public BillingReceiver(BillingHolder holder, BillingListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /** Registers with the holder's context once; BillingHolder.unregister undoes it. */
    public void register(IntentFilter filter) {
        if (!registered) {
            ((Context) holder.primary).registerReceiver(this, filter);
            registered = true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the one-argument constructor leaves listener null.
        if (listener == null) {
            BillingLogger.warn("BillingBroadcastManager", "No listener - no way to return the response.");
            return;
        }
        // A broadcast without a code is reported as an error (6)
        listener.onPurchasesUpdated(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST"));
    }
}

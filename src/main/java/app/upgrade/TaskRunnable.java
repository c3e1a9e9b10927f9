/*
 * Runs one of two deferred tasks chosen by kind, using four objects captured by the matching
 * constructor. Kind 0 finds the transport registered for the payload's backend, prepares the event
 * with it, hands a guarded task to the scheduler's guard, and reports the outcome through the
 * callback. Kind 1 builds one subscription radio button, adds it to the fragment's radio group,
 * and links it to the fragment's selection. Kind 0 passes its failures to the callback, while kind
 * 1 only logs them.
 */
package app.upgrade;

import app.auth.service.KotlinIntrinsics;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.android.billingclient.api.SkuDetails;
import com.evnero.reelsdownloader.R;
import com.evnero.reelsdownloader.purchases.UpgradeFragment;

import events.EventContext;
import events.EventPayload;

import backends.EventTransport;

import java.util.Objects;

import callbacks.EventCallback;

import kotlin.jvm.internal.Ref;

import purchases.upgrade.SkuCheckedListener;

import app.databinding.UpgradeFragmentBinding;

// kind selects which captured task this runnable performs
public final class TaskRunnable implements Runnable {
   /**
    * Set only by the constructors: 0 for event scheduling, 1 for an upgrade option button.
    */
   public final int kind;
   public final Object owner;
   public final Object subject;
   public final Object detail;
   public final Object extra;

   public TaskRunnable(EventScheduler scheduler, EventPayload payload, EventCallback callback, EventContext event) {
      this.kind = 0;
      this.owner = scheduler;
      this.subject = payload;
      this.detail = callback;
      this.extra = event;
   }

   /**
    * The formatted period is read through its element when run executes, so a value set before
    * then is shown.
    */
   public TaskRunnable(UpgradeFragment fragment, SkuDetails skuDetails, String period, Ref.ObjectRef<String> formattedPeriod) {
      this.kind = 1;
      this.owner = fragment;
      this.subject = skuDetails;
      this.detail = period;
      this.extra = formattedPeriod;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         EventScheduler scheduler = (EventScheduler)this.owner;
         EventPayload payload = (EventPayload)this.subject;
         EventCallback callback = (EventCallback)this.detail;
         EventContext event = (EventContext)this.extra;
         Objects.requireNonNull(scheduler);
         // Stays null on success, so complete(null) signals that scheduling worked.
         IllegalArgumentException error = null;

         try {
            EventTransport transport = scheduler.transports.get(payload.getBackendName());
            // An unregistered backend is reported as an IllegalArgumentException through the
            // callback rather than thrown.
            if (transport == null) {
               String message = String.format("Transport backend '%s' is not registered", payload.getBackendName());
               EventScheduler.logger.warning(message);
               error = new IllegalArgumentException(message);
            } else {
               EventContext prepared = transport.prepare(event);
               // The callback is completed once runGuarded returns.
               scheduler.guard.runGuarded(new GuardedEventTask(scheduler, payload, prepared));
            }

            callback.complete(error);
         } catch (Exception e) {
            EventScheduler.logger.warning("Error scheduling event " + e.getMessage());
            callback.complete(e);
         }
         break;
      }
      default: {
         UpgradeFragment fragment = (UpgradeFragment)this.owner;
         SkuDetails skuDetails = (SkuDetails)this.subject;
         String period = (String)this.detail;
         Ref.ObjectRef<String> formattedPeriod = (Ref.ObjectRef<String>)this.extra;

         try {
            // requireContext throws when the fragment is detached; the catch below logs this, and
            // no button is added.
            RadioButton button = new RadioButton(fragment.requireContext());
            // A generated unique id lets the radio group track which button is checked.
            button.setId(View.generateViewId());
            button.setTextSize(12.0F);
            button.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // Price, period and formatted period are passed to the string resource in this order.
            Object[] formatArgs = {skuDetails.getPrice(), period, formattedPeriod.element};
            button.setText(fragment.getResources().getString(R.string.upgrade_radio_button_item, formatArgs));
            // the monthly plan starts out selected
            if (KotlinIntrinsics.areEqual(skuDetails.getSubscriptionPeriod(), "P1M")) {
               button.setChecked(true);
               fragment.selectedSkuDetails = skuDetails;
            }

            // The listener ties later check changes of this button to this product.
            button.setOnCheckedChangeListener(new SkuCheckedListener(fragment, skuDetails));
            UpgradeFragmentBinding binding = fragment.binding;
            // A missing binding throws here, so the button never reaches the group.
            if (binding == null) {
               KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.upgradeRadioGroup.addView(button);
         } catch (Exception e) {
            // Only the message is logged, and a null message prints as "null".
            Log.d(fragment.logTag, String.valueOf(e.getMessage()));
         }
      }
      }

   }
}

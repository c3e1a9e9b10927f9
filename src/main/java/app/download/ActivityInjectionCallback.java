/*
 * Runs field injection for a BaseHiltActivity once its context becomes available. It fetches the
 * activity's generated component and injects the activity as MainActivity.
 */
package app.download;

import android.content.Context;

import com.evnero.reelsdownloader.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityInjectionCallback(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag turns later callbacks into no-ops, so injection runs at most once per
        // activity.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivityInjector) this.activity.generatedComponent()).injectMainActivity((MainActivity) this.activity);
        }
    }
}

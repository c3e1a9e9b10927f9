// Stands for the app-measurement SDK's set-current-screen task.
package f5;

import android.app.Activity;

public final class SetScreenTask implements Runnable {
    public final MeasurementCore core;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public SetScreenTask(MeasurementCore core, Activity activity, String screenName, String screenClass) {
        this.core = core;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public void run() {
        synchronized (core) {
            core.screenName = screenName;
            // Without an override the screen class is the activity's own.
            core.screenClass = screenClass != null || activity == null ? screenClass : activity.getClass().getSimpleName();
        }
    }
}

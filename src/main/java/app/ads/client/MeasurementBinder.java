/*
 * Adapts binder calls onto a measurement client's core object. Writes (initialize, current screen,
 * user id, screen name) are wrapped in task objects and posted to the core's executor, so they
 * return before the work runs. getAppId, getTimestamp, getCurrentScreenId and getGmpAppId read
 * straight from the core. getAppInstanceId and getCurrentScreenName instead post a task that fills
 * a StringResult and then block on its await, with bounds of 50 and 500 respectively. Every call
 * that builds a task first checks the core with requireNonNull.
 */
package app.ads.client;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

/**
 * Forwards binder calls to the measurement client.
 */
public final class MeasurementBinder extends MeasurementBinderBase {
    public final j5.MeasurementClient appMeasurement;

    @Override
    public final void initialize(Bundle args) {
        f5.MeasurementCore core = appMeasurement.core;
        Objects.requireNonNull(core);
        f5.InitializeTask initializeTask = new f5.InitializeTask(core, args);
        core.executor.execute(initializeTask);
    }

    @Override
    public final void setCurrentScreen(com.google.android.gms.dynamic.IObjectWrapper activity, String screenName, String appId) {
        j5.MeasurementClient client = appMeasurement;
        // A null wrapper becomes a null activity; otherwise the wrapped object is unwrapped and
        // cast, which throws ClassCastException if it is not an Activity.
        Activity activity2 = activity != null ? (Activity) com.google.android.gms.dynamic.ObjectWrapper.unwrap(activity) : null;
        f5.MeasurementCore core = client.core;
        Objects.requireNonNull(core);
        f5.SetScreenTask setScreenTask = new f5.SetScreenTask(core, activity2, screenName, appId);
        core.executor.execute(setScreenTask);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle args) {
        // Unlike the setters, this calls the core directly on the current thread instead of
        // posting a task, and does not null-check the core first.
        this.appMeasurement.core.logEvent(origin, name, args);
    }

    @Override
    public final void setUserId(String userId) {
        f5.MeasurementCore core = this.appMeasurement.core;
        Objects.requireNonNull(core);
        f5.UserIdTask userIdTask = new f5.UserIdTask(core, userId);
        core.executor.execute(userIdTask);
    }

    @Override
    public final String getAppId() {
        return this.appMeasurement.core.appId;
    }

    @Override
    public final long getTimestamp() {
        return this.appMeasurement.core.getTimestamp();
    }

    @Override
    public final String getAppInstanceId() {
        f5.MeasurementCore core = this.appMeasurement.core;
        Objects.requireNonNull(core);
        f5.StringResult result = new f5.StringResult();
        // The task fills result asynchronously on the core's executor; the await below is what
        // makes this getter synchronous for the caller.
        f5.InitializeTask task = new f5.InitializeTask(core, result);
        core.executor.execute(task);
        return result.await(50L);
    }

    @Override
    public final String getCurrentScreenId() {
        return this.appMeasurement.core.getCurrentScreenId();
    }

    @Override
    public final String getCurrentScreenName() {
        f5.MeasurementCore core = this.appMeasurement.core;
        Objects.requireNonNull(core);
        f5.StringResult result = new f5.StringResult();
        f5.ScreenNameTask screenNameTask = new f5.ScreenNameTask(core, result);
        core.executor.execute(screenNameTask);
        // Blocks the caller until the task fills the result or the await bound passes; this bound
        // is ten times the one used for the app instance id.
        return result.await(500L);
    }

    @Override
    public final String getGmpAppId() {
        return this.appMeasurement.core.getGmpAppId();
    }

    @Override
    public final void setCurrentScreenName(String screenName) {
        f5.MeasurementCore core = this.appMeasurement.core;
        Objects.requireNonNull(core);
        f5.ScreenNameTask screenNameTask = new f5.ScreenNameTask(core, screenName);
        core.executor.execute(screenNameTask);
    }

    public MeasurementBinder(j5.MeasurementClient appMeasurement) {
        this.appMeasurement = appMeasurement;
    }
}

/*
 * An abstract local binder whose subclasses implement each measurement call directly; asBinder
 * returns the object itself rather than a proxy.
 */
package app.ads.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The measurement service's binder interface. */
public abstract class MeasurementBinderBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Every call below is abstract, so a subclass must supply each one; none has a default body.
     */
    public abstract void initialize(Bundle args);

    public abstract void setCurrentScreen(IObjectWrapper activity, String screenName, String appId);

    public abstract void logEvent(String origin, String name, Bundle args);

    public abstract void setUserId(String userId);

    public abstract String getAppId();

    public abstract long getTimestamp();

    public abstract String getAppInstanceId();

    public abstract String getCurrentScreenId();

    public abstract String getCurrentScreenName();

    public abstract String getGmpAppId();

    public abstract void setCurrentScreenName(String screenName);
}

// Stands for the app-measurement SDK's core: keeps what it is told; its tasks run on its executor.
package f5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MeasurementCore {
    public final String appId;
    public final String gmpAppId;
    public final Executor executor;
    public final List<Bundle> events = new ArrayList<>();
    public Bundle initArgs;
    public String appInstanceId;
    public String userId;
    public String screenName;
    public String screenClass;

    public MeasurementCore(String appId, String gmpAppId, Executor executor) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.executor = executor;
    }

    /** Records the event: its parameters with the origin under "_o" and the name under "_n". */
    public synchronized void logEvent(String origin, String name, Bundle args) {
        Bundle event = args == null ? new Bundle() : new Bundle(args);
        event.putString("_o", origin);
        event.putString("_n", name);
        events.add(event);
    }

    public long getTimestamp() {
        return System.currentTimeMillis();
    }

    public synchronized String getCurrentScreenId() {
        return screenClass;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }
}

// Stands for the app-measurement SDK's start-up task; with a result it looks up the app instance id instead.
package f5;

import android.os.Bundle;

import java.util.UUID;

public final class InitializeTask implements Runnable {
    public final MeasurementCore core;
    public final Bundle args;
    public final StringResult result;

    public InitializeTask(MeasurementCore core, Bundle args) {
        this.core = core;
        this.args = args;
        this.result = null;
    }

    public InitializeTask(MeasurementCore core, StringResult result) {
        this.core = core;
        this.args = null;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (core) {
            if (result == null) {
                core.initArgs = args;
                return;
            }
            if (core.appInstanceId == null) {
                core.appInstanceId = UUID.randomUUID().toString();
            }
            result.set(core.appInstanceId);
        }
    }
}

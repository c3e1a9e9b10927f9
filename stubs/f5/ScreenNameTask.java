// Stands for the app-measurement SDK's screen-name task: sets the name, or with a result reads it.
package f5;

public final class ScreenNameTask implements Runnable {
    public final MeasurementCore core;
    public final String screenName;
    public final StringResult result;

    public ScreenNameTask(MeasurementCore core, String screenName) {
        this.core = core;
        this.screenName = screenName;
        this.result = null;
    }

    public ScreenNameTask(MeasurementCore core, StringResult result) {
        this.core = core;
        this.screenName = null;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (core) {
            if (result == null) {
                core.screenName = screenName;
            } else {
                result.set(core.screenName);
            }
        }
    }
}

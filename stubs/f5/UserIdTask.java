// Stands for the app-measurement SDK's set-user-id task.
package f5;

public final class UserIdTask implements Runnable {
    public final MeasurementCore core;
    public final String userId;

    public UserIdTask(MeasurementCore core, String userId) {
        this.core = core;
        this.userId = userId;
    }

    @Override
    public void run() {
        synchronized (core) {
            core.userId = userId;
        }
    }
}

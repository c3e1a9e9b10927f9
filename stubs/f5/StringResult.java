// Stands for the app-measurement SDK's blocking result holder: a task sets it, a caller awaits it.
package f5;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class StringResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void set(String value) {
        this.value = value;
        done.countDown();
    }

    /** The value, or null when it does not come within the given milliseconds. */
    public String await(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}

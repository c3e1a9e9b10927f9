/*
 * When run, hands the callback an empty, immutable list of URIs.
 */
package app.ads.client;

import java.util.Collections;

public final class EmptyResultTask implements Runnable {
    private final RemoteService callback;

    public EmptyResultTask(RemoteService callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onUrisReceived(Collections.emptyList());
    }
}

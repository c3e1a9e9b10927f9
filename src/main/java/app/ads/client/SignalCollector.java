/*
 * Holds an executor, a synchronized results list and a volatile finished flag. The static finish
 * sets the flag, and other threads see the change without taking a lock.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class SignalCollector {
    public final Executor executor;
    public final List<Object> results = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean finished;

    public SignalCollector(Executor executor) {
        this.executor = executor;
    }

    public static void finish(SignalCollector collector) {
        collector.finished = true;
    }
}

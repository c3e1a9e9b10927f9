// Stand-in for the event transport runtime's scheduler: runs each event's step (TaskRunnable kind 0)
// on its executor and keeps the prepared events per backend.
package app.upgrade;

import backends.EventTransport;
import callbacks.EventCallback;
import events.EventContext;
import events.EventPayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("EventScheduler");
    public final Map<String, EventTransport> transports = new HashMap<>();
    public final Map<String, List<EventContext>> store = new HashMap<>();
    public final Guard guard = new Guard();
    private final Executor executor;

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(EventPayload payload, EventContext event, EventCallback callback) {
        executor.execute(new TaskRunnable(this, payload, callback, event));
    }

    /** Runs a step while holding the store's lock. */
    public final class Guard {
        public void runGuarded(Runnable step) {
            synchronized (store) {
                step.run();
            }
        }
    }
}

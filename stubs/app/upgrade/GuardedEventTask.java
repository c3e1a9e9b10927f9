// Stand-in for the event transport runtime's persisting step: stores a prepared event for its backend.
package app.upgrade;

import events.EventContext;
import events.EventPayload;

import java.util.ArrayList;

public final class GuardedEventTask implements Runnable {
    private final EventScheduler scheduler;
    private final EventPayload payload;
    private final EventContext event;

    public GuardedEventTask(EventScheduler scheduler, EventPayload payload, EventContext event) {
        this.scheduler = scheduler;
        this.payload = payload;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.store.computeIfAbsent(payload.getBackendName(), name -> new ArrayList<>()).add(event);
    }
}

/*
 * EventScheduler looks up the transport named by the payload and lets it prepare the event. It
 * stores the prepared event under that name and calls back with null on success. The test also
 * covers an unknown transport name, reported as IllegalArgumentException with nothing stored, and
 * a transport that throws, whose exception reaches the callback as it is.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import events.EventContext;
import events.EventPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TaskRunnableTest {

    @Test
    public void theSchedulerStepStoresThePreparedEventOrReportsAMissingBackend() {
        // Runnable::run executes scheduled work inline, so each result is in the list as soon as
        // schedule returns.
        EventScheduler scheduler = new EventScheduler(Runnable::run);
        scheduler.transports.put("cct", event -> new EventContext(event.name + ":prepared", event.metadata));
        List<Exception> results = new ArrayList<>();

        scheduler.schedule(new EventPayload("cct"), new EventContext("launch", Collections.emptyMap()), results::add);
        assertEquals(1, results.size());
        assertNull(results.get(0));
        // The store keeps a list per transport name, and the prepared event is its first entry.
        assertEquals("launch:prepared", scheduler.store.get("cct").get(0).name);

        scheduler.schedule(new EventPayload("none"), new EventContext("launch", Collections.emptyMap()), results::add);
        assertTrue(results.get(1) instanceof IllegalArgumentException);
        assertNull(scheduler.store.get("none"));

        IllegalStateException broken = new IllegalStateException("broken");
        scheduler.transports.put("broken", event -> { throw broken; });
        scheduler.schedule(new EventPayload("broken"), new EventContext("launch", Collections.emptyMap()), results::add);
        // The callback receives the very exception the transport threw, not a wrapper.
        assertEquals(broken, results.get(2));
    }
}

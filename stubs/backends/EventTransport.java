// Stand-in for the event transport runtime's backend: prepares an event for sending.
package backends;

import events.EventContext;

public interface EventTransport {
    EventContext prepare(EventContext event);
}

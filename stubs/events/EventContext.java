// Stand-in for the event transport runtime's event: a named payload with its metadata.
package events;

import java.util.Map;

public final class EventContext {
    public final String name;
    public final Map<String, String> metadata;

    public EventContext(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }
}

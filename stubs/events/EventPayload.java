// Stand-in for the event transport runtime's destination: which backend an event goes to.
package events;

public final class EventPayload {
    private final String backendName;

    public EventPayload(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}

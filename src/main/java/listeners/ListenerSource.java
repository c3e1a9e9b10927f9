package listeners;

/** A handle that takes its listener out of the registry. */
public interface ListenerSource {
    void unregisterListener(ListenerEvent event);
}

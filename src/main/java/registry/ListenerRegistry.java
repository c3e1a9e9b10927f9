package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import listeners.ListenerKey;

/** The registered listeners by key. */
public class ListenerRegistry {
    /**
     * A ConcurrentHashMap, so several threads may change it; null keys or values throw.
     */
    public final Map<ListenerKey, Object> listeners = new ConcurrentHashMap<>();
}

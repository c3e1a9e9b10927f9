package app.ads.client;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects entries in insertion order for a {@link MultiMapBuilder}. */
public final class MapEntriesBuilder<K, V> {
    /**
     * LinkedHashMap keeps insertion order; putting a key twice replaces its value but keeps its
     * first position.
     */
    public final Map<K, V> map = new LinkedHashMap<>();

    public MapEntriesBuilder<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }

    public MultiMapBuilder<K, V> build() {
        return new MultiMapBuilder<>(map);
    }
}

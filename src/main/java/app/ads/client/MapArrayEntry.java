/*
 * A Map.Entry tied to its owning map: setValue asks the map to confirm it is still mutable before
 * changing anything, and equals and hashCode follow the Map.Entry contract, so it matches any
 * entry with equal key and value whatever its class.
 */
package app.ads.client;

import java.util.Map;
import java.util.Objects;

/** An entry of the sorted list part of {@link SmallSortedMap}; its value changes only while the map is mutable. */
public final class MapArrayEntry implements Map.Entry {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public MapArrayEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // Called before the write, so if checkMutable throws, the old value stays in place.
        map.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof Map.Entry other
                && Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue()));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}

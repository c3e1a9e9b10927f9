package app.ads.client;

import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entries of a {@link SmallSortedMap}: the sorted list part first, then the overflow in key order. */
public final class MapEntrySet extends AbstractSet {
    /**
     * A live view: it reads the map on each call and holds no entries of its own.
     */
    public final SmallSortedMap map;

    public MapEntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Removing through the iterator would skip the refill from the overflow, so it is not offered.
        return Iterators.unmodifiableIterator(
                Iterators.concat(map.entryList.iterator(), map.overflowMap.entrySet().iterator()));
    }

    @Override
    public int size() {
        // The size comes from the map, so it follows changes without a copy.
        return map.size();
    }
}

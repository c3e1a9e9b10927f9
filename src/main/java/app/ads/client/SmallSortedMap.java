/*
 * Sorted map that keeps its smallest keys, up to arrayLimit of them, in an ArrayList searched by
 * binary search, and puts larger keys in a TreeMap created on first need. put keeps the list
 * holding the smallest keys by evicting its last entry into the overflow when the list is full.
 * removeAt refills the list from the overflow's first key. Lookups try the list first and then the
 * overflow. makeImmutable freezes the map: put, remove, removeAt and clear call checkMutable first
 * and throw once the map is frozen.
 */
package app.ads.client;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to a fixed number of entries in a sorted list and the rest in a sorted overflow map.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V>  {
    public final int arrayLimit;

    /** Entries kept in sorted order in a list. */
    public List<MapArrayEntry> entryList;
    /** Entries that did not fit into {@link #entryList}. */
    public Map<K, V> overflowMap;

    /**
     * Descending view of the TreeMap overflow, assigned together with overflowMap in
     * getOverflowMap.
     */
    public Map<K, V> descendingOverflow;

    public boolean isImmutable;

    /** Lazily initialized view onto the entrySets */
    public volatile MapEntrySet entrySetView;

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * @param arrayLimit maximum number of entries kept in the sorted list
     */
    public SmallSortedMap(int arrayLimit) {
        this.arrayLimit = arrayLimit;
        // Empty immutable placeholders stay in place until the first put, so a map that stays
        // empty allocates nothing more.
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        descendingOverflow = Collections.emptyMap();
    }



    public void makeImmutable() {
        if (!this.isImmutable) {
            // An empty overflow collapses to the shared empty map; the flag set below is what
            // makes checkMutable throw from then on.
            this.overflowMap =
                    this.overflowMap.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(this.overflowMap);
            this.descendingOverflow =
                    this.descendingOverflow.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(this.descendingOverflow);
            this.isImmutable = true;
        }
    }

    /** @return the number of entries in the entry list. */
    public final int getArrayEntryCount() {
        return this.entryList.size();
    }

    /**
     * Gets the array entry at the given index.
     *
     * @throws IndexOutOfBoundsException if {@code index} >= {@link #getArrayEntryCount()}.
     */
    public final Map.Entry<K, V> getArrayEntry(int index) {
        return this.entryList.get(index);
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    @Override
    public final boolean containsKey(Object o) {
        final Comparable<K> key = (Comparable)o;
        return this.findIndex((K)key) >= 0 || overflowMap.containsKey(key);
    }

    @Override
    public final V get(Object o) {
        final Comparable<K> key = (Comparable)o;
        final int index = this.findIndex((K)key);
        if (index >= 0) {
            return (V) this.entryList.get(index).value;
        }
        // The overflow is consulted only when the key is not found in the list.
        return this.overflowMap.get(key);
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        int index = this.findIndex(key);
        // Existing key in the list: the value is replaced in place and the previous value
        // returned, with no reordering.
        if (index >= 0) {
            MapArrayEntry entry = this.entryList.get(index);
            entry.map.checkMutable();
            Object oldValue = entry.value;
            entry.value = value;
            return (V) oldValue;
        }
        checkMutable();
        // Swaps the empty placeholder for a real ArrayList with capacity arrayLimit on the first
        // insertion.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.arrayLimit);
        }
        // Decodes the negative result of findIndex; for example, -3 gives insertion point 2.
        int insertionPoint = -(index) - 1;
        // A key that sorts after every list slot goes straight to the overflow; for example, with
        // arrayLimit 2 and list [1,3], key 7 has insertion point 2 and is put into the overflow.
        if (insertionPoint >= this.arrayLimit) {
            return this.getOverflowMap().put(key, value);
        }
        // List full but the key belongs inside it: the largest list entry moves to the overflow to
        // make room. With arrayLimit 2, list [1,5] and put(3), 5 moves out and the list becomes
        // [1,3].
        if (this.entryList.size() == this.arrayLimit) {
            MapArrayEntry last = this
                    .entryList
                    .remove(this.arrayLimit - 1);
            ((SortedMap) this.getOverflowMap()).put(last.key, (V) last.value);
        }
        this.entryList.add(
                insertionPoint,
                new MapArrayEntry(this, key, value));
        // A new key returns null here even when it pushed another entry into the overflow.
        return null;
    }

    /**
     * Finds the index of an entry with the given key in {@link #entryList} or the (negative)
     * insertion point of the key.
     *
     * @return non-negative integer if the key is found, or -(insertionPoint)-1 if it is not
     */
    public final int findIndex(K key) {
        int left = 0;
        int right = this.entryList.size() - 1;

        // Check the last entry first
        if (right >= 0) {
            // Comparing with the current maximum first means ascending inserts cost one
            // comparison; for keys [1,3,5], key 7 returns -(2+2) = -4, meaning insertion point 3.
            int cmp = key.compareTo((K) this.entryList.get(right).key);
            if (cmp > 0) {
                return -(right+2);
            } else if (cmp == 0) {
                return right;
            }
        }

        while (left <= right) {
            int m = (left + right) / 2;

            int cmp = key.compareTo((K) this.entryList.get(m).key);
            if (cmp < 0) {
                right = m - 1;
            } else if (cmp > 0) {
                left = m + 1;
            } else {
                return m;
            }
        }
        // For keys [1,3,5] and key 4, the loop ends with left = 2, so the result is -3.
        return -(left + 1);
    }

    @Override
    public final void clear() {
        checkMutable();
        // Skipping empty collections avoids calling clear on the shared empty placeholders.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final V remove(Object o) {
        checkMutable();
        final Comparable<K> key = (Comparable)o;

        int index = this.findIndex((K)key);
        if (index >= 0) {
            return this.removeAt(index);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(key);
    }

    public final V removeAt(int index) {
        checkMutable();
        Object removed = this.entryList.remove(index).value;
        // Refills the freed slot so the list keeps holding the smallest keys; for example, list
        // [1,3] with overflow {5,9} becomes [3,5] with {9} after removing 1.
        if (!this.overflowMap.isEmpty()) {
            Iterator<Entry<K, V>> iterator =
                    this.getOverflowMap().entrySet().iterator();
            // TreeMap iterates in ascending order, so this is the smallest overflow key, which
            // belongs at the end of the list.
            Map.Entry<K, V> entry = iterator.next();
            this.entryList.add(new MapArrayEntry(
                    this, entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return (V) removed;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            // Created on the first call and reused afterwards.
            this.entrySetView = new MapEntrySet(this);
        }
        return (Set<Map.Entry<K, V>>) (Set) this.entrySetView;
    }

    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // Replaces the empty placeholder with a TreeMap on first need and keeps descendingOverflow
        // as its live descending view; it calls checkMutable because callers write through the
        // returned map.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap<K, V> sortedMap = new TreeMap<>();
            this.overflowMap = sortedMap;
            this.descendingOverflow = sortedMap.descendingMap();
        }
        return (SortedMap<K, V>) this.overflowMap;
    }

    /** Helper method to throw if the map is immutable. */
    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An argument that is not a SmallSortedMap falls back to AbstractMap's entry-by-entry
        // comparison.
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int arrayEntryCount = getArrayEntryCount();
        // Maps that split their entries differently between list and overflow cannot be compared
        // slot by slot, so their entry sets are compared instead.
        if (arrayEntryCount != other.getArrayEntryCount()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < arrayEntryCount; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }
        // All list entries matched, so the overflows are compared only when this map has any
        // overflow entries.
        if (arrayEntryCount != size) {
            return this.overflowMap.equals(other.overflowMap);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        for (int i = 0, size = getArrayEntryCount(); i < size; i++) {
            h += this.entryList.get(i).hashCode();
        }
        return this.overflowMap.size() > 0 ? h + this.overflowMap.hashCode() : h;
    }
}

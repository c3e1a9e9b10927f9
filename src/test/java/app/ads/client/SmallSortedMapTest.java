/*
 * Tests SmallSortedMap, which keeps a fixed number of entries in a sorted list and puts the rest
 * in an overflow. The checks cover sorted iteration, replacement, removal, and equality and hash
 * codes matching a HashMap.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SmallSortedMapTest {
    @Test
    public void keepsKeysSortedAcrossTheListAndTheOverflow() {
        // Capacity 2: after five distinct puts the list holds 2 entries and 3 overflow, yet keySet
        // still walks 1 to 5 in order.
        SmallSortedMap<Integer, String> map = new SmallSortedMap<>(2);
        for (int key : new int[] {5, 1, 4, 2, 3}) {
            assertNull(map.put(key, "v" + key));
        }
        // A put on an existing key returns the old value and adds no entry, so size stays 5.
        assertEquals("v4", map.put(4, "four"));
        assertEquals(2, map.getArrayEntryCount());
        assertEquals(5, map.size());
        assertEquals("four", map.get(4));
        assertEquals(List.of(1, 2, 3, 4, 5), new ArrayList<>(map.keySet()));

        // Removing from the list refills it from the overflow.
        assertEquals("v1", map.remove(1));
        assertEquals("v5", map.remove(5));
        assertNull(map.remove(9));
        // After two removals the list is full again at 2, with the three remaining keys still in
        // order and their values matching.
        assertEquals(2, map.getArrayEntryCount());
        assertEquals(List.of(2, 3, 4), new ArrayList<>(map.keySet()));
        assertEquals(List.of("v2", "v3", "four"), new ArrayList<>(map.values()));
    }

    @Test
    public void equalsAHashMapWithTheSameEntries() {
        // With capacity 1 most entries overflow, yet equals holds in both directions and hashCode
        // matches HashMap's until a value differs.
        SmallSortedMap<String, Integer> map = new SmallSortedMap<>(1);
        Map<String, Integer> expected = new HashMap<>();
        for (String key : new String[] {"b", "a", "c"}) {
            map.put(key, key.length());
            expected.put(key, key.length());
        }
        assertTrue(map.equals(expected));
        assertTrue(expected.equals(map));
        assertEquals(expected.hashCode(), map.hashCode());
        expected.put("a", 7);
        assertTrue(!map.equals(expected));
    }
}

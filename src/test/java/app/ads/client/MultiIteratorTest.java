/*
 * Checks that MultiIterator walks a read-only string list, a StringList and the keys of a
 * k5.StringMap in their own order, and that remove throws UnsupportedOperationException for each
 * of them.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.auth.service.StringList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MultiIteratorTest {
    @Test
    public void walksEachKindOfSourceWithoutRemoving() {
        // A LinkedHashMap keeps insertion order, so the keys come out as x and then y.
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("x", 1);
        map.put("y", 2);
        MultiIterator[] iterators = {
            new MultiIterator(new ReadOnlyStringList(List.of("a", "b"))),
            new MultiIterator(new StringList(List.of("c"))),
            new MultiIterator(new k5.StringMap(map)),
        };
        List<Object> seen = new ArrayList<>();
        for (Iterator<?> iterator : iterators) {
            iterator.forEachRemaining(seen::add);
            assertThrows(UnsupportedOperationException.class, iterator::remove);
        }
        assertEquals(List.of("a", "b", "c", "x", "y"), seen);
    }
}

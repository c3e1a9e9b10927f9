// Stand-in for Play Billing's internal array-backed immutable list.
package playbilling;

import java.util.Arrays;

public class ArrayItemList<E> extends ItemList<E> {
    @SuppressWarnings("rawtypes")
    public static final ArrayItemList EMPTY = new ArrayItemList<>(new Object[0]);

    public ArrayItemList(E[] items) {
        super(Arrays.asList(items));
    }
}

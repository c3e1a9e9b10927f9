// Stand-in for Play Billing's internal immutable list.
package playbilling;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class ItemList<E> extends AbstractList<E> {
    public static final ItemListIterator<Object> EMPTY_ITERATOR = new ItemListIterator<>(Collections.emptyList().listIterator());
    private final List<E> items;

    public ItemList(List<E> items) {
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ItemListIterator<E> iterator() {
        return new ItemListIterator<>(items.listIterator());
    }
}

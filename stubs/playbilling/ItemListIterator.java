// Stand-in for Play Billing's internal read-only list iterator.
package playbilling;

import java.util.ListIterator;

public class ItemListIterator<E> implements ItemIterator<E>, ListIterator<E> {
    private final ListIterator<E> items;

    public ItemListIterator(ListIterator<E> items) {
        this.items = items;
    }

    public boolean hasNext() { return items.hasNext(); }

    public E next() { return items.next(); }

    public boolean hasPrevious() { return items.hasPrevious(); }

    public E previous() { return items.previous(); }

    public int nextIndex() { return items.nextIndex(); }

    public int previousIndex() { return items.previousIndex(); }

    public void remove() { items.remove(); }

    public void set(E item) { items.set(item); }

    public void add(E item) { items.add(item); }
}

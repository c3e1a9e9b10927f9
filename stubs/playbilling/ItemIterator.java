// Stand-in for Play Billing's internal read-only iterator.
package playbilling;

import java.util.Iterator;

public interface ItemIterator<E> extends Iterator<E> {
}

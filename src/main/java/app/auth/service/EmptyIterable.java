/*
 * Each call returns whatever EmptyCollections.emptyIterator holds, without allocating a new
 * iterator.
 */
package app.auth.service;

import java.util.Iterator;

/** An iterable over nothing. */
public final class EmptyIterable implements Iterable<Object> {
  @Override
  public Iterator<Object> iterator() {
    return EmptyCollections.emptyIterator;
  }
}

/*
 * Shares one empty iterator and one empty iterable as constants.
 */
package app.auth.service;

import java.util.Iterator;

public final class EmptyCollections {
  public static final Iterator<Object> emptyIterator = new EmptyIterator();

  public static final Iterable<Object> emptyIterable = new EmptyIterable();

}

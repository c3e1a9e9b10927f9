/*
 * Backs a repeated protocol field with its own ArrayList, which can be frozen. Once frozen, set,
 * add and remove throw UnsupportedOperationException, while get, size and iteration keep working.
 */
package app.ads.client;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E>, RandomAccess {
  /** The shared empty list every repeated field starts with; it never changes. */
  public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(Collections.emptyList(), false);

  public final ArrayList<E> items;
  public boolean modifiable;

  public ProtoArrayList(Collection<? extends E> items) {
    this(items, true);
  }

  private ProtoArrayList(Collection<? extends E> items, boolean modifiable) {
    // Copies the given collection, so later changes to the source do not reach this list.
    this.items = new ArrayList<>(items);
    this.modifiable = modifiable;
  }

  @Override
  public boolean isModifiable() {
    return modifiable;
  }

  @Override
  public void makeImmutable() {
    // No method here turns the flag back on. To get an editable list again,
    // ProtoMessageBase.mutableCopy builds a new modifiable copy.
    modifiable = false;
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
  public E set(int index, E element) {
    checkModifiable();
    return items.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    checkModifiable();
    items.add(index, element);
    // modCount is raised only on structural changes, so iterators from AbstractList fail fast. set
    // keeps the size the same and leaves modCount alone.
    modCount++;
  }

  @Override
  public E remove(int index) {
    checkModifiable();
    modCount++;
    return items.remove(index);
  }

  private void checkModifiable() {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }
}

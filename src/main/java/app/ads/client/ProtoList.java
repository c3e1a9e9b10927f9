package app.ads.client;

import java.util.List;

/** A repeated field: modifiable until the message holding it is built. */
public interface ProtoList<E> extends List<E> {
  boolean isModifiable();

  /**
   * In ProtoArrayList, mutators then throw UnsupportedOperationException; makeImmutable never
   * turns this back.
   */
  void makeImmutable();
}

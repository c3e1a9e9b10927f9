package app.ads.client;

import java.util.List;
import java.util.Objects;

/** Base of the messages: remembers the encoded size once computed (-1 until then). */
public abstract class AbstractProtoMessage implements ProtoMessage {
  /**
   * -1 marks a size not computed yet; nothing here resets it when fields change.
   */
  private int cachedSize = -1;

  public int cachedSize() {
    return cachedSize;
  }

  public void setCachedSize(int size) {
    cachedSize = size;
  }

  /** Adds every value to the list; a null value fails before anything is added. */
  public static <T> void addAll(Iterable<T> values, List<? super T> list) {
    // Two passes leave the list untouched on a null, so values must be iterable twice.
    for (T value : values) {
      Objects.requireNonNull(value);
    }
    for (T value : values) {
      list.add(value);
    }
  }
}

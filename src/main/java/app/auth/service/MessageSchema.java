package app.auth.service;

import app.ads.client.ProtoArrayList;
import app.ads.client.ProtoList;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Reaches a message type's fields by reflection, since its message info is blank. */
public final class MessageSchema {
  public final List<Field> fields = new ArrayList<>();

  public MessageSchema(Class<?> type) {
    for (Field field : type.getDeclaredFields()) {
      // Memoized values are caches, not fields of the message.
      if (!Modifier.isStatic(field.getModifiers()) && !field.getName().startsWith("memoized")) {
        // Needed to read and write private fields of the message type.
        field.setAccessible(true);
        fields.add(field);
      }
    }
  }

  /** Freezes the repeated fields. */
  public void makeImmutable(Object message) {
    for (Field field : fields) {
      // Only ProtoList fields are frozen; other values are left as they are.
      if (read(field, message) instanceof ProtoList<?> list) {
        list.makeImmutable();
      }
    }
  }

  /**
   * Merges other into message: repeated fields are appended, presence bits joined, and every other
   * field of other that differs from the default value replaces the one of message.
   */
  public void merge(MessageLite message, MessageLite other) {
    // Values equal to the defaults of other's type count as unset and never overwrite message.
    Object defaults = other.dispatch(6, null, null);
    try {
      for (Field field : fields) {
        Object value = field.get(other);
        if (value instanceof ProtoList<?> list) {
          // An empty list changes nothing, and the list in message is kept as is.
          if (!list.isEmpty()) {
            // A new list is built, not appended in place, since the list in message may already be
            // frozen.
            ProtoArrayList<Object> joined = new ProtoArrayList<>((List<?>) field.get(message));
            joined.addAll(list);
            field.set(message, joined);
          }
        } else if (field.getName().startsWith("bitField")) {
          // Presence bits are ORed, so a field set in either message stays marked. E.g. 0b01 |
          // 0b10 = 0b11.
          field.setInt(message, field.getInt(message) | field.getInt(other));
        } else if (!Objects.equals(value, field.get(defaults))) {
          field.set(message, value);
        }
      }
    } catch (IllegalAccessException e) {
      // Not expected once setAccessible succeeded; rethrown unchecked so callers need no try.
      throw new IllegalStateException(e);
    }
  }

  private static Object read(Field field, Object message) {
    try {
      return field.get(message);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}

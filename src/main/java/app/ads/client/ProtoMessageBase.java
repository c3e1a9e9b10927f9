package app.ads.client;

import app.auth.service.MessageBuilder;
import app.auth.service.MessageLite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated messages of this package. */
public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B extends MessageBuilder<M, B>>
    extends MessageLite<M, B> {
  /** Each message type's default instance, registered when the type loads. */
  public static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

  public static <T extends ProtoMessageBase<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    // A second registration for the same type replaces the first. ConcurrentHashMap rejects a null
    // type or instance.
    defaultInstances.put(type, instance);
  }

  /** A modifiable copy of a repeated field. */
  public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
    // Always returns a new modifiable list, even when the source is immutable; the source itself
    // stays unchanged.
    return new ProtoArrayList<>(list);
  }
}

package app.auth.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One schema per message type, made on first use. */
public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  private final Map<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

  public MessageSchema schemaFor(Class<?> type) {
    // computeIfAbsent builds each schema once, even when several threads ask at the same time.
    return schemas.computeIfAbsent(type, MessageSchema::new);
  }
}

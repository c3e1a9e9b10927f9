/*
 * Base for message builders; each one reports the default message instance of its type.
 */
package app.auth.service;

public abstract class AbstractMessageBuilder<MessageType, BuilderType> implements Cloneable {
  public abstract BaseMessage getDefaultInstanceForType();
}

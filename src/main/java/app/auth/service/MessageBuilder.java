/*
 * Builds messages by mutating one instance that buildPartial freezes in place through the schema
 * registry. The isDirty flag records that freezing, so the next mergeFrom first swaps in a mutable
 * copy and the frozen result handed out earlier stays unchanged. build adds an initialization
 * check, and clone builds a new builder from a partial build.
 */
package app.auth.service;

/**
 * Builder for {@link MessageLite} messages.
 */
public class MessageBuilder<MessageType extends MessageLite<MessageType, BuilderType>,
            BuilderType extends MessageBuilder<MessageType, BuilderType>>
            extends AbstractMessageBuilder<MessageType, BuilderType> {

  public final MessageType defaultInstance;
  public MessageType instance;
  /**
   * True once buildPartial has frozen instance; mergeFrom resets it after copying.
   */
  public boolean isDirty;

  public MessageBuilder(MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;
    // The working instance starts as a separate object from dispatch, so mutations never reach
    // defaultInstance.
    this.instance = (MessageType) defaultInstance.dispatch(4, null, null);
    isDirty = false;
  }

  /**
   * Called on the first mutation after buildPartial() to replace the built instance with a copy.
   */
  public void makeMutableCopy() {
    MessageType newInstance =
        (MessageType) instance.dispatch(4, null, null);
    // The frozen contents are merged into the new instance before the swap, so no fields are lost.
    mergeMessage(newInstance, instance);
    instance = newInstance;
  }

  @Override
  public final BaseMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final Object clone() {
    BuilderType builder =
        (BuilderType) defaultInstance.dispatch(5, null, null);
    // buildPartial freezes this builder's instance, so this builder copies on its next merge and
    // the clone shares no mutable state with it.
    builder.mergeFrom(buildPartial());
    return builder;
  }

  /**
   * Makes the current instance immutable and returns it; later mutations work on a copy.
   */
  public MessageType buildPartial() {
    if (isDirty) {
      return instance;
    }

    MessageType partialMessage = instance;
    SchemaRegistry.INSTANCE.schemaFor(partialMessage.getClass()).makeImmutable(partialMessage);
    isDirty = true;
    return instance;
  }

  public final MessageType build() {
    MessageType result = buildPartial();
    // Uninitialized results are rejected, yet the instance stays frozen and isDirty stays set.
    if (!result.isInitialized()) {
      throw new InvalidMessageException();
    }
    return result;
  }

  public static final void mergeMessage(MessageLite partial, MessageLite other) {
    SchemaRegistry.INSTANCE.schemaFor(partial.getClass()).merge(partial, other);
  }

  public final BuilderType mergeFrom(MessageType other) {
    if (isDirty) {
      makeMutableCopy();
      isDirty = false;
    }
    mergeMessage(instance, other);
    return (BuilderType) this;
  }

}

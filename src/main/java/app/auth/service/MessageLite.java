package app.auth.service;

import app.ads.client.AbstractProtoMessage;

/**
 * Base of the lite messages. Each type answers dispatch(method, arg, arg2) for: 1 its memoized
 * initialized state, 2 memoizing it (arg null for false), 3 its message info, 4 a new instance,
 * 5 a new builder, 6 its default instance.
 */
public abstract class MessageLite<MessageType extends MessageLite<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
    extends AbstractProtoMessage implements BaseMessage {

  public abstract Object dispatch(int method, Object arg, Object arg2);

  public final BuilderType createBuilder() {
    // The cast is unchecked; a type returning the wrong builder fails only where the result is
    // used.
    return (BuilderType) dispatch(5, null, null);
  }

  public final boolean isInitialized() {
    byte memoized = (Byte) dispatch(1, null, null);
    // 2 means not yet known. Otherwise 1 means initialized and any other value means not.
    if (memoized != 2) {
      return memoized == 1;
    }
    // Without message info no field is known to be required.
    dispatch(2, this, null);
    return true;
  }
}

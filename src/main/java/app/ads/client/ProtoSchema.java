package app.ads.client;

/** Knows the wire layout of one message type. */
public interface ProtoSchema {
  /**
   * Returns the number of bytes the message takes once encoded.
   */
  int serializedSize(AbstractProtoMessage message);
}

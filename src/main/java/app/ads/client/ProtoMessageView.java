package app.ads.client;

/** Read access to a message's fields. */
public interface ProtoMessageView {}

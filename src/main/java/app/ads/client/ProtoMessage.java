package app.ads.client;

/** A protocol message whose encoded size a {@link ProtoSchema} computes. */
public interface ProtoMessage {}

package app.ads.client;

/** A key that a {@link WrappedKey} compares by equals. */
public final class KeyValue {}

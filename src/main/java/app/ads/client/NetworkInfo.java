package app.ads.client;

/** A part of a {@link SignalRequest}. */
public final class NetworkInfo {}

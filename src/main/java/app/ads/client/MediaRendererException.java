package app.ads.client;

/** A {@link MediaRenderer} failed. */
public final class MediaRendererException extends Exception {}

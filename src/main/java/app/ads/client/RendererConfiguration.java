package app.ads.client;

/** A part a {@link MediaRenderer} works with. */
public final class RendererConfiguration {}

package app.ads.client;

/** The writer that sends whole messages through a {@link CodedOutput}. */
public final class CodedOutputWriter {}

package app.ads.client;

/** Writes whole messages field by field through a {@link CodedOutput}. */
public final class CodedOutputWriter {}

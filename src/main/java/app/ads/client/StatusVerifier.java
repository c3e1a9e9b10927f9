package app.ads.client;

/** The range check of an enum field of {@link SignalRequest}. */
public final class StatusVerifier {
  /**
   * Has no fields, so one shared instance serves every check.
   */
  public static final StatusVerifier INSTANCE = new StatusVerifier();
}

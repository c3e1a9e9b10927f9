package app.ads.client;

/** The range check of an enum field of {@link SignalRequest}. */
public final class FormatVerifier {
  /**
   * One shared instance; the class holds no state.
   */
  public static final FormatVerifier INSTANCE = new FormatVerifier();
}

package app.ads.client;

public final class SignalFormatter {

  public static final byte[] PREFIX = {0, 0, 0, 1};
  public static final String[] PREFIXES = {
    "", "", "", ""
  };

  public static String formatTriple(int scale, int width, int height) {
    return String.format("", scale, width, height);
  }

  public static String formatSignal(
      int prefix, boolean val, int n, int m, int[] signature, int productCode) {
    StringBuilder builder =
        new StringBuilder(
            TextFormat.format(
                "",
                PREFIXES[prefix],
                n,
                m,
                val ? 'H' : 'L',
                productCode));
    // Only the first six entries are considered; trailing zeros are skipped.
    int lastNonZero;
    for (lastNonZero = 6; lastNonZero > 0; lastNonZero--) {
      if (signature[lastNonZero - 1] != 0) {
        break;
      }
    }
    for (int i = 0; i < lastNonZero; i++) {
      builder.append(String.format("", signature[i]));
    }
    return builder.toString();
  }
}

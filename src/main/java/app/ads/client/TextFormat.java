package app.ads.client;

import java.util.Locale;

public final class TextFormat {
  /** Formats the same on every device, whatever its locale. */
  public static String format(String format, Object... args) {
    // Locale.US keeps digits and decimal points ASCII, for example 1.5 rather than 1,5.
    return String.format(Locale.US, format, args);
  }
}

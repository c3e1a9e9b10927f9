package app.ads.client;

public final class Utf8Util {
  /** Number of bytes of the UTF-8 form of {@code s}; throws on a lone surrogate. */
  public static int encodedLength(String s) {
    int length = 0;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c < 0x80) {
        length += 1;
      } else if (c < 0x800) {
        length += 2;
      } else if (!Character.isSurrogate(c)) {
        length += 3;
      } else if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
        length += 4;
        i++;
      } else {
        throw new InvalidUtf8Exception(i, s.length());
      }
    }
    return length;
  }
}

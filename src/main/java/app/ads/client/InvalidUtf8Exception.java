package app.ads.client;

/** A string holds a lone surrogate, so it has no UTF-8 form. */
public final class InvalidUtf8Exception extends IllegalArgumentException {
  public InvalidUtf8Exception(int index, int length) {
    // index is the position of the lone surrogate; length is the string's length.
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}

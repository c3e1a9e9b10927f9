package app.ads.client;

/** An immutable sequence of bytes, as a bytes field holds it. */
public final class ByteSequence {
  public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

  private final byte[] bytes;

  public ByteSequence(byte[] bytes) {
    // Cloned so later changes to the caller's array cannot alter this sequence.
    this.bytes = bytes.clone();
  }

  public int size() {
    return bytes.length;
  }
}

package app.ads.client;

public final class WrappedKey {
  public final KeyValue key;

  static {
    new DefaultsBuilder().build();
  }

  public WrappedKey(KeyValue key) {
    this.key = key;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WrappedKey)) {
      return false;
    }
    WrappedKey that = (WrappedKey) other;
    return this.key.equals(that.key);
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }
}

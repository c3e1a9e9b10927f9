package app.ads.client;

/** Builds the defaults loaded with {@link WrappedKey}. */
public final class DefaultsBuilder {
  /**
   * Returns this builder itself; building adds no state.
   */
  public DefaultsBuilder build() {
    return this;
  }
}

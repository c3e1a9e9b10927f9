package app.ads.client;

/** The encoded field layout of a message type: its default instance, info string and field objects. */
public final class RawMessageInfo {
  public final Object defaultInstance;
  public final String info;
  /**
   * Kept as given, not copied, so the array must not change afterwards.
   */
  public final Object[] objects;

  public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}

package app.ads.client;

/** A configuration flag: its key and the value it has until set. */
public final class ConfigFlag<T> {
    /**
     * ConfigStore keys its map by this object, and equals is not overridden, so lookup is by
     * identity.
     */
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}

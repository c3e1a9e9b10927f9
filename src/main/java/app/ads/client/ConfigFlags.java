/*
 * Flag definitions, each a key with its default, read through ConfigStore; signal collection and
 * its load timeout start enabled.
 */
package app.ads.client;

public final class ConfigFlags {
    public static final ConfigFlag<Boolean> SIGNAL_COLLECTION_ENABLED = new ConfigFlag<>("gads:signal_collection:enabled", true);
    public static final ConfigFlag<Boolean> SIGNAL_LOAD_TIMEOUT_ENABLED = new ConfigFlag<>("gads:signal_load:timeout_enabled", true);
    public static final ConfigFlag<Integer> SIGNAL_LOAD_TIMEOUT_SECONDS = new ConfigFlag<>("gads:signal_load:timeout_seconds", 60);
    /**
     * Given in milliseconds: 5000 is five seconds, unlike the seconds-based signal load timeout of
     * 60.
     */
    public static final ConfigFlag<Integer> REMOTE_CACHE_TIMEOUT_MS = new ConfigFlag<>("gads:remote_cache:timeout_ms", 5000);
}

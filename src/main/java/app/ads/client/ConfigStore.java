/*
 * One shared store per process, keyed by flag instance since ConfigFlag does not override equals;
 * a concurrent map lets any thread read and set values.
 */
package app.ads.client;

import java.util.concurrent.ConcurrentHashMap;

/** The process's flag values; a flag never set reads as its default. */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    public final Values values = new Values();

    public static final class Values {
        private final ConcurrentHashMap<ConfigFlag<?>, Object> set = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(ConfigFlag<T> flag) {
            Object value = set.get(flag);
            // The unchecked cast holds because set only ever stores a T under a ConfigFlag<T>.
            return value != null ? (T) value : flag.defaultValue;
        }

        public <T> void set(ConfigFlag<T> flag, T value) {
            // ConcurrentHashMap cannot hold null, so setting null removes the entry and the flag
            // reads as its default again.
            if (value == null) {
                set.remove(flag);
            } else {
                set.put(flag, value);
            }
        }
    }
}

/*
 * Serves as a provider that returns the map passed to its constructor, and offers a static factory
 * that creates a MapEntriesBuilder.
 */
package app.ads.client;

import java.util.Map;

public final class MultiMapBuilder<K, V> extends MapFactoryBase
        implements javax.inject.Provider {

    public static <K, V> MapEntriesBuilder<K, V> create(int arrayLimit) {
        return new MapEntriesBuilder<>();
    }

    public MultiMapBuilder(Map map) {
        super(map);
    }

    @Override
    public final Object get() {
        return map;
    }
}

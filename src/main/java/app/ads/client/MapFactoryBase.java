package app.ads.client;

import java.util.Map;

/** Holds the map a factory hands out. */
public abstract class MapFactoryBase {
    public final Map map;

    /**
     * Keeps the given map itself; later changes to that map show through.
     */
    public MapFactoryBase(Map map) {
        this.map = map;
    }
}

// Stands for an obfuscated library class holding a map keyed by strings.
package k5;

import java.util.Map;

public final class StringMap {
    public final Map<String, ?> map;

    public StringMap(Map<String, ?> map) {
        this.map = map;
    }
}

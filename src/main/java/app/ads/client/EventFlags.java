/*
 * Holds event flag ints by index; the varargs array is kept as given, not copied.
 */
package app.ads.client;

public final class EventFlags {
    private final int[] flags;

    public EventFlags(int... flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }
}

package app.ads.client;

/** A pool holding up to {@code size} objects. */
public final class Pool {
    /**
     * Fixed at construction; any int is accepted, including zero and negatives.
     */
    public final int size;

    public Pool(int size) {
        this.size = size;
    }
}

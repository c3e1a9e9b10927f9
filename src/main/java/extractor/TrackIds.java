package extractor;

/** Hands out track ids from a first id by a fixed step; next() must run before an id is read. */
public final class TrackIds {
    private static final int UNSET = Integer.MIN_VALUE;
    private final int firstTrackId;
    private final int increment;
    public int trackId = UNSET;

    public TrackIds(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void next() {
        // The first call gives firstTrackId, and later calls add increment. For example, first 1
        // and step 2 give 1, 3, 5.
        trackId = trackId == UNSET ? firstTrackId : trackId + increment;
    }

    public void ensureStarted() {
        if (trackId == UNSET) {
            throw new IllegalStateException("next() must be called before the id is read");
        }
    }

    /**
     * Before next() this gives "-2147483648", so call ensureStarted first.
     */
    public String formatId() {
        return String.valueOf(trackId);
    }
}

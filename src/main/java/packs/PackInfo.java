/*
 * The fields are fixed except status. The slices list is stored as given.
 */
package packs;

import java.util.List;

/** An asset pack of a session, with its status. */
public class PackInfo {
    public final String name;
    public final long version;
    /**
     * status is the only mutable field, so a pack's status can be updated in place.
     */
    public int status;
    public final long totalBytes;
    public final List<SliceInfo> slices;

    public PackInfo(String name, long version, int status, long totalBytes, List<SliceInfo> slices) {
        this.name = name;
        this.version = version;
        this.status = status;
        this.totalBytes = totalBytes;
        this.slices = slices;
    }

    /**
     * The short form sets version and totalBytes to 0 and slices to null.
     */
    public PackInfo(String name, int status) {
        this(name, 0L, status, 0L, null);
    }
}

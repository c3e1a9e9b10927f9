/*
 * One chunk of a SliceInfo, holding only a mutable hasData flag.
 */
package packs;

public class ChunkInfo {
    public boolean hasData;

    public ChunkInfo(boolean hasData) {
        this.hasData = hasData;
    }
}

/*
 * One slice of a pack: its id, hash, size, chunks and two format codes. The fields are final, but
 * the chunk list is stored as given and not copied.
 */
package packs;

import java.util.List;

public class SliceInfo {
    public final String sliceId;
    public final String hash;
    public final long size;
    public final List<ChunkInfo> chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public SliceInfo(String sliceId, String hash, long size, List<ChunkInfo> chunks, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.hash = hash;
        this.size = size;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}

package packs;

import java.util.List;

public class PackInfo {
    public final String name;
    public final long version;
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
}

package packs;

import java.io.File;

/** Where asset packs are stored: root/pack/version/timestamp. */
public final class PackStorage {
    public final File root;

    public PackStorage(File root) {
        this.root = root;
    }

    public File getPackDir(String pack, int packVersion, long timestamp) {
        // For example, root, pack "a", version 3 and timestamp 100 give root/a/3/100.
        return new File(new File(new File(root, pack), String.valueOf(packVersion)), String.valueOf(timestamp));
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, since a folder must be empty to delete. A child that fails
                // makes the folder's delete fail.
                delete(child);
            }
        }
        return file.delete();
    }
}

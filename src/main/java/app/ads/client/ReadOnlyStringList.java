package app.ads.client;

import java.util.List;

/** A list of strings handed out for reading only. */
public final class ReadOnlyStringList {
    public final List<String> list;

    public ReadOnlyStringList(List<String> list) {
        // Stores the given list without copying, so its owner's later changes show through.
        this.list = list;
    }
}

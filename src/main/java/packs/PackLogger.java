package packs;

import android.util.Log;

/** Logs formatted messages at an android.util.Log level under one tag. */
public final class PackLogger {
    public final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, String format, Object... args) {
        Log.println(level, tag, args.length == 0 ? format : String.format(format, args));
    }
}

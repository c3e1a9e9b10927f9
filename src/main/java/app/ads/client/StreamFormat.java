/*
 * Copies a builder's six fields into final fields. The init data list reference is shared with the
 * builder rather than copied, so later changes to that list still show through.
 */
package app.ads.client;

import java.util.List;

public final class StreamFormat {
    public final String id;
    public final String mimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initData;

    public StreamFormat(StreamFormatBuilder builder) {
        this.id = builder.id;
        this.mimeType = builder.mimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initData = builder.initData;
    }
}

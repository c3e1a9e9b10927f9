/*
 * Gathers the public fields that the StreamFormat constructor reads; fields left unset stay null
 * or zero.
 */
package app.ads.client;

import java.util.List;

public class StreamFormatBuilder {
    public String id;
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initData;
}

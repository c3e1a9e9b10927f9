/*
 * Gson fills both private fields from the "quality" and "url" keys, since there is no setter or
 * constructor. Equality and hash use both fields, so two streams with the same URL but different
 * labels are not equal.
 */
package app.download;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One video stream of a page: its quality label and URL.
 */
public final class VideoRepresentation {
    @SerializedName("quality")
    private String quality;
    @SerializedName("url")
    private String url;

    public final String getQuality() {
        return this.quality;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        return obj instanceof VideoRepresentation && Objects.equals(quality, ((VideoRepresentation) obj).quality)
                && Objects.equals(url, ((VideoRepresentation) obj).url);
    }

    public int hashCode() {
        return Objects.hash(quality, url);
    }
}

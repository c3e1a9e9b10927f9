/*
 * Holds one audio stream URL, which Gson fills from the "url" key, and carries it between
 * components as a Parcelable. writeToParcel writes the single string and CREATOR reads it back in
 * the same order. Equality and hash depend only on the URL.
 */
package app.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The audio stream of a page: its URL.
 */
public final class AudioRepresentation implements Parcelable {
    public static final Creator<AudioRepresentation> CREATOR = new Creator<AudioRepresentation>() {
        @Override
        public AudioRepresentation createFromParcel(Parcel parcel) {
            return new AudioRepresentation(parcel.readString());
        }

        @Override
        public AudioRepresentation[] newArray(int i) {
            return new AudioRepresentation[i];
        }
    };
    @SerializedName("url")
    private final String url;

    public AudioRepresentation(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
    }

    /**
     * Two instances whose URLs are both null are equal, since Objects.equals treats two nulls as
     * equal.
     */
    public boolean equals(Object obj) {
        return obj instanceof AudioRepresentation && Objects.equals(url, ((AudioRepresentation) obj).url);
    }

    public int hashCode() {
        return Objects.hashCode(url);
    }
}

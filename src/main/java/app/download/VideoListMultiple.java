/*
 * Gson model for a "Representation" key that holds an array of VideoRepresentation entries.
 * Equality, hashing and text form all follow that list.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VideoListMultiple {
    /**
     * Only Gson sets this field during parsing, since the class has no constructor or setter for
     * it.
     */
    @SerializedName("Representation")
    private List<VideoRepresentation> representation;

    public final List<VideoRepresentation> getRepresentation() {
        return this.representation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoListMultiple)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.representation, ((VideoListMultiple) obj).representation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.representation.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VideoListMultiple(representation=");
        sb.append(this.representation);
        sb.append(')');
        return sb.toString();
    }
}

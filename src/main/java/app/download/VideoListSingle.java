/*
 * Gson model for a "Representation" key that holds one VideoRepresentation object. It is the
 * counterpart of VideoListMultiple, which reads the same key as an array.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import com.google.gson.annotations.SerializedName;

public final class VideoListSingle {
    /**
     * Only Gson sets this field during parsing, since the class has no constructor or setter for
     * it.
     */
    @SerializedName("Representation")
    private VideoRepresentation representation;

    public final VideoRepresentation getRepresentation() {
        return this.representation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoListSingle)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.representation, ((VideoListSingle) obj).representation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.representation.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VideoListSingle(representation=");
        sb.append(this.representation);
        sb.append(')');
        return sb.toString();
    }
}

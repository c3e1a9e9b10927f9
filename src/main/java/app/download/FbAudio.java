/*
 * Parcelable, Gson-mapped wrapper around one AudioRepresentation read from the "Representation"
 * key. Parceling is delegated entirely to AudioRepresentation, and equality, hashing and text form
 * all follow that single value.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FbAudio implements Parcelable {
    public static final Creator<FbAudio> CREATOR = new Creator<FbAudio>() {
        @Override
        public FbAudio createFromParcel(Parcel parcel) {
            KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields with AudioRepresentation's creator, which expects the same layout
            // writeToParcel produces, so the two must change together.
            return new FbAudio(AudioRepresentation.CREATOR.createFromParcel(parcel));
        }

        @Override
        public FbAudio[] newArray(int i) {
            return new FbAudio[i];
        }
    };
    @SerializedName("Representation")
    private final AudioRepresentation representation;

    public FbAudio(AudioRepresentation representation) {
        // Rejects a null representation; hashCode and writeToParcel call methods on it.
        KotlinIntrinsics.checkNotNullParameter(representation, "representation");
        this.representation = representation;
    }

    public final AudioRepresentation getRepresentation() {
        return this.representation;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FbAudio)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.representation, ((FbAudio) obj).representation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.representation.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FbAudio(representation=");
        sb.append(this.representation);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Writes nothing of its own; the representation's layout is the whole parcel content for this
     * object.
     */
    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.checkNotNullParameter(parcel, "out");
        this.representation.writeToParcel(parcel, i);
    }
}

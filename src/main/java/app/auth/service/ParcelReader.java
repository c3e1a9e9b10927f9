package app.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a parcelable written as a presence flag (0 for null) followed by its fields. */
public final class ParcelReader {
    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag is read even for null, so the parcel position advances either way.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}

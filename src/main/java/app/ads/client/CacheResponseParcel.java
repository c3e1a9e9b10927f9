/*
 * Marshals the reply into a parcel field by field and rebuilds it through CREATOR;
 * createFromParcel must read in exactly the order writeToParcel writes, or every later field is
 * read from the wrong bytes.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The cache service's reply, as it travels marshalled in a parcel. */
public final class CacheResponseParcel extends AbstractSafeParcelable {
    public final boolean isError;
    public final String errorMessage;
    public final int statusCode;
    public final byte[] data;
    public final String[] headerNames;
    public final String[] headerValues;
    public final boolean notModified;

    public CacheResponseParcel(boolean isError, String errorMessage, int statusCode, byte[] data, String[] headerNames, String[] headerValues, boolean notModified) {
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
        this.data = data;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
        this.notModified = notModified;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero int
        // as true.
        out.writeInt(isError ? 1 : 0);
        out.writeString(errorMessage);
        out.writeInt(statusCode);
        // writeByteArray writes the length first, -1 for null, which createByteArray reads back,
        // so a null body returns as null.
        out.writeByteArray(data);
        // Names and values go as two separate arrays, paired by index, so both must have the same
        // length.
        out.writeStringArray(headerNames);
        out.writeStringArray(headerValues);
        out.writeInt(notModified ? 1 : 0);
    }

    public static final Parcelable.Creator<CacheResponseParcel> CREATOR = new Parcelable.Creator<CacheResponseParcel>() {
        @Override
        public CacheResponseParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in constructor parameter
            // order, matching the write order above.
            return new CacheResponseParcel(in.readInt() != 0, in.readString(), in.readInt(), in.createByteArray(),
                    in.createStringArray(), in.createStringArray(), in.readInt() != 0);
        }

        @Override
        public CacheResponseParcel[] newArray(int size) {
            return new CacheResponseParcel[size];
        }
    };
}

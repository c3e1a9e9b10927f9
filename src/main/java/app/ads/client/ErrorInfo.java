/*
 * Parcels the error as an int code followed by a string message; CREATOR reads them back in that
 * same order.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** An ad error: its code and message. */
public final class ErrorInfo extends AbstractSafeParcelable {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }

    public static final Parcelable.Creator<ErrorInfo> CREATOR = new Parcelable.Creator<ErrorInfo>() {
        @Override
        public ErrorInfo createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the int is read before the string,
            // matching writeToParcel.
            return new ErrorInfo(in.readInt(), in.readString());
        }

        @Override
        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };
}

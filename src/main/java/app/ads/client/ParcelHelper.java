/*
 * Writes an interface into a parcel as its binder, and writes a null binder for a null interface.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

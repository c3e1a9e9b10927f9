/*
 * Parcelable creator that rebuilds Segment objects from a Parcel.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class SegmentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new Segment(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a Segment array of length i with every slot null.
        return new Segment[i];
    }
}

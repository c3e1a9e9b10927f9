package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable segment, rebuilt by {@link SegmentCreator}. */
public final class Segment implements Parcelable {
    /**
     * Reads nothing, matching writeToParcel, which writes nothing; the two must change together.
     */
    public Segment(Parcel parcel) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}

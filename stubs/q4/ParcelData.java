// Stands for Play services' AbstractSafeParcelable: a Parcelable with no special contents.
package q4;

import android.os.Parcelable;

public abstract class ParcelData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

package app.ads.client;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** A reply descriptor and, once read, the value parsed from it. */
public final class ParcelDescriptorHolder {
    public final ParcelFileDescriptor descriptor;
    /**
     * Stays true until the descriptor has been read; value is null until then.
     */
    public boolean pending = true;
    public Parcelable value;

    public ParcelDescriptorHolder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}

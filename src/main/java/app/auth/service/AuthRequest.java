/*
 * Every request subclass is written in one fixed order: the ten strings, the two flags as ints,
 * the timeout as a long, then the five Serializable objects. Reader.createFromParcel must read
 * them back in exactly that order. Adding, removing or reordering a field means changing
 * writeToParcel and createFromParcel together; otherwise every later field is read from the wrong
 * position. Each subclass supplies only a CREATOR, built from a constructor reference and an array
 * factory.
 */
package app.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.function.IntFunction;
import java.util.function.Supplier;

import model.CodeSettings;
import model.CredentialPair;
import model.FactorInfo;
import model.ProfileChange;

/**
 * The request parcelables of the auth service share one layout: each transaction code reads the
 * fields it needs and leaves the others unset.
 */
public abstract class AuthRequest implements Parcelable {
    public String token;
    public String value;
    public String extra;
    public String identifier;
    public String secret;
    public String recipient;
    public String key;
    public String source;
    public String label;
    public String note;
    public boolean forceResend;
    public boolean keepAlive;
    public long timeoutMs;
    public ProfileChange change;
    public VerificationPayload payload;
    public CodeSettings settings;
    public CredentialPair credential;
    public FactorInfo factor;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Unset strings are written as null and read back as null, so callers need not fill fields
        // their code ignores.
        for (String s : new String[] {token, value, extra, identifier, secret, recipient, key, source, label, note}) {
            out.writeString(s);
        }
        // The flags travel as ints 1 or 0, and createFromParcel takes any nonzero int as true.
        out.writeInt(forceResend ? 1 : 0);
        out.writeInt(keepAlive ? 1 : 0);
        out.writeLong(timeoutMs);
        // Null objects round-trip as null. A non-null one is read back by readSerializable, and
        // the casts in createFromParcel throw ClassCastException if the stream holds another type.
        for (Serializable s : new Serializable[] {change, payload, settings, credential, factor}) {
            out.writeSerializable(s);
        }
    }

    /** Creator of a request type: a new instance filled in the order writeToParcel writes. */
    public static final class Reader<T extends AuthRequest> implements Parcelable.Creator<T> {
        private final Supplier<T> factory;
        private final IntFunction<T[]> arrays;

        public Reader(Supplier<T> factory, IntFunction<T[]> arrays) {
            this.factory = factory;
            this.arrays = arrays;
        }

        @Override
        public T createFromParcel(Parcel in) {
            // factory.get builds the concrete subclass, so the result keeps the type of the
            // CREATOR that read it.
            T r = factory.get();
            r.token = in.readString();
            r.value = in.readString();
            r.extra = in.readString();
            r.identifier = in.readString();
            r.secret = in.readString();
            r.recipient = in.readString();
            r.key = in.readString();
            r.source = in.readString();
            r.label = in.readString();
            r.note = in.readString();
            r.forceResend = in.readInt() != 0;
            r.keepAlive = in.readInt() != 0;
            r.timeoutMs = in.readLong();
            r.change = (ProfileChange) in.readSerializable();
            r.payload = (VerificationPayload) in.readSerializable();
            r.settings = (CodeSettings) in.readSerializable();
            r.credential = (CredentialPair) in.readSerializable();
            r.factor = (FactorInfo) in.readSerializable();
            return r;
        }

        @Override
        public T[] newArray(int size) {
            return arrays.apply(size);
        }
    }
}

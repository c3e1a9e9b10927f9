// Forwarding stand-in: the tree calls play-services-basement's Preconditions under this obfuscated
// name; each member hands on to com.google.android.gms.common.internal.Preconditions.
package com.google.android.gms.common.internal;

public final class a_2 {
    private a_2() {
    }

    public static String e(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static <T> T i(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}

// Stand-in for an obfuscated Mobile Ads player: only its event sources by flag are read.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads.client.EventSource;

public class s1_2 {
    public final SparseArray<EventSource> v = new SparseArray<>();
}

// Stand-in for Mobile Ads' CustomEventAdapter: only the type is used.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}

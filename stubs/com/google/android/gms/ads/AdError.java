// Stand-in for Mobile Ads' AdError (the stand-in ads never fail).
package com.google.android.gms.ads;

public class AdError {
}

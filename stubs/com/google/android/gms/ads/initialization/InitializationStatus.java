// Stand-in for Mobile Ads' InitializationStatus (no adapters to report on).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

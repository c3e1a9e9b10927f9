// Stands for the Mobile Ads SDK's internal API-level helpers (com.google.android.gms.ads.internal.util.zzab).
package a4;

public final class AdUtilities {
}

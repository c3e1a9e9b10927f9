// Stands for the Mobile Ads SDK's internal API-level helpers.
package a4;

public final class AdUtilities {
}

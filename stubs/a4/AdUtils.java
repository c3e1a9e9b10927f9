// Stands for the Mobile Ads SDK's internal utilities.
package a4;

public final class AdUtils {
    /** A request the remote service cannot take: it names no payload. */
    public static boolean shouldRejectRequest(String payload) {
        return payload == null || payload.isEmpty();
    }
}

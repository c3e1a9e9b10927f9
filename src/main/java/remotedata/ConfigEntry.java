package remotedata;

/**
 * One subscription product offered on the upgrade sheet.
 */
public final class ConfigEntry {
    /**
     * Nothing in this class assigns it; only getProductId reads it.
     */
    private String productId;

    public String getProductId() {
        return productId;
    }
}

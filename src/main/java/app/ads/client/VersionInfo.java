package app.ads.client;

/** The SDK version a component reports. */
public final class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        // Stored as given; no format is checked.
        this.version = version;
    }
}

package app.ads.client;

/** An action code to apply. */
public final class ActionCodePayload {
    /**
     * Both fields are mutable and stay null until assigned.
     */
    public String value;
    public String extra;
}

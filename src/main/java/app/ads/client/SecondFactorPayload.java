/*
 * Carries the six strings of a second-factor sign-in, fixed at construction. It also has a timing
 * record that the constructor leaves null until a caller assigns it.
 */
package app.ads.client;

import app.auth.service.TimingInfo;

/** Starts a second-factor sign-in of a session. */
public final class SecondFactorPayload {
    public final String source;
    public final String identifier;
    public final String sessionKey;
    public final String extra;
    public final String label;
    public final String note;
    public TimingInfo timing;

    public SecondFactorPayload(String source, String identifier, String sessionKey, String extra, String label, String note) {
        this.source = source;
        this.identifier = identifier;
        this.sessionKey = sessionKey;
        this.extra = extra;
        this.label = label;
        this.note = note;
    }
}

package app.auth.service;

import java.io.Serializable;

/** Asks for a verification code for a key (such as a phone number). */
public final class VerificationPayload implements Serializable {
    public String key;
    public boolean forceResend;
    public long timeoutMs;
    public boolean keepAlive;
    /**
     * Not set by the constructor, so it stays null until assigned; when set, TimingInfo must be
     * Serializable too.
     */
    public TimingInfo timing;

    public VerificationPayload(String key, boolean forceResend, long timeoutMs, boolean keepAlive) {
        this.key = key;
        this.forceResend = forceResend;
        this.timeoutMs = timeoutMs;
        this.keepAlive = keepAlive;
    }
}

/*
 * Five strings fixed at construction, plus a timing field that can be filled in afterwards.
 */
package app.ads.client;

import app.auth.service.TimingInfo;

/** Starts enrolling a second factor for a key. */
public final class EnrollmentPayload {
    public final String source;
    public final String key;
    public final String extra;
    public final String label;
    public final String note;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public TimingInfo timing;

    public EnrollmentPayload(String source, String key, String extra, String label, String note) {
        this.source = source;
        this.key = key;
        this.extra = extra;
        this.label = label;
        this.note = note;
    }
}

/*
 * Serializable, so writeSerializable can carry it; both fields are final and set once here.
 */
package app.auth.service;

import java.io.Serializable;

/** When a kept-alive request started. */
public final class TimingInfo implements Serializable {
    public final long startTime;
    public final int kind;

    public TimingInfo(long startTime, int kind) {
        this.startTime = startTime;
        this.kind = kind;
    }
}

/*
 * Passes each load straight to the wrapped source, so its results and exceptions come through
 * unchanged.
 */
package app.ads.client;

import java.io.InputStream;

public final class SignalSourceWrapper implements SignalSource {
    public final SignalSource source;

    public SignalSourceWrapper(SignalSource source) {
        this.source = source;
    }

    @Override
    public InputStream load(SignalRequestParcel request, int uid) throws Exception {
        return source.load(request, uid);
    }
}

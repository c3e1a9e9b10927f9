package app.ads.client;

import java.util.List;

public final class SignalResult {
    // The pending signal futures, each a ListenableFuture.
    public final List futures;

    public SignalResult(List futures) {
        // Kept by reference, not copied; the raw list type allows any element.
        this.futures = futures;
    }
}

// Stand-in for an obfuscated Mobile Ads class: the signal chain's completion callback.
package v2;

import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;

import app.ads.client.RemoteService;
import app.ads.client.SignalCollector;

public final class SignalChainCompletion implements FutureCallback<Object> {
    private final SignalCollector collector;
    private final RemoteService callback;

    public SignalChainCompletion(SignalCollector collector, RemoteService callback) {
        this.collector = collector;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object last) {
        callback.onUrisReceived(new ArrayList<>(collector.results));
        SignalCollector.finish(collector);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onError(error);
        SignalCollector.finish(collector);
    }
}

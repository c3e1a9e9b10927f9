// Stand-in for an obfuscated Mobile Ads class (misfiled under appcompat): the signal chain's completion callback.
package androidx.appcompat.widget;

import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;

import app.ads.client.RemoteService;
import app.ads.client.SignalCollector;

public final class m_2 implements FutureCallback<Object> {
    private final SignalCollector collector;
    private final RemoteService callback;

    public m_2(SignalCollector collector, RemoteService callback) {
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

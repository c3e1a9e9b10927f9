/*
 * When called, asks the loader's remote signal source for one request and returns the response
 * body as a stream.
 */
package app.ads.client;

import android.os.Process;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class RemoteCacheCall implements Callable<InputStream> {
    public final RemoteCacheLoader loader;
    public final SignalRequestParcel request;

    public RemoteCacheCall(RemoteCacheLoader loader, SignalRequestParcel request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public InputStream call() throws Exception {
        // The uid is read when call runs; it is this process's uid whichever thread runs the call.
        return loader.remote.load(request, Process.myUid());
    }
}

package app.ads.client;

import java.io.InputStream;

/** Where signals come from: answers a request, for the calling uid, with the response body. */
public interface SignalSource {
    /**
     * The caller closes the returned stream, as ResponseTransformer does.
     */
    InputStream load(SignalRequestParcel request, int uid) throws Exception;
}

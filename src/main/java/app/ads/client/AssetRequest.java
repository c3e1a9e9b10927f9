package app.ads.client;

import java.util.Map;

/** A request for an asset: its url and the headers to send. */
public class AssetRequest<T> {
    public final String url;
    public final Map<String, String> headers;

    public AssetRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /**
     * Returns the stored map itself, so changes by the caller reach this request.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }
}

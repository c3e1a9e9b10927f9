/*
 * A fetched response: status code, body, headers both as a map and as a Volley header list, and a
 * notModified flag, all fixed once built.
 */
package app.ads.client;

import com.android.volley.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CachedResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Header> allHeaders;
    public final boolean notModified;

    public CachedResponse(int statusCode, byte[] data, Map<String, String> headers, List<Header> allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
        this.notModified = notModified;
    }

    /**
     * Converts a header map to Volley Header objects in the map's iteration order; a map holds
     * each name once, so repeated headers can't survive this.
     */
    public static List<Header> toHeaderList(Map<String, String> headers) {
        List<Header> list = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            list.add(new Header(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}

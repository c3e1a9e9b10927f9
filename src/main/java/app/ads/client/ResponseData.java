package app.ads.client;

import java.util.List;
import java.util.Map;

public final class ResponseData {
    public Map<String, List<String>> headers;
    public int statusCode;
    public long timestamp;
    public String url;
}

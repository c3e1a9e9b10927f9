package app.ads.client;

/** What the cache service is asked for: a url with its headers, names and values paired by index. */
public final class CacheRequestParcel {
    public final String url;
    /**
     * Both arrays must be the same length, since index i pairs a name with its value.
     */
    public final String[] headerNames;
    public final String[] headerValues;

    public CacheRequestParcel(String url, String[] headerNames, String[] headerValues) {
        this.url = url;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
    }
}

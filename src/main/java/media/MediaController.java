package media;

import android.net.Uri;
import java.util.function.Consumer;

/** Passes received URIs on to a sink, tagged with a parameter, when notification is on. */
public class MediaController {
    public final boolean shouldNotify;
    public final String paramName;
    public final Consumer<String> sink;

    public MediaController(boolean shouldNotify, String paramName, Consumer<String> sink) {
        this.shouldNotify = shouldNotify;
        this.paramName = paramName;
        this.sink = sink;
    }

    /** Web links only: http or https with a host. */
    public static boolean isSupported(Uri uri) {
        String scheme = uri.getScheme();
        // The scheme check is case-sensitive, so an "HTTP" link is rejected.
        return ("http".equals(scheme) || "https".equals(scheme)) && uri.getHost() != null;
    }

    /** The URI with the parameter set to value, replacing any earlier value. */
    public static Uri withParam(Uri uri, String name, String value) {
        // Every other parameter is re-added in order with all its values, and name goes last. For
        // example, ?a=1&b=2&a=3 with name a becomes ?b=2&a=value.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String key : uri.getQueryParameterNames()) {
            if (!key.equals(name)) {
                for (String old : uri.getQueryParameters(key)) {
                    builder.appendQueryParameter(key, old);
                }
            }
        }
        return builder.appendQueryParameter(name, value).build();
    }
}

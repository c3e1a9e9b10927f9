/*
 * One Object-to-Object method that may throw JSONException.
 */
package app.ads.client;

import org.json.JSONException;

public interface JsonTransformer {
    Object logSignals(Object obj) throws JSONException;
}

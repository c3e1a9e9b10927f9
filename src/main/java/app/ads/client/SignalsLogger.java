/*
 * A single shared stateless instance that logs a JSON object at debug level, pretty-printed with
 * two-space indentation, and passes it through unchanged.
 */
package app.ads.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsLogger implements JsonTransformer {
  public static final SignalsLogger INSTANCE = new SignalsLogger();

  @Override
  public final Object logSignals(Object obj) throws JSONException {
    JSONObject jSONObject = (JSONObject) obj;
    a4.AdLog.debug("Ad request signals:");
    a4.AdLog.debug(jSONObject.toString(2));
    return jSONObject;
  }
}

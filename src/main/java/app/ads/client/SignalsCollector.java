package app.ads.client;

import org.json.JSONObject;

/** Gathers the signals that go with a render payload. */
public interface SignalsCollector {
    /**
     * Any exception fails the collection step that calls it.
     */
    JSONObject collect(String payload) throws Exception;
}

/*
 * Maps names to Request values for one scope and passes evaluation to the held interpreter,
 * handing it this client as the scope.
 */
package runtime;

import app.billing.BillingHolder;
import interpreter.Request;
import java.util.HashMap;
import java.util.Map;

/** The scope a request runs in: its named values and the interpreter (a kind-4 holder). */
public class BillingClient {
    public final BillingHolder interpreter;
    public final Map<String, Request> requests = new HashMap<>();

    public BillingClient(BillingHolder interpreter) {
        this.interpreter = interpreter;
    }

    /**
     * Setting a name again replaces its earlier Request.
     */
    public void setRequest(String name, Request request) {
        requests.put(name, request);
    }

    public Request getRequest(String name) {
        Request request = requests.get(name);
        // An unknown name throws instead of yielding null, so callers never see a missing Request
        // as null.
        if (request == null) {
            throw new IllegalArgumentException(name + " is not defined");
        }
        return request;
    }

    public Request evaluate(Request request) {
        return interpreter.dispatchRequest(this, request);
    }
}

/*
 * The base of the interpreter's handlers. Each one lists the entries it serves and computes a call
 * from its name, the client and the unevaluated argument requests.
 */
package interpreter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import runtime.BillingClient;

/** Carries out the calls whose names are the ids of its entries. */
public abstract class RequestHandler {
    public final List<HandlerEntry> entries;

    protected RequestHandler(HandlerEntry... entries) {
        this.entries = Arrays.asList(entries);
    }

    public abstract Request handle(String name, BillingClient client, ArrayList<Request> items);

    static double number(BillingClient client, Request item) {
        // Any Number works, so an Integer 3 gives 3.0. Any other value throws ClassCastException.
        return ((Number) client.evaluate(item).value).doubleValue();
    }

    static boolean truth(BillingClient client, Request item) {
        // Only Boolean.TRUE counts as true. Null, text and numbers are false.
        return Boolean.TRUE.equals(client.evaluate(item).value);
    }
}

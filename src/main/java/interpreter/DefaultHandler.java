/*
 * Serves no entries and throws for every call it is given, naming that call.
 */
package interpreter;

import java.util.ArrayList;
import runtime.BillingClient;

/** Takes the calls no handler claims. */
public class DefaultHandler extends RequestHandler {
    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        throw new IllegalArgumentException("Unsupported request " + name);
    }
}

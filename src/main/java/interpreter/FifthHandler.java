/*
 * Serves CONCAT by evaluating each argument in turn.
 */
package interpreter;

import java.util.ArrayList;
import runtime.BillingClient;

/** Joins the arguments' values as text. */
public class FifthHandler extends RequestHandler {
    public FifthHandler() {
        super(HandlerEntry.CONCAT);
    }

    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        StringBuilder text = new StringBuilder();
        for (Request item : items) {
            // StringBuilder.append turns null into "null" and keeps a double's form, so 2.0 adds
            // "2.0".
            text.append(client.evaluate(item).value);
        }
        return new Request(text.toString());
    }
}

/*
 * Serves AND, OR and NOT, all read through truth().
 */
package interpreter;

import java.util.ArrayList;
import runtime.BillingClient;

/** The logical connectives; and/or stop at the first argument that decides the result. */
public class ConnectivityHandler extends RequestHandler {
    public ConnectivityHandler() {
        super(HandlerEntry.AND, HandlerEntry.OR, HandlerEntry.NOT);
    }

    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        HandlerEntry entry = HandlerEntry.forName(name);
        if (entry == HandlerEntry.NOT) {
            // NOT reads only the first argument. A non-Boolean value counts as false, so NOT gives
            // true.
            return new Request(!truth(client, items.get(0)));
        }
        // For OR a true argument decides, for AND a false one. Later arguments are not evaluated.
        // With no deciding argument, AND gives true and OR gives false, even with no arguments.
        boolean decider = entry == HandlerEntry.OR;
        for (Request item : items) {
            if (truth(client, item) == decider) {
                return new Request(decider);
            }
        }
        return new Request(!decider);
    }
}

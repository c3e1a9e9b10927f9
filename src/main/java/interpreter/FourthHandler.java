package interpreter;

import java.util.ArrayList;
import runtime.BillingClient;

/** Evaluates only the branch the condition picks; a missing else branch gives a null value. */
public class FourthHandler extends RequestHandler {
    public FourthHandler() {
        super(HandlerEntry.IF);
    }

    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        // A non-Boolean condition counts as false and takes the else branch.
        if (truth(client, items.get(0))) {
            return client.evaluate(items.get(1));
        }
        return items.size() > 2 ? client.evaluate(items.get(2)) : new Request(null);
    }
}

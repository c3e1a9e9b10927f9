/*
 * Serves EQUALS and LESS_THAN over the first two arguments.
 */
package interpreter;

import java.util.ArrayList;
import java.util.Objects;
import runtime.BillingClient;

/** Compares two arguments. */
public class SecondHandler extends RequestHandler {
    public SecondHandler() {
        super(HandlerEntry.EQUALS, HandlerEntry.LESS_THAN);
    }

    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        if (HandlerEntry.forName(name) == HandlerEntry.EQUALS) {
            // Objects.equals makes two nulls equal, but an Integer 1 and a Double 1.0 are not.
            return new Request(Objects.equals(client.evaluate(items.get(0)).value, client.evaluate(items.get(1)).value));
        }
        // The comparison is done in doubles. A NaN on either side gives false.
        return new Request(number(client, items.get(0)) < number(client, items.get(1)));
    }
}

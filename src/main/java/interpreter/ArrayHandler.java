/*
 * Handles list calls: CREATE_ARRAY, GET_INDEX and LENGTH.
 */
package interpreter;

import java.util.ArrayList;
import java.util.List;
import runtime.BillingClient;

/** Builds a list of the arguments' values, reads an element by index and gives the length. */
public class ArrayHandler extends RequestHandler {
    public ArrayHandler() {
        super(HandlerEntry.CREATE_ARRAY, HandlerEntry.GET_INDEX, HandlerEntry.LENGTH);
    }

    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        switch (HandlerEntry.forName(name)) {
            case CREATE_ARRAY: {
                List<Object> values = new ArrayList<>();
                // Arguments are evaluated in order. Null values are kept.
                for (Request item : items) {
                    values.add(client.evaluate(item).value);
                }
                return new Request(values);
            }
            case GET_INDEX:
                // The index is evaluated as a number and cast to int, so 1.9 reads element 1. An
                // out-of-range index throws.
                return new Request(((List<?>) client.evaluate(items.get(0)).value).get((int) number(client, items.get(1))));
            default:
                // The length is returned as a double, so a list of three gives 3.0, the same kind
                // of number that number() reads.
                return new Request((double) ((List<?>) client.evaluate(items.get(0)).value).size());
        }
    }
}

package interpreter;

import java.util.ArrayList;
import runtime.BillingClient;

/** Reads and writes the client's named values; the first argument is the name. */
public class ThirdHandler extends RequestHandler {
    public ThirdHandler() {
        super(HandlerEntry.GET, HandlerEntry.SET);
    }

    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        // The name is read from the raw request without evaluating it, so it must be a String
        // value.
        String key = (String) items.get(0).value;
        if (HandlerEntry.forName(name) == HandlerEntry.GET) {
            return client.getRequest(key);
        }
        Request value = client.evaluate(items.get(1));
        client.setRequest(key, value);
        // SET returns the evaluated value it stored.
        return value;
    }
}

/*
 * Serves the four arithmetic entries by folding the arguments left to right in doubles.
 */
package interpreter;

import java.util.ArrayList;
import runtime.BillingClient;

/** Arithmetic over all arguments, left to right. */
public class FirstHandler extends RequestHandler {
    public FirstHandler() {
        super(HandlerEntry.ADD, HandlerEntry.SUBTRACT, HandlerEntry.MULTIPLY, HandlerEntry.DIVIDE);
    }

    @Override
    public Request handle(String name, BillingClient client, ArrayList<Request> items) {
        HandlerEntry entry = HandlerEntry.forName(name);
        // The first argument is the start value, so one argument returns itself and no arguments
        // throws.
        double result = number(client, items.get(0));
        for (int i = 1; i < items.size(); i++) {
            double operand = number(client, items.get(i));
            switch (entry) {
                case ADD: result += operand; break;
                case SUBTRACT: result -= operand; break;
                case MULTIPLY: result *= operand; break;
                // DIVIDE lands here. Dividing by zero gives infinity or NaN and does not throw.
                // For example, SUBTRACT over 10, 3 and 2 gives 5.0.
                default: result /= operand;
            }
        }
        return new Request(result);
    }
}

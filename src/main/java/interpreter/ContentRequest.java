package interpreter;

import java.util.ArrayList;

/** A call: the handler entry id as decimal text and the argument requests. */
public class ContentRequest extends Request {
    public final String name;
    public final ArrayList<Request> items;

    public ContentRequest(String name, ArrayList<Request> items) {
        // A call has no value of its own until it is evaluated.
        super(null);
        this.name = name;
        this.items = items;
    }
}

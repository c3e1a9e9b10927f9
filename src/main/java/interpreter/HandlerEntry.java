/*
 * Maps each operation to a numeric id, with ids grouped by tens for each handler.
 */
package interpreter;

/** The operations the handlers carry out, each under its id. */
public enum HandlerEntry {
    ADD(0), SUBTRACT(1), MULTIPLY(2), DIVIDE(3),
    EQUALS(10), LESS_THAN(11),
    GET(20), SET(21),
    IF(30),
    CONCAT(40),
    CREATE_ARRAY(50), GET_INDEX(51), LENGTH(52),
    AND(60), OR(61), NOT(62);

    public final int id;

    HandlerEntry(int id) {
        this.id = id;
    }

    /**
     * Compares the name with each id's decimal text in a linear scan, so "1" gives SUBTRACT while
     * "01" or " 1" throws.
     */
    public static HandlerEntry forName(String name) {
        for (HandlerEntry entry : values()) {
            if (Integer.toString(entry.id).equals(name)) {
                return entry;
            }
        }
        throw new IllegalArgumentException("Unknown request " + name);
    }
}

/*
 * Keeps the given list itself, not a copy, so changes show.
 */
package app.auth.service;

import java.util.List;

/** A list of strings. */
public final class StringList {
    public final List<String> items;

    public StringList(List<String> items) {
        this.items = items;
    }
}

/*
 * Each method delegates directly to the wrapped Matcher, so its rules apply: start and end throw
 * IllegalStateException unless the last match attempt succeeded, and find(start) resets the
 * matcher first.
 */
package app.auth.service;

import java.util.regex.Matcher;

/** Wraps one {@link Matcher}. */
public final class RegexMatcher {
    public final Matcher matcher;

    public RegexMatcher(Matcher matcher) {
        this.matcher = matcher;
    }

    public boolean matches() {
        return matcher.matches();
    }

    public boolean find() {
        return matcher.find();
    }

    public boolean find(int start) {
        return matcher.find(start);
    }

    public int start() {
        return matcher.start();
    }

    public int end() {
        return matcher.end();
    }
}

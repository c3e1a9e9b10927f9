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
}

package app.auth.service;

import java.util.regex.Matcher;

public final class RegexMatcher {
    private final Matcher matcher;

    public RegexMatcher(Matcher matcher) {
        this.matcher = matcher;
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

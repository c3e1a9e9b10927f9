/*
 * Wraps a compiled java.util.regex pattern so it can hand out matchers and print as its source
 * expression.
 */
package app.auth.service;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

import app.ads.client.PatternBase;

public final class RegexMatcherFactory extends PatternBase implements Serializable {
    public final Pattern pattern;

    public RegexMatcherFactory(Pattern pattern) {
        super(1);
        Objects.requireNonNull(pattern);
        this.pattern = pattern;
    }

    @Override
    public final RegexMatcher matcher(CharSequence t) {
        // Each call returns a new wrapped matcher, so no matching state is shared between inputs.
        return new RegexMatcher(pattern.matcher(t));
    }

    @Override
    public final String toString() {
        return pattern.toString();
    }
}

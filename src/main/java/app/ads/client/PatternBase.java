package app.ads.client;

import app.auth.service.RegexMatcher;

/** A compiled pattern handing out matchers; kind picks the role. */
public abstract class PatternBase {
    public final int kind;

    /**
     * Kind is fixed at construction; subclasses can read it but not change it.
     */
    public PatternBase(int kind) {
        this.kind = kind;
    }

    public abstract RegexMatcher matcher(CharSequence t);
}

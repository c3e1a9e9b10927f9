package app.ads.client;

import app.auth.service.RegexMatcher;

public abstract class PatternBase {
    public final int kind;

    protected PatternBase(int kind) {
        this.kind = kind;
    }

    public abstract RegexMatcher matcher(CharSequence t);
}

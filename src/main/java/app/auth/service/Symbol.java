package app.auth.service;

/** A unique marker value, printed as its name in angle brackets. */
public final class Symbol {
    public final String symbol;
    public final int kind;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // E.g. symbol NONE prints as <NONE>; kind is not printed.
        return "<" + symbol + ">";
    }
}

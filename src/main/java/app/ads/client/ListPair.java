/*
 * An immutable pair of two values of any types, set once.
 */
package app.ads.client;

public final class ListPair<A, B> {
    public final A first;
    public final B second;

    public ListPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}

package ch.welbelia.util;

/**
 * Immutable pair of two values, read through the fields _1 and _2.
 */
public final class Pair<A, B> {

    public final A _1;
    public final B _2;

    private Pair(A a, B b) {
        _1 = a;
        _2 = b;
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }
}

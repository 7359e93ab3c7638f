/*
 * Wraps two-argument functions so they can be curried, fed a pair, zipped or have their arguments
 * swapped. The static biFun overloads adapt a BiFunction, a function of a Pair, or a
 * BinaryOperator. The one-argument apply and curry both end in Fun.curry, which fixes the first
 * argument and returns a Fun of the second.
 */
package ch.welbelia.java.util.function;

import ch.welbelia.util.Pair;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Enhance BiFunction with additional composition methods.
 */
@FunctionalInterface
public interface BiFun<T, U, R> extends BiFunction<T, U, R> {

    public static <T, U, R> BiFun<T, U, R> biFun(BiFunction<T, U, R> f) {
        return f::apply;
    }

    public static <T, U, R> BiFun<T, U, R> biFun(Function<Pair<T, U>, R> f) {
        return (t, u) -> f.apply(Pair.of(t, u));
    }
    
    public static <T> BiFun<T, T, T> biFun(BinaryOperator<T> f) {
        return (t, u) -> f.apply(t, u);
    }

    /**
     * This overload of apply does partial application, so biFun(f).apply(a).apply(b) yields
     * f.apply(a, b).
     */
    public default Fun<U, R> apply(T x) {
        return curry(x);
    }

    /**
     * The pair is unpacked with _1 as the first argument and _2 as the second.
     */
    public default R apply(Pair<T, U> p) {
        return apply(p._1, p._2);
    }
    
    public default Fun<U, R> curry(T x) {
        return Fun.curry(this, x);
    }
    
    public static <T, U, R, V> BiFun<T, U, Pair<R, V>> zip(Function<T, R> f, Function<U, V> g) {
        return (x, y) -> Pair.of(f.apply(x), g.apply(y));
    }
    
    public default BiFun<U, T, R> swapArgs() {
        return swapArgs(this);
    }
    
    /**
     * The returned function calls f(y, x), so swapping twice restores the original argument order.
     */
    public static <T, U, R> BiFun<U, T, R> swapArgs(BiFunction<T, U, R> f) {
        return (x, y) -> f.apply(y, x);
    }
}

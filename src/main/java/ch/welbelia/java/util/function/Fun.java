/*
 * Adds point-free composition to one-argument functions. Adapters turn functions, predicates,
 * two-argument functions, binary operators, constants and suppliers into a Fun, and combinators
 * build pipelines and pairs from them. Each default method forwards to the static method of the
 * same name with this as the first or only function, so the static methods hold all the behaviour.
 * Pairs are read through _1 and _2 and built with Pair.of.
 */
package ch.welbelia.java.util.function;

import ch.welbelia.util.Pair;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Enhance Function with additional composition methods
 */
@FunctionalInterface
public interface Fun<X, Y> extends Function<X, Y> {

    public static <X, Y> Fun<X, Y> fun(Function<X, Y> f) {
        return f::apply;
    }
    
    /**
     * The argument is ignored and y is returned on every call, so the input type is left as a
     * wildcard.
     */
    public static <Y> Fun<?, Y> fun(Y y) {
        return x -> y;
    }

    public static <X> Fun<X, Boolean> fromPredicate(Predicate<X> f) {
        return f::test;
    }

    public static <X1, X2, Y> Fun<Pair<X1, X2>, Y> fun(BiFunction<X1, X2, Y> f) {
        return p -> f.apply(p._1, p._2);
    }
    
    public static <X> Fun<Pair<X, X>, X> fun(BinaryOperator<X> f) {
        return p -> f.apply(p._1, p._2);
    }

    public static <X> Fun<?, X> fun(Supplier<X> s) {
        return x -> s.get();
    }
    
    /**
     * pipe runs f first and then g, which is the reverse of comp's argument order: pipe(x -> x +
     * 1, x -> x * 2) maps 3 to 8, while comp with the same two functions maps 3 to 7.
     */
    public static <X, Y, Z> Fun<X, Z> pipe(Function<X, Y> f, Function<Y, Z> g) {
        return comp(g, f);
    }
    
    public default <Z> Fun<X, Z> pipeTo(Function<Y, Z> f) {
        return comp(f, this);
    }
    
    public static <X, Y, Z> Fun<X, Z> comp(Function<Y, Z> f, Function<X, Y> g) {
        return x -> f.apply(g.apply(x));
    }
    
    public default <U> Fun<U, Y> comp(Function<U, X> g) {
        return comp(this, g);
    }
    
    public static <X1, X2, Y> Fun<X2, Y> curry(BiFunction<X1, X2, Y> f, X1 x1) {
        return x2 -> f.apply(x1, x2);
    }
    
    /**
     * This fixes the only argument, and the resulting Sup calls f again on each get.
     */
    public static <X, Y> Sup<Y> curry(Function<X, Y> f, X x) {
        return () -> f.apply(x);
    }
    
    public default Sup<Y> curry(X x) {
        return curry(this, x);
    }
    
    /**
     * Unlike mux, zip applies each function to its own component of the pair.
     */
    public static <X1, X2, Y1, Y2> Fun<Pair<X1, X2>, Pair<Y1, Y2>> zip(Function<X1, Y1> f, Function<X2, Y2> g) {
        return p -> Pair.of(f.apply(p._1), g.apply(p._2));
    }

    public default <X2, Y2> Fun<Pair<X, X2>, Pair<Y, Y2>> zipWith(Function<X2, Y2> g) {
        return zip(this, g);
    }
    
    /**
     * Both functions receive the same input, and toPair below does the same with the input itself
     * as the first component.
     */
    public static <X, Y, V> Fun<X, Pair<Y, V>> mux(Function<X, Y> f, Function<X, V> g) {
        return x -> Pair.of(f.apply(x), g.apply(x));
    }

    public default <V> Fun<X, Pair<Y, V>> mux(Function<X, V> g) {
        return mux(this, g);
    }
    
    public static <X, Y> Fun<X, Pair<X, Y>> toPair(Function<X, Y> f) {
        return x -> Pair.of(x, f.apply(x));
    }
    
    public default Fun<X, Pair<X, Y>> toPair() {
        return toPair(this);
    }
}

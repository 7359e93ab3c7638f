/*
 * Wraps suppliers so they can be mapped, piped into a consumer, turned into a Fun that ignores its
 * argument, or zipped into pairs. Nothing is evaluated when these objects are built, and each get
 * runs the underlying suppliers and functions again.
 */
package ch.welbelia.java.util.function;

import ch.welbelia.util.Pair;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Enhance Suppliers with additional composition helpers.
 */
@FunctionalInterface
public interface Sup<T> extends Supplier<T> {
    
    /**
     * The value is captured once and the same reference is returned on every get.
     */
    public static <T> Sup<T> sup(T x) {
        return () -> x;
    }
    
    public static <T> Sup<T> sup(Supplier<T> s) {
        return () -> s.get();
    }
    
    public static <U, R> Sup<R> sup(Function<U, R> f, U y) {
        return () -> f.apply(y);
    }
    
    public static <T, R> Sup<R> map(Supplier<T> s, Function<T, R> f) {
        return () -> f.apply(s.get());
    }
    
    public default <R> Sup<R> map(Function<T, R> f) {
        return map(this, f);
    }
    
    public static <T> Runnable pipe(Supplier<T> s, Consumer<T> c) {
        return () -> c.accept(s.get());
    }
    
    public default Runnable pipeTo(Consumer<T> c) {
        return pipe(this, c);
    }
    
    /**
     * Because this is a Supplier, the call resolves to Fun.fun(Supplier), so the resulting Fun
     * ignores its argument and calls get.
     */
    public default Fun<?, T> toFun() {
        return Fun.fun(this);
    }

    public default <S> Sup<Pair<T, S>> zipWith(Supplier<S> s) {
        return zip(this, s);
    }
    
    /**
     * t is evaluated before s, because Java evaluates method arguments from left to right.
     */
    public static <T, S> Sup<Pair<T, S>> zip(Supplier<T> t, Supplier<S> s) {
        return () -> Pair.of(t.get(), s.get());
    }
    
}

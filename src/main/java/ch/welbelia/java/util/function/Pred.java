/*
 * Lets a predicate also serve as a Fun returning Boolean, and combines predicates with negation,
 * conjunction and disjunction. Every combinator returns a lambda that runs its tests afresh each
 * time it is called.
 */
package ch.welbelia.java.util.function;

import java.util.function.Predicate;

/**
 * Enhance Predicates with logical operators
 */
public interface Pred<T> extends Predicate<T>, Fun<T, Boolean> {

    /**
     * With apply defined here, test remains the single abstract method, so lambdas such as p::test
     * in pred implement test.
     */
    @Override
    public default Boolean apply(T x) {
        return test(x);
    }

    public static <T> Pred<T> pred(Predicate<T> p) {
        return p::test;
    }

    public static <T> Pred<T> not(Predicate<T> p) {
        return x -> !p.test(x);
    }

    public static <T> Pred<T> both(Predicate<T> p, Predicate<T> q) {
        // The && operator short-circuits, so q is not tested when p is false; either does the same
        // with ||.
        return x -> p.test(x) && q.test(x);
    }

    public static <T> Pred<T> either(Predicate<T> p, Predicate<T> q) {
        return x -> p.test(x) || q.test(x);
    }

    /**
     * This stops at the first failing predicate and returns true when no predicates are given.
     */
    public static <T> Pred<T> all(Predicate<T>... ps) {
        return x -> {
            for(Predicate<T> p : ps) {
                if(!p.test(x)) {
                    return false;
                }
            }
            return true;
        };
    }

    /**
     * This stops at the first passing predicate and returns false when no predicates are given.
     */
    public static <T> Pred<T> any(Predicate<T>... ps) {
        return x -> {
            for(Predicate<T> p : ps) {
                if(p.test(x)) {
                    return true;
                }
            }
            return false;
        };
    }

    /**
     * This returns true when no predicates are given.
     */
    public static <T> Pred<T> none(Predicate<T>... ps) {
        return x -> {
            for(Predicate<T> p : ps) {
                if(p.test(x)) {
                    return false;
                }
            }
            return true;
        };
    }
}

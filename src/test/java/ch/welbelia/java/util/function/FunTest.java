/*
 * Checks how one-argument functions are built and composed. Each way is tried as a static helper
 * and as an instance method. The counters and call logs show when functions run and in what order,
 * and the shared assertPair helper is also used by the BiFun and Sup tests.
 */
package ch.welbelia.java.util.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import ch.welbelia.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class FunTest {

    /**
     * Compares both fields with assertEquals, so boxed numbers are matched by value, not by
     * identity.
     */
    static void assertPair(Object first, Object second, Pair<?, ?> p) {
        assertEquals(first, p._1);
        assertEquals(second, p._2);
    }

    @Test
    void adaptsToFun() {
        assertEquals(4, Fun.fun((Integer x) -> x + 1).apply(3));
        Object value = new Object();
        Fun<?, Object> constant = Fun.fun(value);
        // A constant function ignores its input, so null is accepted, and the same instance comes
        // back on every call.
        assertSame(value, constant.apply(null));
        assertSame(value, constant.apply(null));
        int[] gets = {0};
        Fun<?, Integer> supplied = Fun.fun(() -> ++gets[0]);
        // The supplier runs again on each apply, so the returned count goes 1, then 2.
        assertEquals(1, supplied.apply(null));
        assertEquals(2, supplied.apply(null));
        assertEquals(true, Fun.fromPredicate(String::isEmpty).apply(""));
        BiFunction<String, Integer, String> repeat = String::repeat;
        // A BiFunction adapted this way takes a single Pair, which it spreads into the two
        // arguments: "ab".repeat(2).
        assertEquals("abab", Fun.fun(repeat).apply(Pair.of("ab", 2)));
        BinaryOperator<Integer> minus = (a, b) -> a - b;
        assertEquals(2, Fun.fun(minus).apply(Pair.of(3, 1)));
    }

    @Test
    void composesInStatedOrder() {
        Function<Integer, Integer> inc = x -> x + 1;
        Function<Integer, Integer> dbl = x -> x * 2;
        // pipe applies left to right: (3 + 1) * 2 = 8.
        assertEquals(8, Fun.pipe(inc, dbl).apply(3));
        assertEquals(8, Fun.fun(inc).pipeTo(dbl).apply(3));
        // comp applies right to left: 3 * 2 + 1 = 7.
        assertEquals(7, Fun.comp(inc, dbl).apply(3));
        assertEquals(7, Fun.fun(inc).comp(dbl).apply(3));
    }

    @Test
    void curriesAndDefersEvaluation() {
        BiFunction<String, Integer, String> repeat = String::repeat;
        assertEquals("abab", Fun.curry(repeat, "ab").apply(2));
        int[] runs = {0};
        // Fixing the only argument gives a deferred Sup; runs stays 0 until get(), which then
        // gives 1 + 3 = 4.
        Sup<Integer> later = Fun.curry((Integer x) -> ++runs[0] + x, 3);
        assertEquals(0, runs[0]);
        assertEquals(4, later.get());
        Fun<Integer, Integer> inc = x -> x + 1;
        assertEquals(4, inc.curry(3).get());
    }

    @Test
    void combinesIntoPairs() {
        List<String> calls = new ArrayList<>();
        Fun<Integer, Integer> inc = x -> calls.add("f") ? x + 1 : 0;
        Function<Integer, Integer> dbl = x -> calls.add("g") ? x * 2 : 0;
        assertPair(2, "a", Fun.zip(inc, String::trim).apply(Pair.of(1, " a ")));
        assertPair(2, 3, inc.zipWith(String::length).apply(Pair.of(1, "abc")));
        // Clears the "f" entries logged by the two zip calls, so the check below sees only the mux
        // calls.
        calls.clear();
        // mux feeds the same input to both functions: 3 + 1 = 4 and 3 * 2 = 6, with f called
        // before g.
        assertPair(4, 6, Fun.mux(inc, dbl).apply(3));
        assertPair(4, 6, inc.mux(dbl).apply(3));
        assertEquals(List.of("f", "g", "f", "g"), calls);
        // toPair keeps the input as the first field and the result as the second: (3, 9).
        assertPair(3, 9, Fun.toPair((Integer x) -> x * x).apply(3));
        assertPair(3, 4, inc.toPair().apply(3));
    }
}

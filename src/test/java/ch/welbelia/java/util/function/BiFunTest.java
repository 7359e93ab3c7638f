/*
 * Checks how two-argument functions are built from Java functions and from pair-taking functions,
 * and how they are partly applied, zipped and flipped. The expected results and call orders are
 * worked out by hand.
 */
package ch.welbelia.java.util.function;

import static ch.welbelia.java.util.function.FunTest.assertPair;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ch.welbelia.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import org.junit.jupiter.api.Test;

class BiFunTest {

    @Test
    void adaptsToBiFun() {
        BiFunction<String, Integer, String> repeat = String::repeat;
        assertEquals("abab", BiFun.biFun(repeat).apply("ab", 2));
        // A function on one Pair is called with two separate arguments, so the call computes 3 - 1
        // = 2.
        assertEquals(2, BiFun.biFun((Pair<Integer, Integer> p) -> p._1 - p._2).apply(3, 1));
        assertEquals(6, BiFun.biFun((Integer a, Integer b) -> a * b).apply(2, 3));
    }

    @Test
    void appliesPartiallyAndToPairs() {
        int[] runs = {0};
        // The counter sits in an array because a lambda can only change state it captures, not
        // reassign a local; the condition is always true, so the test only counts calls.
        BiFun<String, Integer, String> repeat = (s, n) -> ++runs[0] > 0 ? s.repeat(n) : "";
        Fun<Integer, String> ab = repeat.apply("ab");
        // Giving only the first argument must not run the function yet, so the count stays 0 until
        // ab.apply(2).
        assertEquals(0, runs[0]);
        assertEquals("abab", ab.apply(2));
        assertEquals("ababab", repeat.curry("ab").apply(3));
        assertEquals("ab", repeat.apply(Pair.of("ab", 1)));
    }

    @Test
    void zipsEachArgumentFirstToFirst() {
        List<String> calls = new ArrayList<>();
        BiFun<Integer, String, Pair<Integer, Integer>> zipped =
                BiFun.zip(x -> calls.add("f") ? x + 1 : 0, s -> calls.add("g") ? s.length() : 0);
        assertPair(2, 3, zipped.apply(1, "abc"));
        assertEquals(List.of("f", "g"), calls);
    }

    @Test
    void swapsArguments() {
        BiFun<Integer, Integer, Integer> minus = (a, b) -> a - b;
        assertEquals(2, BiFun.swapArgs(minus).apply(1, 3));
        assertEquals(2, minus.swapArgs().apply(1, 3));
    }
}

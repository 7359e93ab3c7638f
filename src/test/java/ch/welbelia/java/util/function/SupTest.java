/*
 * Checks how suppliers are built, mapped, piped into consumers, turned into functions and zipped.
 * A counting supplier shows that each get runs the source again and that nothing runs before it is
 * asked for.
 */
package ch.welbelia.java.util.function;

import static ch.welbelia.java.util.function.FunTest.assertPair;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class SupTest {

    /**
     * The count is a field, so each test instance starts again from 0 and the first get returns 1.
     */
    private final int[] gets = {0};
    private final Sup<Integer> counter = () -> ++gets[0];

    @Test
    void makesSups() {
        Object value = new Object();
        Sup<Object> same = Sup.sup(value);
        assertSame(value, same.get());
        assertSame(value, same.get());
        // Wrapping keeps the counter live, so each get counts again: 1, then 2.
        Sup<Integer> wrapped = Sup.sup(counter);
        assertEquals(1, wrapped.get());
        assertEquals(2, wrapped.get());
        // Applies length to the fixed argument "abc", giving 3.
        assertEquals(3, Sup.sup(String::length, "abc").get());
    }

    @Test
    void mapsOnEachGet() {
        // The mapping runs on each get, over a new count each time: 1 * 2, then 2 * 2.
        Sup<Integer> doubled = counter.map(x -> x * 2);
        assertEquals(2, doubled.get());
        assertEquals(4, doubled.get());
        // The counter is at 2 after the gets above, so this get sees 3 and gives 30.
        assertEquals(30, Sup.map(counter, x -> x * 10).get());
    }

    @Test
    void pipesOnlyWhenRun() {
        List<Integer> seen = new ArrayList<>();
        Runnable first = Sup.pipe(counter, seen::add);
        Runnable second = counter.pipeTo(seen::add);
        // Creating both Runnables has not read the counter yet.
        assertEquals(0, gets[0]);
        second.run();
        first.run();
        // Running second before first makes second get 1 and first get 2, so the order of run
        // decides what is stored, not the order of creation.
        assertEquals(List.of(1, 2), seen);
    }

    @Test
    void toFunGetsOnEachApply() {
        // The function ignores its argument, so null is passed, and each apply reads the counter
        // again.
        Fun<?, Integer> f = counter.toFun();
        assertEquals(1, f.apply(null));
        assertEquals(2, f.apply(null));
    }

    @Test
    void zipsInOrder() {
        List<String> calls = new ArrayList<>();
        Sup<String> t = () -> calls.add("t") ? "a" : "";
        Supplier<Integer> s = () -> calls.add("s") ? 1 : 0;
        assertPair("a", 1, Sup.zip(t, s).get());
        assertPair("a", 1, t.zipWith(s).get());
        // Both zips read t before s, so the log repeats t, s twice.
        assertEquals(List.of("t", "s", "t", "s"), calls);
    }
}

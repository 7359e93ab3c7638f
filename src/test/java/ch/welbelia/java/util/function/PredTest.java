/*
 * Checks predicate adapters and combinators. Two logging predicates record every evaluation in a
 * shared list, so each test can assert which predicates ran and where evaluation stopped.
 */
package ch.welbelia.java.util.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.jupiter.api.Test;

class PredTest {

    /**
     * JUnit Jupiter creates a new test instance for each test by default, so this log starts empty
     * in every test.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * ArrayList.add returns true, so yes logs and answers true, and no logs and answers false.
     */
    private final Predicate<Object> yes = x -> calls.add("yes");
    private final Predicate<Object> no = x -> !calls.add("no");

    @Test
    void isPredicateAndFun() {
        assertTrue(Pred.pred(String::isEmpty).test(""));
        Pred<Integer> positive = x -> x > 0;
        assertFalse(positive.apply(-1));
        assertEquals("yes", positive.pipeTo(b -> b ? "yes" : "no").apply(1));
    }

    @Test
    void combinesTwoWithShortCircuit() {
        assertFalse(Pred.not(yes).test(0));
        assertFalse(Pred.both(no, yes).test(0));
        assertFalse(Pred.both(yes, no).test(0));
        assertTrue(Pred.either(yes, no).test(0));
        assertTrue(Pred.either(no, yes).test(0));
        // not(yes) logs yes; both(no, yes) stops at no; both(yes, no) logs yes, no; either(yes,
        // no) stops at yes; either(no, yes) logs no, yes.
        assertEquals(List.of("yes", "no", "yes", "no", "yes", "no", "yes"), calls);
    }

    @Test
    void combinesManyStoppingAtFirstDecider() {
        assertFalse(Pred.all(yes, no, yes).test(0));
        assertTrue(Pred.any(no, yes, no).test(0));
        assertFalse(Pred.none(no, yes, no).test(0));
        // all stops after yes, no; any stops after no, yes; none stops at the first true, after
        // no, yes.
        assertEquals(List.of("yes", "no", "no", "yes", "no", "yes"), calls);
        // With no predicates, all and none give true and any gives false.
        assertTrue(Pred.all().test(0));
        assertFalse(Pred.any().test(0));
        assertTrue(Pred.none().test(0));
    }
}

/*
 * Builds functions, a predicate and a supplier with the library and prints one line per result;
 * the comments below trace each printed value.
 */
import ch.welbelia.java.util.function.BiFun;
import ch.welbelia.java.util.function.Fun;
import ch.welbelia.java.util.function.Pred;
import ch.welbelia.java.util.function.Sup;
import ch.welbelia.util.Pair;

/**
 * Builds a few functions with the library and prints what they give.
 */
public class Example {

    public static void main(String[] args) {
        Fun<String, Integer> length = String::length;
        // Trim runs first, then length, then doubling: " abc " becomes "abc", whose length 3 is
        // printed as 6.
        Fun<String, Integer> doubledLength = Fun.pipe(String::trim, length).pipeTo(n -> n * 2);
        System.out.println("pipe: doubled trimmed length of \" abc \" = " + doubledLength.apply(" abc "));

        BiFun<Integer, Integer, Integer> minus = (a, b) -> a - b;
        // Swapping the arguments makes the call at (1, 3) compute 3 - 1, so 2 is printed.
        System.out.println("swapArgs: (a - b) swapped at (1, 3) = " + minus.swapArgs().apply(1, 3));

        // 4 passes all three tests and prints true; 12 fails only x < 10 and prints false.
        Pred<Integer> smallEvenPositive = Pred.all(x -> x > 0, x -> x % 2 == 0, x -> x < 10);
        System.out.println("all: 4 is small, even and positive = " + smallEvenPositive.test(4));
        System.out.println("all: 12 is small, even and positive = " + smallEvenPositive.test(12));

        // The supplier's value "answer" becomes the first field and the zipped 42 the second.
        Pair<String, Integer> zipped = Sup.sup("answer").zipWith(() -> 42).get();
        System.out.println("zip: (" + zipped._1 + ", " + zipped._2 + ")");
    }
}

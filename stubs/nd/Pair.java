// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (kotlin.Pair): two values, equal when both are.
package nd;

import java.util.Objects;

public class Pair {
    public final Object a;
    public final Object b;

    public Pair(Object first, Object second) {
        a = first;
        b = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Objects.equals(a, ((Pair) other).a) && Objects.equals(b, ((Pair) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}

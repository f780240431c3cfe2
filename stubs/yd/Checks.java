// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (Intrinsics and the coroutine launcher): null checks, equality and running a block off the main
// thread.
package yd;

import java.util.Objects;
import java.util.concurrent.Executor;

public class Checks {

    /** checkNotNullParameter */
    public static void checkParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** checkNotNullExpressionValue */
    public static void checkExpression(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** launch: runs the block on the scope's background threads. */
    public static void launch(Executor scope, Object context, Runnable block, int mask) {
        scope.execute(block);
    }
}

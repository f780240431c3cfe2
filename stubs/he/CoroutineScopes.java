// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (kotlinx.coroutines' CoroutineScope()): a scope runs its blocks on its dispatcher.
package he;

import java.util.concurrent.Executor;

public class CoroutineScopes {

    public static Executor create(Executor dispatcher) {
        return dispatcher;
    }
}

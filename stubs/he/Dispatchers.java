// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (kotlinx.coroutines' Dispatchers): the IO dispatcher is a pool of background threads.
package he;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Dispatchers {
    public static final Executor IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "io");
        thread.setDaemon(true);
        return thread;
    });
}

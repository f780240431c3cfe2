// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (kotlin.random.Random.Default).
package ae;

public class Random {
    public static final Random DEFAULT = new Random();

    private final java.util.Random random = new java.util.Random();

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }
}

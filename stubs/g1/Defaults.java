// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (a default-argument marker).
package g1;

public class Defaults {
    public static final Object VALUE = new Object();
}

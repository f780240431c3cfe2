// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (kotlin.NoWhenBranchMatchedException), as the code reaches it through a bundled copy.
package androidx.datastore.preferences.protobuf;

public class s1_2 extends RuntimeException {
    public s1_2(int unused, int mask) {
    }
}

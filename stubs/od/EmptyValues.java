// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (kotlin.collections.EmptyList).
package od;

import java.util.Collections;
import java.util.List;

public class EmptyValues {
    public static final List EMPTY = Collections.emptyList();
}

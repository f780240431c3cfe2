// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (mutableListOf, listOf, lastIndex), as the code reaches them through a bundled copy.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class i4_2 {

    /** mutableListOf */
    public static List V(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** listOf */
    public static List P(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** lastIndex */
    public static int E(List list) {
        return list.size() - 1;
    }
}

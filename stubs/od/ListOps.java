// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (collectionSizeOrDefault): the capacity for a new list built from the given one.
package od;

import java.util.Collection;

public class ListOps {

    public static int copy(Collection collection) {
        return collection.size();
    }
}

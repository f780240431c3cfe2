// Stand-in for Kotlin's collection flattening: unlike kotlin.collections' flatten, it keeps
// elements that are not collections (the word grid flattens its list of words).
package od;

import java.util.ArrayList;
import java.util.List;

public class CollectionOps {

    /** The elements of nested collections, and the other elements as they are. */
    public static List flatten(Iterable iterable) {
        List all = new ArrayList();
        for (Object item : iterable) {
            if (item instanceof Iterable) {
                for (Object inner : (Iterable) item) all.add(inner);
            } else {
                all.add(item);
            }
        }
        return all;
    }
}

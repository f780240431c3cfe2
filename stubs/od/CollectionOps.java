// Stand-in for Kotlin standard library helpers the decompiled code reaches under shortened names
// (kotlin.collections' extension functions on collections).
package od;

import ae.Random;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import nd.Pair;

public class CollectionOps {

    /** List.first() */
    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    /** Iterable.first() */
    public static Object firstElement(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) throw new NoSuchElementException("Collection is empty.");
        return iterator.next();
    }

    public static List distinct(Iterable iterable) {
        return new ArrayList(toSet(iterable));
    }

    public static Set toSet(Iterable iterable) {
        Set set = new LinkedHashSet();
        for (Object item : iterable) set.add(item);
        return set;
    }

    /** Each element paired with the next one. */
    public static List zipWithNext(List list) {
        List pairs = new ArrayList();
        for (int i = 0; i + 1 < list.size(); i++) pairs.add(new Pair(list.get(i), list.get(i + 1)));
        return pairs;
    }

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

    /** joinToString with a separator; null prefix and postfix are empty, and no transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        StringBuilder joined = new StringBuilder(prefix == null ? "" : prefix);
        boolean firstItem = true;
        for (Object item : iterable) {
            if (!firstItem) joined.append(separator);
            joined.append(item);
            firstItem = false;
        }
        return joined.append(postfix == null ? "" : postfix).toString();
    }

    /** Collection.random(random) */
    public static Object pickRandom(Collection collection, Random random) {
        if (collection.isEmpty()) throw new NoSuchElementException("Collection is empty.");
        return new ArrayList(collection).get(random.nextInt(collection.size()));
    }
}

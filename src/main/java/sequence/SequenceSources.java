package sequence;

import java.util.Iterator;

public final class SequenceSources {

    /**
     * A sequence over the iterator's items; it can be walked once.
     */
    public static <T> Iterable<T> ofIterator(Iterator<T> iterator) {
        return () -> iterator;
    }
}

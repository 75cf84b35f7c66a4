package util;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Adds the second throwable to the first as suppressed, unless they are the same. */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) exception.addSuppressed(suppressed);
    }
}

package app.coroutine;

import java.util.Objects;

public final class Checks {

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }
}

package strings;

public class StringUtil {

    /** The parts joined in a builder, to which more can be appended. */
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder;
    }
}

/*
 * Wraps a StringBuilder behind the static factories of and create, which behave the same. Each
 * append returns the same builder, so calls chain until toString.
 */
package common;

/**
 * Builds a text from pieces: SpanTextBuilder.of("x").append("1.0").toString() gives "x1.0".
 */
public class SpanTextBuilder {

    private final StringBuilder mText;

    private SpanTextBuilder(CharSequence start) {
        mText = new StringBuilder(start);
    }

    public static SpanTextBuilder of(CharSequence start) {
        return new SpanTextBuilder(start);
    }

    public static SpanTextBuilder create(CharSequence start) {
        return of(start);
    }

    public SpanTextBuilder append(Object piece) {
        // StringBuilder.append(Object) writes String.valueOf(piece), so a null piece adds the text
        // "null".
        mText.append(piece);
        return this;
    }

    @Override
    public String toString() {
        return mText.toString();
    }
}

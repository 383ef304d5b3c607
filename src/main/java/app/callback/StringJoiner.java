/*
 * Starts a StringBuilder holding a text followed by one separator. Five method names all do
 * exactly this.
 */
package app.callback;

/**
 * The shrunk build's StringBuilder outline: text, then one separator, ready for the next part to
 * be appended ("a" and ',' give "a,"; an empty text gives ","). Callers use it to build
 * comma-joined id and name lists, so every such list starts with the separator.
 */
public final class StringJoiner {

    private StringJoiner() {
    }

    /**
     * Returns a new builder on every call. For example, ("7", ';') gives "7;". A null text appends
     * the four characters null, as StringBuilder does.
     */
    public static StringBuilder append(String text, char separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(separator);
        return builder;
    }

    /** The names the other callers use for {@link #append}. */
    public static StringBuilder withSeparator(String text, char separator) {
        return append(text, separator);
    }

    public static StringBuilder appendSeparator(String text, char separator) {
        return append(text, separator);
    }

    public static StringBuilder startWith(String text, char separator) {
        return append(text, separator);
    }

    /**
     * Same as append; b is kept only as a call name.
     */
    public static StringBuilder b(String text, char separator) {
        return append(text, separator);
    }
}

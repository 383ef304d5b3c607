/*
 * of and create are identical, and each gives a new builder seeded with the prefix; appendAndBuild
 * changes the builder it is given, so a reused builder keeps growing.
 */
package app.util;

/**
 * Outlined StringBuilder starts: a builder that already holds a prefix, and a two-part append
 * that returns the built text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}

/*
 * Thin static forwards: contains and split delegate to StringUtils, so their null and empty-part
 * rules are the same. indexOf is computed here.
 */
package app.text;

import java.util.List;

/**
 * kotlin.text string functions in the form the Java callers call them: contains and split as in
 * StringUtils, and indexOf with the trailing default-arguments mask (ignored, as every argument is
 * given).
 */
public final class Strings {

    private Strings() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringUtils.contains(text, part);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringUtils.split(text, delimiters);
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaultsMask) {
        // A negative startIndex is clamped to 0. With ignoreCase both sides are lowercased first,
        // so indexOf("Hello", "L", -3, true, 0) gives 2.
        String haystack = text.toString();
        if (ignoreCase) {
            return haystack.toLowerCase().indexOf(part.toLowerCase(), Math.max(startIndex, 0));
        }
        return haystack.indexOf(part, Math.max(startIndex, 0));
    }
}

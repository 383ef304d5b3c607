/*
 * Static helpers with no shared state. join and split convert between parts and strings, and the
 * builder methods only seed a StringBuilder. hashMapOf and mapOf delegate to paramsOf, so a change
 * there reaches all three.
 */
package app.text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * String helpers the screens share: StringBuilders started with a prefix (under the several
 * names callers use), number padding and message concatenation, splitting on delimiters, and
 * one-entry request parameter maps.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The non-empty parts joined by the separator, so a missing part leaves no stray separator. */
    public static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            // Example: join(" | ", "男", null, "5年") gives "男 | 5年"; with every part null or empty
            // the result is "".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * This and the other one-argument builder methods all return new StringBuilder(prefix). A null
     * prefix makes that constructor throw NullPointerException.
     */
    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String first, String second) {
        // Two-argument form: ("a", "b") gives a builder holding "ab"; a null second is appended as
        // the text "null".
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newStringBuilderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder toBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder g(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * The text followed by the separator, ready for the next element: joining "a" then "b" onto
     * "" gives ",a,b".
     */
    public static StringBuilder appendSeparated(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static String concat(String prefix, int number) {
        // concat("page", 3) gives "page3"; a null prefix reads as "null".
        return prefix + number;
    }

    public static String concat(String prefix, Object middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        // A null on either side gives false instead of throwing; an empty part is found in any
        // non-null text.
        return text != null && part != null && text.toString().contains(part);
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && text.startsWith(prefix);
    }

    /**
     * Leading and trailing whitespace removed; null reads as empty.
     */
    public static CharSequence trim(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    /**
     * Splits on any of the delimiters, keeping empty parts (",a," gives "", "a", "").
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        int i = 0;
        // The scan reaches i == length, where no non-empty delimiter can match, so that final pass
        // just ends the loop.
        while (i <= s.length()) {
            String found = null;
            // Delimiters are tried in array order and the first match wins: with {"-", "--"},
            // "a--b" splits into "a", "", "b".
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped because a zero-length match would leave i where it
                // is and loop forever.
                if (!delimiter.isEmpty() && s.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(s.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        // The tail after the last delimiter is always added, so the list is never empty. "" gives
        // one empty string, and "a,b;c" with {",", ";"} gives "a", "b", "c".
        parts.add(s.substring(start));
        return parts;
    }

    public static HashMap<String, String> paramsOf(String key, String value) {
        // A new mutable map per call, so callers can add further parameters without affecting each
        // other.
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    public static HashMap<String, String> hashMapOf(String key, String value) {
        return paramsOf(key, value);
    }

    public static HashMap<String, String> mapOf(String key, String value) {
        return paramsOf(key, value);
    }
}

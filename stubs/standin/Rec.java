// Stand-in for the backend's database rows: one record of the in-memory backend.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A row as a map of field name to value; the stand-in sends it through {@link Shapes}. */
final class Rec extends LinkedHashMap<String, Object> {
    Rec() {
    }

    /** Builds a row from name, value pairs. */
    static Rec of(Object... pairs) {
        Rec rec = new Rec();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            rec.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return rec;
    }

    Rec with(String key, Object value) {
        put(key, value);
        return this;
    }

    /** The field as text, "" when absent. */
    String s(String key) {
        Object value = get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The field as a number, 0 when absent or not a number. */
    int n(String key) {
        try {
            return (int) Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy, so a reply never hands out the stored row. */
    Rec copy() {
        Rec rec = new Rec();
        rec.putAll(this);
        return rec;
    }

    /** Splits a comma list ("a,b", ",a,b" or "a") into its non-empty entries. */
    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String part : (csv == null ? "" : csv).split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }
}

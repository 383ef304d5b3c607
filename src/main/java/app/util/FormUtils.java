/*
 * Stateless static helpers; putPref reads through the shared PrefsStore instance and overwrites
 * any value already under mapKey.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

import app.core.PrefsStore;

/**
 * Form helpers: copying a stored preference into a request map, and the blank check of a text
 * field.
 */
public final class FormUtils {

    private FormUtils() {
    }

    /**
     * params[mapKey] = the preference prefKey (or def when unset), e.g. the stored user_id as
     * "userId".
     */
    @SuppressWarnings("unchecked")
    public static void putPref(String prefKey, Object def, Map params, String mapKey) {
        params.put(mapKey, PrefsStore.getInstance().get(prefKey, def));
    }

    /**
     * Whether the field's text is empty once leading and trailing whitespace is removed.
     */
    public static boolean isBlank(View field) {
        // The view must be a TextView or a subclass such as EditText, or this cast throws
        // ClassCastException.
        CharSequence text = ((TextView) field).getText();
        // A null text counts as blank, and trim drops spaces, tabs and newlines at both ends.
        return text == null || text.toString().trim().isEmpty();
    }
}

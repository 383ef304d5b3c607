package android.support.v4.media;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

import app.core.PrefsStore;

/**
 * Outlined helpers (R8 placed them under this name): copying a stored preference into a request
 * map, and the blank check of a text field.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * params[mapKey] = the preference prefKey (or def when unset), e.g. the stored user_id as
     * "userId".
     */
    @SuppressWarnings("unchecked")
    public static void k(String prefKey, Object def, Map params, String mapKey) {
        params.put(mapKey, PrefsStore.getInstance().get(prefKey, def));
    }

    /**
     * Whether the field's text is empty once leading and trailing whitespace is removed.
     */
    public static boolean m(View field) {
        CharSequence text = ((TextView) field).getText();
        return text == null || text.toString().trim().isEmpty();
    }
}

/*
 * A contract for setting a view's flags to a given int.
 */
package app.util;

import android.view.View;

/**
 * Low-level view flag access.
 */
public interface UtilContract {
    void setViewFlags(View view, int flags);
}

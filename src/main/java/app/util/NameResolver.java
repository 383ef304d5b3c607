/*
 * Single method that derives a name string from a Context.
 */
package app.util;

import android.content.Context;

public interface NameResolver {
    String resolveName(Context context);
}

/*
 * A static slot for the application Context; code that reads it before start-up assigns it gets
 * null.
 */
package app.common;

import android.content.Context;

/**
 * Process-wide values set once at start-up.
 */
public final class AppGlobals {

    /** The application context, set by BaseApplication once the user has agreed to the terms. */
    public static final class ContextHolder {
        public static Context context;
    }
}

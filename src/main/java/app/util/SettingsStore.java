/*
 * Wraps the private "settings" preference file in a single shared instance that is built on first
 * use.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * Preference file for app-wide settings such as the chosen locale.
 */
public final class SettingsStore {
    public static SettingsStore instance;
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * The callers hold no Context, so the running Application is asked of the framework.
     */
    public static synchronized SettingsStore getInstance() {
        // The method is synchronized, so threads racing on the first call build only one instance
        // here.
        if (instance == null) {
            try {
                // currentApplication is static, so it is invoked with a null target.
                Context application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new SettingsStore(application);
            } catch (ReflectiveOperationException e) {
                // instance stays null after a failure, so the next call tries again.
                throw new IllegalStateException("No application to read settings from", e);
            }
        }
        return instance;
    }
}

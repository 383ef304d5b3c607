package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for XXPermissions (com.github.getActivity, not served): StartActivityManager, which
 * opens a settings page and, when no app can show it, the fallback page carried in its extras
 * ({@link #addSubIntentToMainIntent}).
 */
public final class StartActivityManager {
    private static final String SUB_INTENT_KEY = "sub_intent_key";

    private StartActivityManager() {
    }

    /** Something that can start an activity (a context, an activity, a fragment). */
    public interface StartActivityDelegate {
        void startActivity(Intent intent);
    }

    /** Starts activities from a context. */
    public static final class StartActivityDelegateContextImpl implements StartActivityDelegate {
        private final Context context;

        public StartActivityDelegateContextImpl(Context context) {
            this.context = context;
        }

        @Override
        public void startActivity(Intent intent) {
            context.startActivity(intent);
        }
    }

    /** Puts the fallback at the end of the main intent's chain of fallbacks. */
    public static Intent addSubIntentToMainIntent(Intent mainIntent, Intent subIntent) {
        if (mainIntent == null) {
            return subIntent;
        }
        if (subIntent != null) {
            Intent last = mainIntent;
            while (getSubIntentInMainIntent(last) != null) {
                last = getSubIntentInMainIntent(last);
            }
            last.putExtra(SUB_INTENT_KEY, subIntent);
        }
        return mainIntent;
    }

    public static Intent getSubIntentInMainIntent(Intent mainIntent) {
        return mainIntent.getParcelableExtra(SUB_INTENT_KEY);
    }

    public static boolean startActivity(Context context, Intent intent) {
        return startActivity(new StartActivityDelegateContextImpl(context), intent);
    }

    /** Starts the intent, else its fallbacks in turn; false when none could be started. */
    public static boolean startActivity(StartActivityDelegate delegate, Intent intent) {
        try {
            delegate.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Intent subIntent = getSubIntentInMainIntent(intent);
            if (subIntent == null) {
                return false;
            }
            // The fallback starts the way the main intent would have (a new task from a plain context).
            subIntent.addFlags(intent.getFlags());
            return startActivity(delegate, subIntent);
        }
    }
}

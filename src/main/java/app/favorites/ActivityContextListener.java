/*
 * Runs the Hilt-style injection for a BaseHiltActivity once, when the activity reports that its
 * context is available, by casting the generated component to FilterPanel and calling
 * injectActivity.
 */
package app.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
/**
 * Runs one-time injection for a BaseHiltActivity when its context becomes available.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityContextListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        // The flag is set before injecting, so a repeated context callback on the same activity
        // skips the injection.
        if (!activity.injected) {
            activity.injected = true;
            ((FilterPanel) activity.generatedComponent()).injectActivity();
        }
    }
}

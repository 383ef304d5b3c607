package app.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
/**
 * Runs one-time injection for a HiltAppCompatActivity when its context becomes available.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltAppCompatActivity activity;

    public ActivityContextListener(HiltAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAppCompatActivity activity = this.activity;
        // The injected flag makes repeated context callbacks inject only once.
        if (!activity.injected) {
            activity.injected = true;
            ((FilterPanel) activity.generatedComponent()).injectActivity();
        }
    }
}

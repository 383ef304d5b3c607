/*
 * Runs once when a highlights activity's context becomes available. The activity's injected flag
 * blocks repeat calls, and then its generated component is cast to Refreshable and refreshed. The
 * cast to MyHighlightsActivity throws for any other subclass.
 */
package app.companion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.nursing.companion.MyHighlightsActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final BaseHighlightsActivity activity;

    public ActivityContextListener(BaseHighlightsActivity actvity) {
      this.activity = actvity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      BaseHighlightsActivity activity = this.activity;
      if (!activity.injected) {
        activity.injected = true;
        Refreshable refreshable = (Refreshable) activity.generatedComponent();
        MyHighlightsActivity highlightsActivity = (MyHighlightsActivity) activity;
        refreshable.refresh();
      }
    }
  }

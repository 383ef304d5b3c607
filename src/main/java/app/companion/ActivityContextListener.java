package app.companion;

import android.content.Context;

import b.b_2;
import cn.com.jw.nursing.companion.MyHighlightsActivity;

public final class ActivityContextListener implements b_2 {
    public final BaseHighlightsActivity activity;

    public ActivityContextListener(BaseHighlightsActivity actvity) {
      this.activity = actvity;
    }

    @Override
    public final void a(Context context) {
      BaseHighlightsActivity activity = this.activity;
      // Injects only once even if contexts become available repeatedly; owner must be a
      // MyHighlightsActivity or the cast fails.
      if (!activity.injected) {
        activity.injected = true;
        Refreshable refreshable = (Refreshable) activity.a();
        MyHighlightsActivity highlightsActivity = (MyHighlightsActivity) activity;
        refreshable.refresh();
      }
    }
  }

/*
 * Runs Hilt injection for PubManageActivity when its context becomes available. On the first call
 * only, it marks the owner as injected, casts the owner's generated component to the activity's
 * injector and calls inject().
 */
package app.favorites;

import android.content.Context;

import cn.com.jw.ui.mine.PubManageActivity;

public final class PubManageContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final HiltComponentActivity owner;

  public PubManageContextListener(HiltComponentActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!owner.injected) {
      owner.injected = true;
      PubManageActivity_GeneratedInjector injector = (PubManageActivity_GeneratedInjector) owner.generatedComponent();
      PubManageActivity activity = (PubManageActivity) owner;
      injector.inject();
    }
  }
}

/*
 * Confirm-dialog listener for deleting one demand from DemandListFragment. Confirm sends
 * deleteTutorNeed with the stored user id and the demand's id, and it hands the reply to
 * PositionResultObserver with the same position. Both buttons close the dialog.
 */
package app.favorites;

import app.core.PrefsStore;
import app.dialog.ConfirmDialog;
import app.observer.PositionResultObserver;

import java.util.HashMap;

public final class DeleteDemandCallback implements ConfirmDialog.ConfirmListener {
  public final DemandListFragment fragment;
  /**
   * Adapter index captured when delete was tapped; onConfirm reads fragment.demands at this index,
   * so the list must not change between the tap and the confirm.
   */
  public final int position;

  public DeleteDemandCallback(DemandListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void onCancel() {
    if (fragment.deleteDialog != null) {
      fragment.deleteDialog.dismiss();
    }
  }

  @Override
  public final void onConfirm() {
    String demandId = fragment.demands.get(position).getId();
    HashMap<String, String> params = new HashMap<>();
    params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
    params.put("id", demandId);
    fragment.getViewModel().deleteTutorNeed(params).observe(fragment, new PositionResultObserver(fragment, position, 3));

    if (fragment.deleteDialog != null) {
      fragment.deleteDialog.dismiss();
    }
  }
}

/*
 * Handles one action in the ActionSheetDialog. It asks the companion screen's NursingModel to
 * change the stored user's status, then closes the sheet.
 */
package app.dialog;

import android.view.View;

import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.core.PrefsStore;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.nursing.companion.CompanionMainActivity;

import java.util.HashMap;

public final class NursingStatusClickListener implements View.OnClickListener {
    public final ActionSheetDialog owner;

    public NursingStatusClickListener(ActionSheetDialog actionSheetDialog) {
        this.owner = actionSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ActionSheetDialog.ActionSheetCallback actionSheetCallback = this.owner.listener;
        if (actionSheetCallback != null) {
            // The sheet's callback must be an ActionDispatcher whose target is a
            // CompanionMainActivity, or these casts throw ClassCastException.
            CompanionMainActivity activity = (CompanionMainActivity) ((ActionDispatcher) actionSheetCallback).target;
            // Sends status 1 for the stored user
            HashMap<String, String> map = new HashMap<>();
            // With no stored id, the request carries an empty userId.
            map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
            map.put("status", String.valueOf(1));
            ((NursingModel) activity.viewModel$delegate.getValue()).changeStatus(map).observe(activity, new CallbackDispatcher(activity, 6));
        }
        // The sheet closes even when no callback is set.
        this.owner.dismiss();
    }
}

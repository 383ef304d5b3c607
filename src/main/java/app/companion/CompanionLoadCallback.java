/*
 * Confirm-dialog listener that deletes a companion style entry. Confirming builds a parameter map
 * with the stored user id and the userId field under the key "id", and runs the delete coroutine
 * through a LiveData. It then observes the result with a CompanionStyleObserver carrying type.
 * Cancelling does nothing.
 */
package app.companion;

import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.nursing.companion.CompanionStyleActivity;
import app.dialog.ConfirmDialog;
import app.callback.LiveDataBuilder;
import app.nursing.DeleteCompanionUserstyleCoroutine;

import java.util.HashMap;
import java.util.Objects;

public final class CompanionLoadCallback implements ConfirmDialog.ConfirmListener {
    public final CompanionStyleActivity activity;
    public final int type;
    public final String userId;

    public CompanionLoadCallback(CompanionStyleActivity companionStyleActivity, int i, String str) {
        this.activity = companionStyleActivity;
        this.type = i;
        this.userId = str;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        CompanionStyleActivity a = this.activity;
        int type = this.type;
        String userId = this.userId;
        int i = CompanionStyleActivity.NO_RESULT;
        Objects.requireNonNull(a);
        HashMap<String, String> map = new HashMap<>();
        app.util.FormUtils.putPref("user_id", "", map, "userId");
        map.put("id", userId);
        NursingModel model = a.getNursingModel();
        Objects.requireNonNull(model);
        // Observing with the activity as lifecycle owner delivers the result only while the
        // activity is active, and type is passed on to the observer unchanged.
        LiveDataBuilder.liveData(new DeleteCompanionUserstyleCoroutine(model, map, null)).observe(a, new CompanionStyleObserver(a, type, 0));
    }
}

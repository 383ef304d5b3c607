/*
 * Sends the delete request for one personal-style record once the user confirms in ConfirmDialog.
 * The callback carries the activity, the record's list index and its id. onCancel builds the
 * request parameters, runs TeacherUserstyleDelete through the activity's TeacherModel as LiveData,
 * and passes the reply to a ResponseHandler bound to the activity and the index.
 */
package app.teacher;

import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.teacher.teacher.PersonalStyleActivity;

import java.util.HashMap;
import app.callback.LiveDataBuilder;
import app.dialog.ConfirmDialog;
import app.teacher.async.TeacherUserstyleDelete;
import app.companion.ResponseHandler;
import app.core.PrefsStore;

/**
 * Deletes a personal-style record after the user confirms (ConfirmDialog's left button, "确定", calls
 * onCancel).
 */
public final class PersonalStyleQueryCallback implements ConfirmDialog.ConfirmListener {

    public final PersonalStyleActivity activity;
    public final int index;
    public final String recordId;

    @Override
    public void onCancel() {
        final PersonalStyleActivity this_ = this.activity;
        final int idx = this.index;
        final String id = this.recordId;

        final HashMap<String, String> params = new HashMap();

        // userId comes from the stored user_id preference, or is an empty string when none is
        // stored.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("id", id);

        final TeacherModel viewModel = this_.getViewModel();
        // The observer is tied to the activity's lifecycle, so the reply is handled only while the
        // activity is active.
        LiveDataBuilder.liveData(new TeacherUserstyleDelete(viewModel, params, null)).observe(this_,
        new ResponseHandler(this_, idx, 3));
    }

    /**
     * The other button does nothing, so no request is sent.
     */
    @Override
    public void onConfirm() {

    }

    public PersonalStyleQueryCallback(PersonalStyleActivity activity, int index, String recordId) {
        this.activity = activity;
        this.index = index;
        this.recordId = recordId;
    }
}

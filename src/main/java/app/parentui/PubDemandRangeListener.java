/*
 * Takes the min and max salary strings confirmed in AmountPickerDialog, and also observes a submit
 * result, handling it the same way as PubDemandListener.
 */
package app.parentui;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Event;
import org.greenrobot.eventbus.EventBus;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import app.dialog.AmountPickerDialog;

public final class PubDemandRangeListener implements AmountPickerDialog.RangeSelectListener, Observer {
    public final ParentPubDemandActivity activity;

    @Override
    public final void onConfirmed(String min, String max) {
        ParentPubDemandActivity activity = this.activity;
        // Stored exactly as the picker returns them, with no parsing or ordering check, then shown
        // in the min and max text views.
        activity.salaryMinimum = min;
        activity.salaryMaximum = max;
        activity.binding.minText.setText(activity.salaryMinimum);
        activity.binding.maxText.setText(activity.salaryMaximum);
    }

    @Override
    public final void onChanged(Object obj) {
        ParentPubDemandActivity activity = this.activity;
        ApiResult result = (ApiResult) obj;
        activity.submitting = false;
        activity.showToast(result.message);
        // On "200" it broadcasts an update Event and finishes. Other codes only show the server
        // message, with submitting already reset.
        if (result.code.equals("200")) {
            Event event = new Event();
            event.setUpdtae(true);
            EventBus.getDefault().post(event);
            activity.finish();
        }
    }

    public PubDemandRangeListener(ParentPubDemandActivity activity) {
        this.activity = activity;
    }
}

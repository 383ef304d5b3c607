package app.parentui;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Event;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import app.dialog.AmountPickerDialog;

/**
 * Serves both the amount range picker and the publish result for the demand screen.
 */
public final class PubDemandRangeListener implements AmountPickerDialog.AmountSelectListener, Observer {
    public final ParentPubDemandActivity activity;

    @Override
    public final void onConfirmed(String min, String max) {
        ParentPubDemandActivity activity = this.activity;
        activity.minValue = min;
        activity.maxValue = max;
        activity.binding.minText.setText(activity.minValue);
        activity.binding.maxText.setText(activity.maxValue);
    }

    @Override
    public final void onChanged(Object obj) {
        ParentPubDemandActivity activity = this.activity;
        ApiResult result = (ApiResult) obj;
        activity.loading = false;
        activity.showToast(result.message);
        // Only code "200" finishes the screen; loading is cleared either way so the user can
        // retry.
        if (result.code.equals("200")) {
            Event event = new Event();
            event.setUpdtae(true);
            oe.c_2.b().f(event);
            activity.finish();
        }
    }

    public PubDemandRangeListener(ParentPubDemandActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles two callbacks for the demand-publishing screen: picking a grade item from
 * ItemPickerDialog2, and the observed result of a submit request. The item path writes the label
 * and value into the activity and closes educationDialog.
 */
package app.parentui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Event;
import org.greenrobot.eventbus.EventBus;
import cn.com.jw.data.Item;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import app.dialog.ItemPickerDialog2;

public final class PubDemandListener implements ItemPickerDialog2.ItemCallback, Observer {
    public final ParentPubDemandActivity activity;

    @Override
    public final void onItemSelected(Item item) {
        ParentPubDemandActivity activity = this.activity;
        activity.binding.itemText.setText(item.displayName);
        activity.itemValue = item.value.toString();
        // The submit check and the request read the grade as gradeId.
        activity.gradeId = activity.itemValue;
        Dialog itemDialog = activity.educationDialog;
        itemDialog.dismiss();
    }

    @Override
    public final void onChanged(Object obj) {
        ParentPubDemandActivity activity = this.activity;
        ApiResult result = (ApiResult) obj;
        // Cleared first, so any result, success or not, lets another submit start.
        activity.submitting = false;
        activity.showToast(result.message);
        // Only code "200" counts as success: it posts an Event with setUpdtae(true) on the default
        // EventBus and closes the activity. Any other code leaves the screen open with the server
        // message shown.
        if (result.code.equals("200")) {
            Event event = new Event();
            event.setUpdtae(true);
            EventBus.getDefault().post(event);
            activity.finish();
        }
    }

    public PubDemandListener(ParentPubDemandActivity activity) {
        this.activity = activity;
    }
}

/*
 * Receives the work experience screen's date range and job type picks and writes them into the
 * activity. Each callback stores the values in fields, mirrors them in the bound views and sets
 * modified to true.
 */
package app.companion;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import app.dialog.DatePickerDialog2;
import app.dialog.ItemPickerDialog2;
import cn.com.jw.data.Item;
import cn.com.jw.nursing.companion.WorkExpActivity;

public final class WorkExpPickerListener implements DatePickerDialog2.DateSelectListener, ItemPickerDialog2.ItemCallback {
    public final WorkExpActivity activity;

    @Override
    public final void onCitySelected(String start, String end) {
        WorkExpActivity workExpActivity = this.activity;
        int defaultValue = WorkExpActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(workExpActivity, "this$0");
        // start is null-checked before it is stored and end only after, so a null end throws with
        // startTime already changed.
        Intrinsics.checkNotNullExpressionValue(start, "start");
        workExpActivity.startTime = start;
        Intrinsics.checkNotNullExpressionValue(end, "end");
        workExpActivity.endTime = end;
        workExpActivity.binding.startTimeText.setText(workExpActivity.startTime);
        workExpActivity.binding.valueView.setText(workExpActivity.endTime);
        workExpActivity.modified = true;
    }

    @Override
    public final void onItemSelected(Item item) {
        WorkExpActivity workExpActivity = this.activity;
        int defaultValue = WorkExpActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(workExpActivity, "this$0");
        workExpActivity.binding.actionView.setText(item.displayName);
        // value and displayName are stored as strings. jobTypeDialog must be non-null, or
        // checkNotNull throws after these fields are set and before the dialog is dismissed.
        workExpActivity.jobType = item.value.toString();
        workExpActivity.jobTypeName = item.displayName.toString();
        Dialog dialog = workExpActivity.jobTypeDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        workExpActivity.modified = true;
    }

    /**
     * One listener serves both pickers for the given activity.
     */
    public WorkExpPickerListener(WorkExpActivity activity) {
        this.activity = activity;
    }
}

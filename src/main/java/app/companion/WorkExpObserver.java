/*
 * Handles the two LiveData results of the work experience screen, with kind choosing the branch: 0
 * loads a saved entry into the form, and any other value handles a submit response. The load
 * branch keeps the Work on the activity and copies its company, job type, title, start and end
 * times and content into the activity's fields and views. The submit branch clears submitting,
 * shows the server message and closes with RESULT_OK only when code is "200".
 */
package app.companion;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.data.Work;
import cn.com.jw.nursing.companion.WorkExpActivity;

public final class WorkExpObserver implements Observer {
    public final int kind;
    public final WorkExpActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                WorkExpActivity workExpActivity = this.activity;
                ApiResult result = (ApiResult) obj;
                int defaultValue = WorkExpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(workExpActivity, "this$0");
                // A code other than "200", or a null payload, leaves the form and the work field
                // untouched.
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse != null) {
                        Work workExp = nursingResponse.getWorkExp();
                        workExpActivity.work = workExp;
                        // work is checked for null before each read, and a null throws
                        // kotlin.UninitializedPropertyAccessException. Because work was just set
                        // from getWorkExp(), a null entry fails at this first check, before any
                        // view changes.
                        if (workExp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("work");
                            throw null;
                        }
                        workExpActivity.binding.companyEdit.setText(workExp.getCompanyName());
                        Work work = workExpActivity.work;
                        if (work == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("work");
                            throw null;
                        }
                        // jobType and jobTypeName are kept alongside the shown text; these are the
                        // same pair WorkExpPickerListener sets when the user picks a type.
                        workExpActivity.jobType = work.getJobType();
                        Work work2 = workExpActivity.work;
                        if (work2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("work");
                            throw null;
                        }
                        workExpActivity.jobTypeName = work2.getJobTypeName();
                        TextView textView = workExpActivity.binding.actionView;
                        Work work3 = workExpActivity.work;
                        if (work3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("work");
                            throw null;
                        }
                        textView.setText(work3.getJobTypeName());
                        workExpActivity.binding.jobTitleEdit.setText(workExp.getJobTitle());
                        workExpActivity.startTime = workExp.getStartTime();
                        workExpActivity.endTime = workExp.getEndTime();
                        // startTimeText and valueView show the raw start and end strings, matching the
                        // startTime and endTime fields.
                        workExpActivity.binding.startTimeText.setText(workExp.getStartTime());
                        workExpActivity.binding.valueView.setText(workExp.getEndTime());
                        workExpActivity.binding.inputField.setText(workExp.getContent());
                        return;
                    }
                    return;
                }
                return;
            default:
                WorkExpActivity submitActivity = this.activity;
                ApiResult apiResult = (ApiResult) obj;
                int submitDefault = WorkExpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(submitActivity, "this$0");
                // Cleared whatever the code, so the flag does not stay set after any response.
                submitActivity.submitting = false;
                submitActivity.showMessage(apiResult.message);
                if (apiResult.code.equals("200")) {
                    // -1 is Activity.RESULT_OK; on any other code the screen stays open with the
                    // message shown.
                    submitActivity.setResult(-1);
                    submitActivity.finish();
                    return;
                }
                return;
        }
    }

    /**
     * kind 0 gives the load handler; any other value gives the submit handler.
     */
    public WorkExpObserver(WorkExpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

/*
 * Handles LiveData results for the work-experience editor, one branch per request. The kind passed
 * to the constructor chooses the branch. Kind 0 copies the loaded work entry into the activity's
 * fields and input views. Any other kind handles the save reply. It clears the submitting flag,
 * shows the message, and on success returns RESULT_OK and closes the activity.
 */
package app.teacher;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.teacher.teacher.TeacherWorkExpActivity;

/**
 * 按 kind 分别处理详情与保存结果的观察者
 */
public final class TeacherWorkExpObserver implements Observer {

    /**
     * 0 means the detail load, and any other value means the save result.
     */
    public final int kind;

    public TeacherWorkExpObserver(TeacherWorkExpActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;

    }

    public final TeacherWorkExpActivity activity;

    @Override
    public final void onChanged(java.lang.Object obj) {
        switch (kind) {
            case 0:
                TeacherWorkExpActivity these = activity;
                ApiResult<TeacherResponse> res = (ApiResult<TeacherResponse>) obj;
                // Only the string code "200" with non-null data fills the form. Anything else
                // returns without changes.
                if (res.code.equals("200")) {
                    TeacherResponse data = res.data;
                    if (data != null) {
                        these.work = data.getWorkExp();
                        ((EditText) these.binding.companyEdit).setText(these.work.getCompanyName());
                        // An empty job type keeps the activity's current value. The job type name
                        // is copied even when it is empty.
                        if (!TextUtils.isEmpty(these.work.getJobType())) {
                            these.jobType = these.work.getJobType();
                        }
                        these.jobTypeName = these.work.getJobTypeName();
                        these.binding.jobTypeText.setText(these.work.getJobTypeName());
                        ((EditText) these.binding.jobTitleEdit).setText(these.work.getJobTitle());
                        // The times are stored in fields as well as shown, so the activity keeps
                        // them along with the labels.
                        these.startTime = these.work.getStartTime();
                        these.endTime = these.work.getEndTime();
                        these.binding.startTimeText.setText(these.work.getStartTime());
                        these.binding.endTimeText.setText(these.work.getEndTime());
                        these.binding.contentText.setText(these.work.getContent());
                        return;
                    }
                    return;
                }
                return;
            default:

                TeacherWorkExpActivity these2 = activity;
                ApiResult<?> res2 = (ApiResult<?>) obj;
                // Cleared before the code check, so another submit is possible whether the save
                // succeeded or failed.
                these2.submitting = false;
                these2.showToast(res2.message);
                if (res2.code.equals("200")) {
                    // RESULT_OK is set before finish(), so the caller receives it.
                    these2.setResult(Activity.RESULT_OK);
                    these2.finish();
                    return;
                }
                return;
        }
    }
}

/*
 * LiveData observer for the teacher education screen; one class serves two streams, chosen by
 * kind. Kind 0 handles the loaded entry and copies its fields into the activity's form and state.
 * Any other kind handles the save result: it shows the message and closes the screen on success.
 * Both branches compare the ApiResult code with the string "200".
 */
package app.teacher;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Edu;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.teacher.teacher.TeacherEduExpActivity;

public final class EduExpObserver implements Observer {
    public final int kind;
    public final TeacherEduExpActivity activity;

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            // Result of saving the education entry.
            ApiResult result = (ApiResult) obj;
            // Cleared before the code check, so a failed save lets the user submit again.
            activity.submitting = false;
            activity.showToast(result.message);
            if (result.code.equals("200")) {
                // -1 is Activity.RESULT_OK, which tells the calling screen the entry was saved
                // before this one closes.
                activity.setResult(-1);
                activity.finish();
            }
        } else {
            // Loaded education entry fills the form.
            ApiResult result = (ApiResult) obj;
            // A non-200 load or a null response leaves the form as it was.
            if (result.code.equals("200")) {
                TeacherResponse response = (TeacherResponse) result.data;
                if (response != null) {
                    Edu education = response.getEducation();
                    activity.edu = education;
                    activity.binding.schoolInput.setText(education.getSchoolName());
                    // An empty degree id from the server keeps whatever id the activity already
                    // held.
                    if (!TextUtils.isEmpty(activity.edu.getDegreeId())) {
                        activity.degreeId = activity.edu.getDegreeId();
                    }
                    activity.degreeName = activity.edu.getDegreeName();
                    activity.binding.degreeText.setText(activity.degreeName);
                    activity.binding.subjectInput.setText(activity.edu.getSubjectName());
                    activity.startTime = activity.edu.getStartTime();
                    activity.endTime = activity.edu.getEndTime();
                    activity.binding.startTimeText.setText(activity.startTime);
                    activity.binding.endTimeText.setText(activity.endTime);
                }
            }
        }
    }

    public EduExpObserver(TeacherEduExpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

/*
 * Serves TeacherEduExpActivity in two roles. As a date listener, it stores the chosen start and
 * end values, shows them and marks the form changed. As a LiveData observer, it adds the degrees
 * from a successful response and opens the degree picker.
 */
package app.teacher;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Degree;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.teacher.TeacherEduExpActivity;

import java.util.ArrayList;

public final class TeacherEduExpDateListener implements app.dialog.DatePickerDialog2.DateSelectListener, androidx.lifecycle.Observer {

    public final TeacherEduExpActivity activity;

    public TeacherEduExpDateListener(TeacherEduExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(String startCode, String endCode) {
        activity.startTime = startCode;
        activity.endTime = endCode;

        activity.binding.startTimeView.setText(activity.startTime);
        activity.binding.endTimeView.setText(activity.endTime);
        // Any date pick marks the form as edited, even when the values did not change.
        activity.hasChanged = true;
    }

    @Override
    public void onChanged(Object value) {
        var json = (ApiResult) value;
        if (json.code.equals("200")) {
            var response = (Response) json.data;

            if (response != null) {
                ArrayList<Degree> degrees = response.getDegreeList();
                // Appends instead of replacing, so a second successful response adds its degrees
                // after the first ones.
                activity.degrees.addAll(degrees);
                activity.showDegreePicker();
            }
        }
    }
}

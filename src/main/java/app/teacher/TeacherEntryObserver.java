/*
 * Observes API results for TeacherEntryActivity, with kind choosing how they are handled. Kind 0
 * appends the returned dictionary items to ageItems and shows the age dialog. Any other value
 * treats the result as a submit answer.
 */
package app.teacher;

import android.view.View;
import android.widget.RelativeLayout;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;

import java.util.Objects;

public final class TeacherEntryObserver implements androidx.lifecycle.Observer {
    public final TeacherEntryActivity activity;
    public final int kind;

    public TeacherEntryObserver(TeacherEntryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind: 0 字典数据, 其他 提交结果
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                var json = (ApiResult) value;
                Objects.toString(json);
                if (json.code.equals("200")) {
                    var response = (Response) json.data;

                    // A 200 response without data skips both the append and the dialog.
                    if (response != null) {
                        var items = response.getDicList();
                        // Appended, so repeated responses add their items again after the existing
                        // ones.
                        activity.ageItems.addAll(items);
                        activity.showAgeDialog();
                    }
                }
            }
            break;
            default: {
                var json = (ApiResult) value;
                Objects.toString(json);
                // Shown before the code check, so the user sees the server message on failure as
                // well as on success.
                activity.showMessage(json.message);
                // A result that is not 200 leaves the badge visibility as it was.
                if (json.code.equals("200")) {
                    // After a successful submit, the badge is shown only when the occupation is "2" and
                    // hidden for every other type.
                    if (activity.occupation.equals("2")) {
                        ((RelativeLayout) activity.binding.badge).setVisibility(View.VISIBLE);
                    } else {
                        ((RelativeLayout) activity.binding.badge).setVisibility(View.GONE);
                    }
                }
            }
            break;
        }
    }
}

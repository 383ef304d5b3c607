/*
 * Lifecycle observer for SuccessExpActivity; its mode decides how an ApiResult is handled. Mode 0
 * takes a loaded TeacherResponse and fills the title input and content text from its success
 * experience. Every other mode treats the value as a submit outcome: it clears the activity's
 * submitted flag and shows the server message. On code "200" it also finishes the activity with
 * result -1.
 */
package app.teacher;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import cn.com.jw.data.Case;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.teacher.teacher.SuccessExpActivity;

public final class SuccessExpObserver implements Observer {
    public final int mode;
    public final SuccessExpActivity activity;

    public SuccessExpObserver(SuccessExpActivity successExpActivity, int mode) {
        this.mode = mode;
        this.activity = successExpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                SuccessExpActivity successExpActivity = this.activity;
                ApiResult result = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(successExpActivity, "this$0");
                // The code is compared as a string, so a null code throws NullPointerException.
                // Any code other than "200", or null data, leaves the form untouched.
                if (result.code.equals("200")) {
                    TeacherResponse teacherResponse = (TeacherResponse) result.data;
                    if (teacherResponse != null) {
                        // The activity's work field is overwritten before it is read back, so a
                        // null success experience reaches the throw below.
                        successExpActivity.work = teacherResponse.getSuccessExp();
                        EditText editText = successExpActivity.binding.titleInput;
                        Case work = successExpActivity.work;
                        if (work != null) {
                            editText.setText(work.getTitle());
                            TextView textView = successExpActivity.binding.contentText;
                            Case currentWork = successExpActivity.work;
                            if (currentWork != null) {
                                textView.setText(currentWork.getContent());
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("work");
                        throw null;
                    }
                    return;
                }
                return;
            default:
                SuccessExpActivity host = this.activity;
                ApiResult submitResult = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Cleared before anything else, so the flag drops whatever the result code is.
                host.submitted = false;
                host.showMessage(submitResult.message);
                if (submitResult.code.equals("200")) {
                    host.setResult(-1);
                    host.finish();
                    return;
                }
                return;
        }
    }
}

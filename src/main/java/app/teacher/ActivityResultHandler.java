/*
 * Sends an activity result back to one of three teacher screens, chosen by kind: 0 for
 * TeacherEntryTwoActivity, 1 for TeacherSettingActivity, and any other value for
 * TeacherWorkExpActivity. Each branch acts only when the result, its data intent and RESULT_OK are
 * all present. It then copies the picked values from the intent extras into fields of the host and
 * refreshes it. host is cast to the class of its branch, so kind must match the host's real class
 * or the cast throws ClassCastException.
 */
package app.teacher;

import kotlin.jvm.internal.Intrinsics;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity;
import cn.com.jw.teacher.teacher.TeacherSettingActivity;
import cn.com.jw.teacher.teacher.TeacherWorkExpActivity;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {


    public final app.base.BaseActivity host;
    /**
     * Selects the branch in onActivityResult and is fixed at construction.
     */
    public final int kind;

    public ActivityResultHandler(app.base.BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onActivityResult(Object value) {
        switch (kind) {
            case 0: {
                var activity = ((TeacherEntryTwoActivity) host);
                var result = (ActivityResult) value;

                if (result != null) {
                    Intent data = result.getData();
                    if (data != null && result.getResultCode() == RESULT_OK) {
                        final var extras = data.getExtras();
                        // A result that has data but no extras bundle fails here instead of
                        // further down.
                        Intrinsics.checkNotNull(extras);
                        // String.valueOf turns a missing key into the text "null", so an extras
                        // bundle without "name" passes "null" on as the name.
                        var name = String.valueOf(extras.getString("name"));
                        activity.categoryValues = String.valueOf(extras.getString("id"));
                        activity.categoryIds = String.valueOf(extras.getString("categoryLevels1"));
                        // Called after both fields are set, so the host already sees the new id
                        // and categoryLevels1 values when it loads.
                        activity.loadSelectedCategories(name);
                    }
                }
            }
            break;
            case 1: {
                var activity = ((TeacherSettingActivity) host);
                var result = (ActivityResult) value;

                if (result != null) {
                    Intent data = result.getData();
                    if (data != null && result.getResultCode() == RESULT_OK) {
                        final var extras = data.getExtras();
                        Intrinsics.checkNotNull(extras);
                        var name = String.valueOf(extras.getString("name"));
                        activity.categoryValues = String.valueOf(extras.getString("id"));
                        activity.categoryIds = String.valueOf(extras.getString("categoryLevels1"));
                        activity.setCategories(name);
                    }
                }

            }
            break;
            default: {
                var activity = ((TeacherWorkExpActivity) host);
                var result = (ActivityResult) value;
                if (result != null) {
                    Intent data = result.getData();
                    // A cancelled pick, or a result without data, leaves jobType, jobTypeName and
                    // changed untouched.
                    if (data != null && result.getResultCode() == RESULT_OK) {
                        final var extras = data.getExtras();
                        var binding = activity.binding;
                        Intrinsics.checkNotNull(extras);
                        binding.actionView.setText(String.valueOf(extras.getString("name")));
                        activity.jobType = String.valueOf(extras.getString("id"));
                        activity.jobTypeName = String.valueOf(extras.getString("name"));

                        // Marks the work-experience form as edited.
                        activity.changed = true;
                    }
                }
            }
            break;
        }
    }
}

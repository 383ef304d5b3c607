/*
 * Applies an activity result to the TeacherBasicInfoActivity it holds, choosing what to do from
 * the result code. Code 1 copies a "content" extra into the profile text view and the host's
 * Teacher model. Code 2 shows an image count from the "count" extra. Code -1 (Activity.RESULT_OK)
 * asks the host to reload teacher info. Any other code, a null result, or a missing data intent
 * for codes 1 and 2 changes nothing.
 */
package app.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import cn.com.jw.data.Teacher;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;

public final class BasicInfoResultHandler implements ActivityResultCallback {
    public final TeacherBasicInfoActivity host;

    public BasicInfoResultHandler(TeacherBasicInfoActivity teacherBasicInfoActivity) {
        this.host = teacherBasicInfoActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        TeacherBasicInfoActivity teacherBasicInfoActivity = this.host;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(teacherBasicInfoActivity, "this$0");
        if (result != null) {
            int resultCode = result.getResultCode();
            if (resultCode == 1) {
                Intent intent = result.getData();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    // A returned intent without extras throws NullPointerException here instead of
                    // being skipped.
                    Intrinsics.checkNotNull(extras);
                    teacherBasicInfoActivity.binding.profileText.setText(extras.getString("content"));
                    Teacher teacher = teacherBasicInfoActivity.teacher;
                    if (teacher != null) {
                        // String.valueOf turns a missing extra into the text "null" because the
                        // setter takes a non-null String; the view above has already been updated
                        // by this point.
                        teacher.setPersonalProfile(String.valueOf(extras.getString("content")));
                        teacherBasicInfoActivity.binding.profileText.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Reached only when the host's teacher field is null; it throws
                    // UninitializedPropertyAccessException after the profile text has already been
                    // set.
                    Intrinsics.throwUninitializedPropertyAccessException("teacher");
                    throw null;
                }
            } else if (resultCode == 2) {
                Intent intent = result.getData();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    Intrinsics.checkNotNull(extras);
                    // A missing "count" defaults to 0, so the label reads the fixed prefix, then
                    // 0, then the suffix.
                    teacherBasicInfoActivity.binding.imageCountText.setText("已添加" + extras.getInt("count", 0) + " 张");
                }
            } else if (resultCode == -1) {
                teacherBasicInfoActivity.loadTeacherInfo();
            }
        }
    }
}

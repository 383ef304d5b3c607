/*
 * Opens the edit screen for an existing experience Case when its row is clicked, with kind
 * choosing the screen. Kind 0 takes a CompanionBasicInfoActivity to CompanionExpActivity through
 * its editLauncher. Kind 1 takes a TeacherBasicInfoActivity to SuccessExpActivity through its
 * activityLauncher. Both pass from=1 and the case id, and the result launcher returns the outcome
 * to the calling activity. Other kinds do nothing.
 */
package app.companion;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityUtils;
import app.dialog.LoadingDialog;
import cn.com.jw.data.Case;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.CompanionExpActivity;
import cn.com.jw.teacher.teacher.SuccessExpActivity;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ExperienceClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Object payload;
    /**
     * Must match the activity subclass; a mismatch throws ClassCastException when the row is
     * clicked.
     */
    public final int kind;

    public ExperienceClickListener(AppCompatActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CompanionBasicInfoActivity basicInfoActivity = (CompanionBasicInfoActivity) activity;
                Case work = (Case) payload;
                Intent intent = new Intent(basicInfoActivity.context, CompanionExpActivity.class);
                // from=1 together with an id is the same pair of extras that ActionClickListener2
                // sends for work and education records.
                intent.putExtra("from", 1);
                intent.putExtra("id", work.getId());
                ActivityResultLauncher<Intent> launcher = basicInfoActivity.editLauncher;
                // Throws NullPointerException if the activity never assigned this launcher.
                Intrinsics.checkNotNull(launcher);
                launcher.launch(intent);
                break;
            }
            case 1: {
                TeacherBasicInfoActivity basicInfoActivity = (TeacherBasicInfoActivity) activity;
                Case work = (Case) payload;
                Intent intent = new Intent(basicInfoActivity.context, SuccessExpActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("id", work.getId());
                ActivityResultLauncher<Intent> launcher = basicInfoActivity.activityLauncher;
                Intrinsics.checkNotNull(launcher);
                launcher.launch(intent);
                break;
            }
        }
    }
}

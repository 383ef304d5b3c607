/*
 * In mode 0, opens TeacherWorkExpActivity for one Work item through the activityLauncher of the
 * TeacherBasicInfoActivity held as target, so the result comes back through that launcher's
 * callback.
 */
package app.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import cn.com.jw.data.Work;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherWorkExpActivity;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.dialog.LoadingDialog;
import java.util.Objects;
import app.util.ActivityUtils;

/**
 * Shared click listener; mode picks which cast target and payload the handler expects, so mode and
 * argument types must match. Mode 0 is the app's; the library's own cases are left out.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object target;

    public ClickHandler(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 matches no case, and the click does nothing.
        switch (this.mode) {
            case 0:
                TeacherBasicInfoActivity teacherBasicInfoActivity = (TeacherBasicInfoActivity) this.target;
                Work work = (Work) this.payload;
                // Both checks throw if target or payload is null, so a listener built with null
                // arguments fails when clicked, not when it is constructed.
                Intrinsics.checkNotNullParameter(teacherBasicInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(work, "$work");
                // The extras "from" = 1 and "id" (the work's id) are the only data passed to the
                // launched screen.
                Intent intent = new Intent(teacherBasicInfoActivity.context, TeacherWorkExpActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("id", work.getId());
                ActivityResultLauncher<Intent> launcher = teacherBasicInfoActivity.activityLauncher;
                // Throws NullPointerException if the host's activityLauncher is still null when
                // the click arrives.
                Intrinsics.checkNotNull(launcher);
                launcher.launch(intent);
                return;
        }
    }
}

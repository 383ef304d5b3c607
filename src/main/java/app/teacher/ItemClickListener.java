/*
 * Click listener whose action is picked by type; only type 0 is handled, so a click with any other
 * type does nothing.
 */
package app.teacher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import cn.com.jw.data.Case;
import cn.com.jw.teacher.teacher.SuccessExpActivity;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;


import app.dialog.LoadingDialog;
public final class ItemClickListener implements View.OnClickListener {

    public final Object host;
    public final Object payload;
    public final int type;

    public ItemClickListener(Object host, Object payload, int type) {
        this.type = type;
        this.host = host;
        this.payload = payload;
    }

    // type: 0 打开成功经历页 (the library's own cases, list child clicks and the preview's dialog, are left out)
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                var activity = (TeacherEntryActivity) host;
                var work = (Case) payload;

                // Opens SuccessExpActivity with from=1 and the clicked case's id.
                Intent i = new Intent(activity.context, SuccessExpActivity.class);
                i.putExtra("from", 1);
                i.putExtra("id", work.getId());
                var launcher = activity.resultLauncher;
                // The host must set resultLauncher before any click, because a null launcher fails
                // here.
                Intrinsics.checkNotNull(launcher);
                // Launching through the host's launcher delivers the result to the callback
                // registered with it.
                launcher.launch(i);
            }
            break;
        }
    }
}

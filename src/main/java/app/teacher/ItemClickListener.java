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

import com.luck.picture.lib.PictureExternalPreviewActivity;

import app.dialog.LoadingDialog;
/**
 * One click listener class shared by three screens; type picks how host and payload are cast.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final Object host;
    public final Object payload;
    public final int type;

    public ItemClickListener(Object host, Object payload, int type) {
        this.type = type;
        this.host = host;
        this.payload = payload;
    }

    // type: 0 打开成功经历页, 1 列表子控件点击, 其他 关闭加载框
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // Type 0 needs a TeacherEntryActivity host and a Case payload; other combinations
                // fail the cast.
                var activity = (TeacherEntryActivity) host;
                var work = (Case) payload;

                Intent i = new Intent(activity.context, SuccessExpActivity.class);
                // from = 1 tells SuccessExpActivity where it was opened from; the id selects the
                // case to show.
                i.putExtra("from", 1);
                i.putExtra("id", work.getId());
                var launcher = activity.resultLauncher;
                // Throws if the result launcher has not been registered yet.
                runtime.Intrinsics.checkNotNull(launcher);
                launcher.launch(i);
            }
            break;
            case 1: {
                // Type 1: host is the view holder and payload is the adapter; the position is read
                // at click time.
                var viewHolder = (RecyclerView.c0_2) host;
                var activity = (ItemAdapter) payload;
                final int position = viewHolder.f();
                // NO_POSITION means the holder is no longer bound to an item, so the click is
                // dropped.
                if (position != RecyclerView.NO_POSITION) {
                    final SparseArray<ItemAdapter.ViewAction> actions = activity.viewActions;
                    if (actions != null) {
                        // Actions are keyed by the clicked view's id; a view with no registered
                        // action does nothing.
                        final ItemAdapter.ViewAction action = actions.get(view.getId());
                        if (action != null) {
                            action.perform(activity, view, position);
                        }
                    }
                }
            }
            break;
            default: {
                var picActivity = (PictureExternalPreviewActivity) host;
                var dialog = (LoadingDialog) payload;

                // The dialog is not dismissed once the activity is finishing.
                if (!picActivity.isFinishing()) {
                    dialog.dismiss();
                }
            }
            break;
        }
    }
}

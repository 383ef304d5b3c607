/*
 * Handles a click with behaviour chosen by kind, casting owner and payload to match that kind.
 * Kinds 0 and 1 open an edit screen for an existing work or education record, passing from=1 and
 * the record id. The launch goes through the owning activity's result launcher, so the outcome
 * comes back to that activity. Kind 2 forwards a row click to an ItemAdapter's listener, and any
 * other kind does nothing.
 */
package app.companion;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.dialog.LoadingDialog;
import cn.com.jw.data.Edu;
import cn.com.jw.data.Work;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherEduExpActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ActionClickListener2 implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    /**
     * 0 expects a CompanionBasicInfoActivity with a Work, 1 a TeacherBasicInfoActivity with an
     * Edu, and 2 a RecyclerView.ViewHolder with its ItemAdapter; a mismatch throws
     * ClassCastException on click.
     */
    public final int kind;

    public ActionClickListener2(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CompanionBasicInfoActivity activity = (CompanionBasicInfoActivity) owner;
                Work work = (Work) payload;
                Intent intent = new Intent(activity.context, WorkExpActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("id", work.getId());
                ActivityResultLauncher<Intent> launcher = activity.editLauncher;
                // Throws NullPointerException if the activity has not assigned its launcher before
                // the click.
                Intrinsics.checkNotNull(launcher);
                launcher.launch(intent);
                break;
            }
            case 1: {
                TeacherBasicInfoActivity activity = (TeacherBasicInfoActivity) owner;
                Edu edu = (Edu) payload;
                Intent intent = new Intent(activity.context, TeacherEduExpActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("id", edu.getId());
                ActivityResultLauncher<Intent> launcher = activity.activityLauncher;
                Intrinsics.checkNotNull(launcher);
                launcher.launch(intent);
                break;
            }
            case 2: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) owner;
                ItemAdapter adapter = (ItemAdapter) payload;
                // The position is read at click time, so it reflects any moves since binding; -1
                // (RecyclerView.NO_POSITION) means the holder has no adapter position, and the
                // click is dropped.
                int position = viewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    ItemAdapter.OnItemClickListener listener = adapter.onItemClickListener;
                    // With no listener set, the click is ignored.
                    if (listener != null) {
                        listener.onItemClick(adapter, v, position);
                    }
                }
                break;
            }
        }
    }
}

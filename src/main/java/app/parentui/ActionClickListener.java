package app.parentui;

import android.view.View;

import cn.com.jw.data.Item;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;


import kotlin.jvm.internal.Intrinsics;


/**
 * One listener class serves two actions chosen by type: 0 toggles a teacher-type item, anything
 * else saves the previewed image (that case is left out).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object target;

    public ActionClickListener(Object target, Object host, int type) {
        this.type = type;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Item item = (Item) target;
                ParentPubDemandActivity activity = (ParentPubDemandActivity) host;
                ParentPubDemandActivity.Launcher launcher = ParentPubDemandActivity.launcher;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Flips selection, redraws the list, then records this item's value regardless of
                // the new state.
                item.isSelect ^= true;
                activity.renderTeacherTypes();
                String value = item.value;
                Intrinsics.checkNotNullExpressionValue(value, "item.value");
                activity.teacherOccupation = value;
                break;
            // The default case (PictureSelector's preview screen saving the shown image) is left
            // out: see /work/dev/left-out-cases.md.
        }
    }
}

/*
 * Applies a delete answer to CompanionStyleActivity. onChanged casts the value to ApiResult and
 * shows its message. On "200" it removes the photo at the stored index from the activity's images
 * list, then asks the adapter to redraw.
 */
package app.companion;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.nursing.companion.CompanionStyleActivity;

/**
 * Result of deleting one style photo (kind 0); position is the photo's index in the grid. The
 * message is shown either way; on "200" the photo leaves the grid.
 */
public final class CompanionStyleObserver implements Observer {
    public final CompanionStyleActivity activity;
    public final int position;
    public final int kind;

    public CompanionStyleObserver(CompanionStyleActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult result = (ApiResult) obj;
        activity.showToast(String.valueOf(result.message));
        if (result.code.equals("200")) {
            // Removal is by index, so position must still point at the same photo when the answer
            // arrives; an index past the end throws IndexOutOfBoundsException.
            activity.images.remove(position);
            // A null adapter still lets the list change; the grid just has nothing to redraw.
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}

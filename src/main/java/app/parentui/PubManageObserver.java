/*
 * Handles the LiveData answer to one delete. It clears the activity's loading flag, shows
 * result.message, and removes the row at position from activity.demands only when the code is
 * exactly "200".
 */
package app.parentui;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.teacher.parent.ParentPubManageActivity;

/**
 * Result of deleting one published demand on ParentPubManageActivity: the row goes on success,
 * and the server's message is shown either way.
 */
public final class PubManageObserver implements Observer {
    public final ParentPubManageActivity activity;
    public final int position;
    public final int kind;

    public PubManageObserver(ParentPubManageActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed LiveData carries an ApiResult; any other value throws
        // ClassCastException.
        ApiResult result = (ApiResult) obj;
        // Cleared first, so a failed delete can be retried.
        activity.loading = false;
        activity.showToast(result.message);
        // The size check keeps a stale position from throwing: with 3 demands, position 3 removes
        // nothing. notifyDataSetChanged redraws the whole list, so later rows move up by one.
        if (result.code.equals("200") && position < activity.demands.size()) {
            activity.demands.remove(position);
            activity.adapter.notifyDataSetChanged();
        }
    }
}

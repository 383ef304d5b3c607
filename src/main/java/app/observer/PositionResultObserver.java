/*
 * Applies the ApiResult of an action on one list row to the screen that started it. The target is
 * cast according to kind, and the row index captured when the observer was built decides which
 * entry changes. Any kind value reaches the DemandListFragment branch.
 */
package app.observer;

import androidx.lifecycle.Observer;

import app.dialog.ToastUtil;
import app.favorites.DemandListFragment;
import cn.com.jw.data.ApiResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answer to a request about one row of a list; position is that row, kind says which request.
 * Kind 3: DemandListFragment's delete (DeleteDemandCallback).
 */
public final class PositionResultObserver implements Observer {
    public final Object target;
    public final int position;
    public final int kind;

    public PositionResultObserver(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object apiResult) {
        switch (this.kind) {
            case 3:
            default: {
                DemandListFragment fragment = (DemandListFragment) this.target;
                ApiResult result = (ApiResult) apiResult;
                // Throws if target is null, before the loading view is hidden.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.hideLoading();
                // The server's message is toasted whether the delete worked or not.
                ToastUtil.showToast(result.message);
                // The row goes only on success; demands is the adapter's own list, so one removal
                // updates both.
                if (result.code.equals("200") && this.position < fragment.demands.size()) {
                    // The size check covers stale positions: position 5 on a list that has shrunk
                    // to 3 rows fails it, so nothing is removed.
                    fragment.demands.remove(this.position);
                    fragment.demandAdapter.notifyDataSetChanged();
                    // The first page again, whose answer rewrites the "共发布N条需求" count.
                    fragment.pageNo = 1;
                    fragment.loadDemands();
                }
                break;
            }
        }
    }
}

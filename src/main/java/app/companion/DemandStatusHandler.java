/*
 * Applies the answer to a show or hide switch in EmployerDemandListFragment. The handler keeps the
 * fragment as a plain Object, along with the row position and the kind that was requested.
 * onChanged resets the fragment's requestPending flag and shows the message. On "200" it writes
 * the new status into the Demand the adapter holds at that row, then redraws the row.
 */
package app.companion;

import androidx.lifecycle.Observer;

import app.adapter.ItemAdapter;
import app.dialog.ToastUtil;
import app.nursing.demand.EmployerDemandListFragment;
import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Demand;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of switching one of the employer's demands off (kind 1) or on (kind 0): clears the
 * pending flag, shows the server's message, and on "200" stores the new status in the row.
 */
public final class DemandStatusHandler implements Observer {
    public final Object target;
    public final int position;
    public final int kind;

    public DemandStatusHandler(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object t) {
        // target must be an EmployerDemandListFragment; any other object throws ClassCastException
        // here.
        EmployerDemandListFragment fragment = (EmployerDemandListFragment) target;
        ApiResult result = (ApiResult) t;
        // Cleared first, so a failed request still unblocks the switch button.
        fragment.requestPending = false;
        ToastUtil.showToast(result.message);
        if (!result.code.equals("200")) {
            return;
        }
        ItemAdapter adapter = fragment.adapter;
        // checkNotNull throws NullPointerException when the fragment has no adapter or the row
        // holds no item, so a success answer for a row that is gone stops here.
        Intrinsics.checkNotNull(adapter);
        Demand demand = (Demand) adapter.getItem(position);
        Intrinsics.checkNotNull(demand);
        // Kind 1 answers the off request, so the demand is now hidden (0); kind 0 shows it (1).
        demand.setStatus(kind == 1 ? 0 : 1);
        // Redraws only this row, which must still hold the same demand.
        adapter.notifyItemChanged(position);
    }
}

/*
 * Observes the result of a request that switches a demand on or off and updates the fragment's
 * list to match. For each result it clears the fragment's requestPending flag and shows the server
 * message as a toast. Only when the code is "200" does it flip the item's status between 1 and 0
 * and redraw that row. The target and position are fixed at construction.
 */
package app.nursing.demand;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import cn.com.jw.data.ApiResult;
import app.dialog.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

import cn.com.jw.data.Demand;

/**
 * LiveData observer for a demand status change (the player event listener merged into it is left
 * out of the build).
 */
public final class DemandCallback implements Observer {
    public final Object target;
    public final int position;

    public DemandCallback(Object target, int position) {
        this.target = target;
        this.position = position;
    }

    // Result of switching a demand on or off: flips the item's status when the request succeeded
    @Override
    public final void onChanged(Object t) {
        // target must be an EmployerDemandListFragment.
        EmployerDemandListFragment fragment = (EmployerDemandListFragment) target;
        int position = this.position;

        ApiResult actionResult = (ApiResult) t;
        int defaultIndex = EmployerDemandListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cleared before anything else, so a failed or non-200 result still lets the user tap the
        // state button again.
        fragment.requestPending = false;
        fragment.getActivity();
        // The message is shown for every result, whether or not it succeeded.
        ToastUtil.showToast(actionResult.message);
        // Only the exact string "200" counts as success. Any other code leaves the item and its
        // row unchanged.
        if (actionResult.code.equals("200")) {
            ItemAdapter itemAdapter = fragment.adapter;
            Intrinsics.checkNotNull(itemAdapter);
            Demand list = (Demand) itemAdapter.getItem(position);
            Intrinsics.checkNotNull(list);
            // Example: an item with status 1 becomes 0. Any other status, including 0, becomes 1.
            if (list.getStatus() == 1) {
                ItemAdapter itemAdapter2 = fragment.adapter;
                Intrinsics.checkNotNull(itemAdapter2);
                Demand list2 = (Demand) itemAdapter2.getItem(position);
                Intrinsics.checkNotNull(list2);
                list2.setStatus(0);
            } else {
                ItemAdapter itemAdapter3 = fragment.adapter;
                Intrinsics.checkNotNull(itemAdapter3);
                Demand list3 = (Demand) itemAdapter3.getItem(position);
                Intrinsics.checkNotNull(list3);
                list3.setStatus(1);
            }
            RecyclerView.Adapter recyclerView = fragment.adapter;
            Intrinsics.checkNotNull(recyclerView);
            // Only the row at position is rebound; the rest of the list is left as it is.
            recyclerView.notifyItemChanged(position);
        }
    }
    }

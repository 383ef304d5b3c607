/*
 * Opens DemandDetailActivity for the Order under the tapped row and passes that order's id. The
 * owning CompanionListFragment supplies both the host activity and the adapter.
 */
package app.hire;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import cn.com.jw.data.Order;
import cn.com.jw.nursing.companion.DemandDetailActivity;

import app.adapter.ItemAdapter;

public final class DemandClickListener implements ItemAdapter.OnItemClickListener<Order> {
    public final CompanionListFragment fragment;

    @Override
    public final void onItemClick(ItemAdapter<Order, ?> itemAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        DemandDetailActivity.Companion companion = DemandDetailActivity.companion;
        FragmentActivity activity = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        // The item comes from the fragment's adapter, not from the itemAdapter argument; an unset
        // adapter throws UninitializedPropertyAccessException.
        ItemAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Object item = adapter.getItem(i);
        // A null item at position i throws NullPointerException instead of opening the detail
        // screen.
        Intrinsics.checkNotNull(item);
        companion.start(activity, ((Order) item).getId());
    }

    public DemandClickListener(CompanionListFragment companionListFragment) {
        this.fragment = companionListFragment;
    }
}

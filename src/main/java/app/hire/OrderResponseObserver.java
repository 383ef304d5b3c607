/*
 * Handles list results for CompanionListFragment, branching on kind. With kind 0 it applies one
 * page of orders: page 1 replaces the list and later pages append, then the adapter is refreshed
 * and the state layout switches between the empty state and the content. A result whose code is
 * not "200" steps pageNo back. Any other kind appends companion types and opens the type picker.
 */
package app.hire;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import cn.com.jw.data.Order;
import cn.com.jw.data.OrderResponse;
import cn.com.jw.data.Response;

import app.binding.CompanionListBinding;

import java.util.ArrayList;
import java.util.Objects;

import cn.com.jw.data.ApiResult;
import app.state.EmptyStateType;

public final class OrderResponseObserver implements Observer {

    public final int kind;
    public final CompanionListFragment owner;

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        if (i == 0) {
            CompanionListFragment fragment = owner;
            ApiResult apiResult = (ApiResult) obj;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Objects.toString(apiResult);
            // Only a "200" code reaches the update; any other code takes the step-back branch, so
            // a failed page 3 leaves pageNo at 2, while a failure on page 1 leaves it unchanged. A
            // success with null data changes nothing, pageNo included.
            if (apiResult.code.equals("200")) {
                OrderResponse orderResponse = (OrderResponse) apiResult.data;
                if (orderResponse != null) {
                    ArrayList<Order> dataList = orderResponse.getDataList();
                    // Page 1 means a fresh load, so old rows are cleared first: with 20 rows
                    // loaded, a page-1 result of 10 leaves 10 rows, not 30.
                    if (fragment.pageNo == 1) {
                        fragment.orders.clear();
                    }
                    if (!dataList.isEmpty()) {
                        fragment.orders.addAll(dataList);
                    }
                    // orders has already changed by this point, so an unset adapter throws after
                    // the data update but before any redraw.
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        // The empty check counts the whole list, not the page: an empty page 3
                        // keeps the content shown if earlier pages had rows.
                        if (fragment.orders.size() == 0) {
                            CompanionListBinding binding = fragment.binding;
                            if (binding != null) {
                                binding.stateLayout.showState(EmptyStateType.class);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            CompanionListBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                binding2.stateLayout.showContent();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            } else if (fragment.pageNo > 1) {
                // A failed page is asked for again on the next pull-up.
                fragment.pageNo--;
            }
        } else {
            CompanionListFragment fragment2 = owner;
            ApiResult apiResult2 = (ApiResult) obj;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            Objects.toString(apiResult2);
            if (apiResult2.code.equals("200")) {
                Response response = (Response) apiResult2.data;
                if (response != null) {
                    // On every successful load the types are appended and the picker is opened, so
                    // repeated loads grow the list.
                    fragment2.companionTypes.addAll(response.getDicList());
                    fragment2.showTypePicker();
                }
            }
        }
    }

    public OrderResponseObserver(CompanionListFragment companionListFragment, int i) {
        this.kind = i;
        this.owner = companionListFragment;
    }
}

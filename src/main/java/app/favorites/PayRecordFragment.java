/*
 * Shows a paged list of pay records of one type inside a pull-to-refresh layout. createView
 * inflates and keeps the binding. initViews reads the type from the arguments, attaches a
 * PayItemAdapter seeded with four blank entries, and issues the first load. After that, pulls
 * reload page 1 or fetch the next page. Each load sends the stored user id, type and page through
 * LoadIntegralRecordListAction and hands the observed result to a FavoritesCallback. MainViewModel
 * comes from the host activity's store, so the fragment shares the activity's instance.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.PayItem;
import cn.com.jw.model.MainViewModel;

import app.adapter.PayItemAdapter;
import app.callback.LiveDataBuilder;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.binding.CommWebActivityBinding;
import app.viewmodel.tasks.LoadIntegralRecordListAction;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PayRecordFragment extends BaseHiltFragment implements OnRefreshLoadMoreListener {
    public static final int ZERO_OFFSET = 0;
    public CommWebActivityBinding binding;
    public PayItemAdapter adapter;
    public final ArrayList<PayItem> payItems = new ArrayList<>();
    /**
     * Sent as the request's type value. It stays 1 only when the fragment has no arguments.
     */
    public int payType = 1;
    public final ViewModelLazy viewModel;
    /**
     * One-based page sent with each request. A refresh followed by two load-mores asks for page 3.
     */
    public int pageNo = 1;

    public PayRecordFragment() {
        // Resolves MainViewModel lazily from the host activity's store, creation extras and
        // factory; nothing is created until loadPayItems first calls getValue.
        viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.pageNo = 1;
        // The load is asynchronous, so finishRefresh below closes the indicator before this page's
        // data arrives.
        loadPayItems();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }


    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");

        // Advanced before the request, so loadPayItems sends the next page number.
        ++this.pageNo;
        loadPayItems();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void initViews() {
        if (getArguments() != null) {
            // If arguments exist but carry no tag key, getInt returns 0 and replaces the default
            // of 1.
            this.payType = requireArguments().getInt("tag");
        }

        this.adapter = new PayItemAdapter(this.payType);
        // binding is assigned in createView, so this method needs createView to have run first.
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        RecyclerView recyclerView2 = (RecyclerView) this.binding.recyclerView;
        PayItemAdapter payItemAdapter = this.adapter;
        if (payItemAdapter != null) {
            recyclerView2.setAdapter(payItemAdapter);
            // The list starts with four blank PayItem entries, which the adapter shows before any
            // response arrives.
            this.payItems.add(new PayItem());
            this.payItems.add(new PayItem());
            this.payItems.add(new PayItem());
            this.payItems.add(new PayItem());
            payItemAdapter = this.adapter;
            if (payItemAdapter != null) {
                payItemAdapter.setItems(this.payItems);
                ((StateLayout) this.binding.stateLayout).showContent();
                ((SmartRefreshLayout) PayRecordFragment.this.binding.refreshLayout).setOnRefreshLoadMoreListener(this);
                PayRecordFragment.this.loadPayItems();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        CommWebActivityBinding inflated = CommWebActivityBinding.inflate(inflater, container, false);
        this.binding = inflated;
        View root = inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void initData() {
    }

    public final void loadPayItems() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The user id is read from PrefsStore under user_id and falls back to an empty string.
        // Every value is sent as a string, with a fixed page size of 10.
        hashMap.put("userId", app.core.PrefsStore.getInstance().get("user_id", "").toString());
        hashMap.put("type", String.valueOf(this.payType));
        hashMap.put("pageNo", String.valueOf(this.pageNo));
        hashMap.put("pageSize", "10");
        MainViewModel value = (MainViewModel) this.viewModel.getValue();
        Objects.requireNonNull(value);
        // Each call creates a new LiveData and observer bound to the view lifecycle, so the
        // observers are removed when the view is destroyed. getViewLifecycleOwner throws if no
        // view exists.
        LiveDataBuilder.liveData(new LoadIntegralRecordListAction(value, hashMap, null)).observe(PayRecordFragment.this.getViewLifecycleOwner(), new FavoritesCallback(PayRecordFragment.this, 1));
    }
}

/*
 * Lists the user's call records page by page with pull-to-refresh and load-more.
 * createContentView, initView, initListeners and initData must run in that order: first the
 * binding, then the adapter, then its click listener, then the first load. loadRecords sends fixed
 * moduleType and type values with the current pageNo to a MainViewModel kept in this activity's
 * store, and observes the result with the activity as lifecycle owner.
 */
package cn.com.jw.nursing.employer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.nursing2.DialingRecordAdapter;

import app.callback.CallbackDispatcher;

import cn.com.jw.data.DialingRecord;
import cn.com.jw.model.MainViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.binding.FragmentRefreshBinding;

import app.nursing.demand.DialingRecordsHiltActivity;
import app.nursing.demand.ItemClickListener;

import app.ui.handlers.ClickHandler;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.adapter.ItemAdapter;

/**
 * 拨号记录页面
 * 显示用户的电话拨打记录列表，支持下拉刷新和上拉加载
 */
public final class DialingRecordsActivity extends DialingRecordsHiltActivity implements OnRefreshLoadMoreListener {
    
    public static final int INITIAL_VALUE = 0;
    
    /** 数据列表 */
    public final ArrayList<DialingRecord> records = new ArrayList<>();
    
    /** 适配器 */
    public DialingRecordAdapter adapter;
    
    /** 数据模型 */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new DialingStoreSupplier(this), new DialingFactorySupplier(this), new DialingExtrasSupplier(this));
    
    /** 页码 */
    public int pageNo = 1;
    
    /** ViewBinding */
    public FragmentRefreshBinding binding;

    /**
     * Restarts at page 1; the indicator closes as soon as the request is issued.
     */
    @java.lang.Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo = 1;
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Moves to the next page before loading, e.g. from 1 to 2 after the first page.
     */
    @java.lang.Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo++;
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @java.lang.Override
    public final void initView() {
        // throwUninitializedPropertyAccessException always throws, so throw null is unreachable;
        // binding is null only before createContentView.
        FragmentRefreshBinding fragmentRefreshBinding = binding;
        if (fragmentRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) fragmentRefreshBinding.topBar.titleView).setText("拨号记录");
        adapter = new DialingRecordAdapter();
        FragmentRefreshBinding fragmentRefreshBinding2 = binding;
        if (fragmentRefreshBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentRefreshBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FragmentRefreshBinding fragmentRefreshBinding3 = binding;
        if (fragmentRefreshBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentRefreshBinding3.recyclerView.setAdapter(adapter);
        ItemAdapter adapter2 = adapter;
        Intrinsics.checkNotNull(adapter2);
        // The adapter is given records; the click listener set in initListeners needs this adapter
        // to exist.
        adapter2.setList(records);
    }

    /**
     * Sets binding, which initView and initListeners both depend on.
     */
    @java.lang.Override
    public final View createContentView() {
        FragmentRefreshBinding inflate = FragmentRefreshBinding.inflate(getLayoutInflater());
        binding = inflate;
        LinearLayout root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Must run after initView: checkNotNull on adapter throws if the adapter has not been made.
     */
    @java.lang.Override
    public final void initListeners() {
        FragmentRefreshBinding fragmentRefreshBinding = binding;
        if (fragmentRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) fragmentRefreshBinding.topBar.titleView).setOnClickListener(new ClickHandler(this, 5));
        FragmentRefreshBinding fragmentRefreshBinding2 = binding;
        if (fragmentRefreshBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sends both gestures to onRefresh and onLoadMore above.
        fragmentRefreshBinding2.refreshLayout.setOnRefreshLoadMoreListener(this);
        ItemAdapter adapter2 = adapter;
        Intrinsics.checkNotNull(adapter2);
        adapter2.onItemClickListener = new ItemClickListener(this, 0);
    }

    /**
     * moduleType=2 and type=1 are fixed, pageSize is 10, and pageNo is whatever refresh or
     * load-more just set, e.g. pageNo=3 after the second load-more.
     */
    public final void loadRecords() {
        HashMap<String, String> hashMap = new HashMap<>();
        app.util.FormUtils.putPref("user_id", "", hashMap, "userId");
        hashMap.put("moduleType", "2");
        hashMap.put("type", "1");
        hashMap.put("pageNo", String.valueOf(pageNo));
        hashMap.put("pageSize", "10");
        ((MainViewModel) viewModel.getValue()).loadUserCallRecordList(hashMap).observe(this, new CallbackDispatcher(this, 10));
    }

    /**
     * The first load uses pageNo 1, its initial value.
     */
    @java.lang.Override
    public final void initData() {
        loadRecords();
    }
}

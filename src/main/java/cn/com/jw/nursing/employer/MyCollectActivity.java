/*
 * Lists the user's collected nursing entries page by page with pull-to-refresh and load-more, and
 * opens an entry's detail on tap unless it is marked deleted. createContentView, initView,
 * initListeners and initData must run in that order: first the binding, then the adapter, then its
 * click listener, then the first load. loadCollected sends the current pageNo and fixed collect
 * filters to a NursingModel kept in this activity's store, and observes the result with the
 * activity.
 */
package cn.com.jw.nursing.employer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.nursing2.NursingAdapter;

import app.base.BaseActivity;
import app.callback.CallbackDispatcher;

import cn.com.jw.data.Nursing;
import cn.com.jw.model.nursing.NursingModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.companion.ViewClickListener;

import app.binding.FragmentRefreshBinding;

import app.nursing.demand.MyCollectHiltActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.adapter.ItemAdapter;

/**
 * 我的收藏页面
 * 显示用户收藏的陪护列表，支持下拉刷新和上拉加载
 */
public final class MyCollectActivity extends MyCollectHiltActivity implements OnRefreshLoadMoreListener {
    
    public static final int INITIAL_VALUE = 0;
    /** Read by the title click (ViewClickListener 3); it carries no state. */
    public static final int DEFAULT_FLAG = 0;
    
    /** 数据列表 */
    public final ArrayList<Nursing> items = new ArrayList<>();
    
    /** 适配器 */
    public NursingAdapter adapter;
    
    /** 数据模型 */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(NursingModel.class), 
        new MyCollectStoreSupplier(this), 
        new MyCollectFactorySupplier(this), 
        new MyCollectExtrasSupplier(this)
    );
    
    /** 页码 */
    public int pageNo = 1;
    
    /** ViewBinding */
    public FragmentRefreshBinding binding;

    /**
     * Restarts at page 1; the indicator closes once the request is issued, not when results
     * arrive.
     */
    @java.lang.Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo = 1;
        loadCollected();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Moves to the next page before loading, e.g. from 1 to 2 on the first load-more.
     */
    @java.lang.Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo++;
        loadCollected();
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
        ((AppCompatTextView) fragmentRefreshBinding.topBar.titleView).setText("收藏记录");
        adapter = new NursingAdapter();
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
        ItemAdapter recyclerAdapter = adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        // The adapter is given items; the click handler checks positions against this same list.
        recyclerAdapter.setList(items);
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
     * Must run after initView: checkNotNull throws if the adapter has not been made.
     */
    @java.lang.Override
    public final void initListeners() {
        FragmentRefreshBinding fragmentRefreshBinding = binding;
        if (fragmentRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) fragmentRefreshBinding.topBar.titleView).setOnClickListener(new ViewClickListener(this, 3));
        FragmentRefreshBinding fragmentRefreshBinding2 = binding;
        if (fragmentRefreshBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentRefreshBinding2.refreshLayout.setOnRefreshLoadMoreListener(this);
        ItemAdapter recyclerAdapter = adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Nursing>() {
            @java.lang.Override
            public void onItemClick(ItemAdapter<Nursing, ?> adapter, View view, int i) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Ignores positions past the end of items: with 3 items, a click reported at
                // position 3 does nothing.
                if (i >= MyCollectActivity.this.items.size()) {
                    return;
                }
                Nursing item2 = adapter.getItem(i);
                // Only isDel() == 1 counts as offline and shows a toast. A null item or any other
                // isDel value takes the open branch, where a null item passes null as the id.
                if ((item2 == null || item2.isDel() != 1) ? false : true) {
                    MyCollectActivity.this.showToast("该陪护已下线，暂无法访问");
                } else {
                    // Opens the detail with a fixed 1 and the entry's collectedUserId, which is
                    // fetched again from the adapter at the same position.
                    NursingDetailActivity.Launcher companion = NursingDetailActivity.Launcher;
                    BaseActivity baseActivity = MyCollectActivity.this.mContext;
                    Intrinsics.checkNotNullExpressionValue(baseActivity, "mContext");
                    Nursing item = adapter.getItem(i);
                    companion.start(baseActivity, 1, item != null ? item.getCollectedUserId() : null);
                }
            }
        };
    }

    /**
     * 加载收藏列表
     */
    public final void loadCollected() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Holds the collectUserId entry from putPref, fixed moduleType=2 and collectType=1,
        // pageSize 10 and the current pageNo, e.g. pageNo=2 after one load-more.
        app.util.FormUtils.putPref("user_id", "", hashMap, "collectUserId");
        hashMap.put("moduleType", "2");
        hashMap.put("collectType", "1");
        hashMap.put("pageNo", String.valueOf(pageNo));
        hashMap.put("pageSize", "10");
        ((NursingModel) viewModel.getValue()).loadNursingCollectList(hashMap).observe(this, new CallbackDispatcher(this, 11));
    }

    /**
     * The first load uses the initial pageNo of 1.
     */
    @java.lang.Override
    public final void initData() {
        loadCollected();
    }
}

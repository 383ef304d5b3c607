/*
 * Shows a paged list of companion demands and opens a demand's detail on tap. The filters
 * (keyword, type, salary, city) are kept in fields; loadData turns the non-empty ones, together
 * with pageNo, into request parameters for NursingModel and observes the result with the view's
 * lifecycle. Pull-to-refresh resets to page 1, load-more moves to the next page, and EventBus
 * events change a filter and start a refresh. createView must run before initViews, and initViews
 * before initData, because each step needs what the one before it set.
 */
package cn.com.jw.nursing.companion;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommWebActivityBinding;

import app.callback.ActionDispatcher;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.EventOrder;
import cn.com.jw.data.Order;
import cn.com.jw.model.nursing.NursingModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.companion.BaseHiltFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.order.OrderAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.ItemAdapter;

/**
 * 陪护列表页面
 * 显示陪护需求列表，支持下拉刷新和上拉加载，以及筛选功能
 */
public final class CompanionListFragment extends BaseHiltFragment implements OnRefreshLoadMoreListener {
    
    public static final int DEFAULT_FLAG = 0;
    
    /** 数据列表 */
    public final ArrayList<Order> orders = new ArrayList<>();
    
    /** 适配器 */
    public OrderAdapter adapter;
    
    /** 数据模型 */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NursingModel.class), new CompanionStoreSupplier(this), new CompanionExtrasSupplier(this), new CompanionFactorySupplier(this));
    
    /** 搜索关键词 */
    public String keyword = "";
    
    /** 页码 */
    public int pageNo = 1;
    
    /** 城市ID */
    public String cityId;
    
    /** 陪护类型 */
    public String companionType = "0";
    
    /** 薪资 */
    public String salary = "0";
    
    /** ViewBinding */
    public CommWebActivityBinding binding;
    
    /**
     * The city filter starts from the application-wide city; checkNotNull throws if
     * BaseApplication.instance is not set yet.
     */
    public CompanionListFragment() {
        BaseApplication.AppConfig appConfig = BaseApplication.config;
        BaseApplication androidApplication = BaseApplication.instance;
        Intrinsics.checkNotNull(androidApplication);
        this.cityId = androidApplication.cityId;
    }

    /**
     * Pull-to-refresh restarts at page 1. The indicator closes as soon as loadData returns, not
     * when the observer receives a result.
     */
    @java.lang.Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo = 1;
        loadData();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Load-more asks for the next page: with pages 1 and 2 loaded, pageNo goes from 2 to 3 before
     * loadData reads it.
     */
    @java.lang.Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo++;
        loadData();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @java.lang.Override
    public final void initViews() {
        // This is paired with unregister in onDestroyView. EventBus rejects a second register of
        // the same subscriber, so each initViews call must be matched by a destroyed view.
        EventBus.getDefault().register(this);
        adapter = new OrderAdapter();
        CommWebActivityBinding commWebActivityBinding = binding;
        // throwUninitializedPropertyAccessException always throws, so throw null is never reached;
        // binding is null only if createView has not run.
        if (commWebActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) commWebActivityBinding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        CommWebActivityBinding commWebActivityBinding2 = binding;
        if (commWebActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) commWebActivityBinding2.recyclerView).setAdapter(adapter);
        ItemAdapter recyclerListAdapter = adapter;
        Intrinsics.checkNotNull(recyclerListAdapter);
        recyclerListAdapter.setList(orders);
        // A "tag" argument replaces the default type before the first load. A tag of "2" sends
        // companionType=2, while a missing tag gives "", which loadData then leaves out.
        if (getArguments() != null) {
            String tag = requireArguments().getString("tag", "");
            Intrinsics.checkNotNullExpressionValue(tag, "requireArguments().getString(\"tag\",\"\")");
            companionType = tag;
        }
        CommWebActivityBinding commWebActivityBinding3 = binding;
        if (commWebActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SmartRefreshLayout) commWebActivityBinding3.refreshLayout).setOnRefreshLoadMoreListener(this);
        loadData();
    }

    /**
     * Needs the adapter made in initViews; checkNotNull throws if initData runs first.
     */
    @java.lang.Override
    public final void initData() {
        ItemAdapter recyclerListAdapter = adapter;
        Intrinsics.checkNotNull(recyclerListAdapter);
        recyclerListAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Order>() {
            @Override
            public void onItemClick(ItemAdapter<Order, ?> adapter2, View view, int i) {
                Intrinsics.checkNotNullParameter(view, "view");
                DemandDetailActivity.Companion companion = DemandDetailActivity.companion;
                FragmentActivity activity = CompanionListFragment.this.getActivity();
                Intrinsics.checkNotNull(activity);
                companion.start(activity, CompanionListFragment.this.orders.get(i).getId());
            }
        };
    }

    /**
     * Stores the binding that initViews and updateData read; a null container fails the parameter
     * check.
     */
    @java.lang.Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        CommWebActivityBinding inflate = CommWebActivityBinding.inflate(inflater, container, false);
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @java.lang.Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so events stop reaching updateData once the
        // view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Builds the request from the current filters. Empty strings are left out, but the default "0"
     * values are not empty and are sent. With the defaults, no keyword and a city set, the request
     * holds companionType=0, salary=0, cityId, pageNo=1 and pageSize=10, plus the entry added by
     * putPref.
     */
    public final void loadData() {
        HashMap<String, String> hashMap = new HashMap<>();
        app.util.FormUtils.putPref("user_id", "", hashMap, "userId");
        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("searchKeyword", this.keyword);
        }
        if (!TextUtils.isEmpty(companionType)) {
            hashMap.put("companionType", this.companionType);
        }
        if (!TextUtils.isEmpty(salary)) {
            hashMap.put("salary", this.salary);
        }
        if (!TextUtils.isEmpty(cityId)) {
            hashMap.put("cityId", this.cityId);
        }
        // pageNo is read here, so callers must set it first. The result is observed with the view
        // lifecycle: getViewLifecycleOwner throws when there is no view, and the observer is
        // dropped with the view.
        hashMap.put("pageNo", String.valueOf(pageNo));
        hashMap.put("pageSize", "10");
        ((NursingModel) viewModel$delegate.getValue()).loadCompanionNeedList(hashMap).observe(getViewLifecycleOwner(), new ActionDispatcher(this, 10));
    }

    /**
     * Event type 0 sets the city, 1 sets the keyword and 2 sets the type. Each one triggers
     * autoRefresh, which runs onRefresh and starts again from page 1. Any other type is ignored.
     */
    @Subscribe
    public final void updateData(EventOrder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getType() == 0) {
            this.cityId = event.getCity_id();
            CommWebActivityBinding commWebActivityBinding = binding;
            if (commWebActivityBinding != null) {
                ((SmartRefreshLayout) commWebActivityBinding.refreshLayout).autoRefresh();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (event.getType() == 1) {
            // An empty keyword from the event drops searchKeyword from the next request.
            this.keyword = event.getKeyword();
            CommWebActivityBinding commWebActivityBinding2 = binding;
            if (commWebActivityBinding2 != null) {
                ((SmartRefreshLayout) commWebActivityBinding2.refreshLayout).autoRefresh();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (event.getType() == 2) {
            // Type 2 takes its value from the event's getSalary and writes it to companionType;
            // the salary field stays unchanged.
            this.companionType = event.getSalary();
            CommWebActivityBinding commWebActivityBinding3 = binding;
            if (commWebActivityBinding3 != null) {
                ((SmartRefreshLayout) commWebActivityBinding3.refreshLayout).autoRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

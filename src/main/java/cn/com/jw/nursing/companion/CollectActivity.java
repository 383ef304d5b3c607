/*
 * Shows the user's collected demand entries as a paged list with pull-to-refresh and load-more.
 * loadOrders asks NursingModel for one page of 10, using the page field as pageNo, and delivers
 * the result to DispatchListener with code 5. onRefresh resets the page to 1 and onLoadMore
 * advances it. Tapping an entry opens DemandDetailActivity for its need id, unless either of its
 * two deletion flags is 1, in which case a toast is shown instead. createContentView, initView and
 * initListeners must run in that order, since each relies on the binding or adapter made by the
 * one before.
 */
package cn.com.jw.nursing.companion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderAdapter;
import app.adapter.ItemAdapter;
import app.base.BaseActivity;
import app.binding.ItemStatsBinding;
import app.callback.DispatchListener;
import app.callback.LiveDataBuilder;
import app.companion.CollectBase;
import app.ui.handlers.SkipClickListener;
import app.nursing.LoadDemandCollectListContinuation;
import app.binding.TitleBarBinding;

import cn.com.jw.data.Order;
import cn.com.jw.model.nursing.NursingModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class CollectActivity extends CollectBase implements OnRefreshLoadMoreListener {
    public static final int DEFAULT_ZERO;
    /**
     * Set only by createContentView. header is the title bar, firstText is used as the
     * RecyclerView and secondText as the SmartRefreshLayout.
     */
    public ItemStatsBinding binding;
    public OrderAdapter orderAdapter;
    public final ViewModelLazy viewModel;
    /**
     * The list handed to the adapter in initView. The click handler uses its size as the bound for
     * valid positions.
     */
    public final ArrayList<Order> orders = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo. It starts at 1, so initData loads the first page.
     */
    public int page = 1;

    static {
        DEFAULT_ZERO = 0;
    }

    public CollectActivity() {
        FactoryGetter factoryGetter = new FactoryGetter(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NursingModel.class), new StoreGetter(this), factoryGetter,
                new ExtrasGetter(this));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.page = 1;
        this.loadOrders();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The page is advanced before the request. DispatchListener type 5 steps it back when a
        // load fails, so a failed load-more asks for that page again next time.
        this.page++;
        this.loadOrders();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void initView() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) ((TitleBarBinding) binding.header).titleText).setText("我的收藏");
        // The adapter must exist before initListeners runs, because that method attaches the click
        // handler to it.
        this.orderAdapter = new OrderAdapter();
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.firstText).setLayoutManager(new LinearLayoutManager(this));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.firstText).setAdapter(this.orderAdapter);
        ItemAdapter adapter = this.orderAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.setList(orders);
    }

    @Override
    public final View createContentView() {
        // Inflation and binding happen together here. The binding field must be set before
        // initView reads it.
        LinearLayout root = (binding = ItemStatsBinding.inflate(getLayoutInflater())).getRootLayout();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public final void initListeners() {
        ItemAdapter adapter = this.orderAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Order>() {
            @Override
            public final void onItemClick(ItemAdapter<Order, ?> clickedAdapter, View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Positions past the end of orders are ignored, so a stale tap after the list
                // shrinks opens nothing.
                if (position >= CollectActivity.this.orders.size()) {
                    return;
                }
                ItemAdapter statusAdapter = CollectActivity.this.orderAdapter;
                Intrinsics.checkNotNull(statusAdapter);
                Object statusOrder = statusAdapter.getItem(position);
                Intrinsics.checkNotNull(statusOrder);
                // An entry opens only when both getDelStatus and isDel differ from 1. For example,
                // delStatus 0 with isDel 1 falls through to the toast below.
                if (((Order) statusOrder).getDelStatus() != 1) {
                    ItemAdapter deletedAdapter = CollectActivity.this.orderAdapter;
                    Intrinsics.checkNotNull(deletedAdapter);
                    Object deletedOrder = deletedAdapter.getItem(position);
                    Intrinsics.checkNotNull(deletedOrder);
                    if (((Order) deletedOrder).isDel() != 1) {
                        DemandDetailActivity.Companion companion = DemandDetailActivity.companion;
                        BaseActivity baseContext = CollectActivity.this.context;
                        Intrinsics.checkNotNullExpressionValue(baseContext, "mContext");
                        ItemAdapter detailAdapter = CollectActivity.this.orderAdapter;
                        Intrinsics.checkNotNull(detailAdapter);
                        Object detailOrder = detailAdapter.getItem(position);
                        Intrinsics.checkNotNull(detailOrder);
                        // The detail screen is started through the BaseActivity context with the
                        // tapped entry's need id.
                        companion.start(baseContext, ((Order) detailOrder).getNeedId());
                        return;
                    }
                }
                CollectActivity.this.showToast("该需求已下线");
            }
        };
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) ((TitleBarBinding) binding.header).titleText).setOnClickListener(new SkipClickListener(this, 1));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SmartRefreshLayout) binding.secondText).setOnRefreshLoadMoreListener(this);
    }

    public final void loadOrders() {
        HashMap<String, String> map = new HashMap<>();
        // The map is passed to FormUtils.putPref with the user_id preference key and the request
        // key collectUserId.
        app.util.FormUtils.putPref("user_id", "", map, "collectUserId");
        // moduleType and collectType are both fixed at 2, and each page holds 10 entries. For page
        // 3 the request carries pageNo 3 and pageSize 10.
        map.put("moduleType", "2");
        map.put("collectType", "2");
        map.put("pageNo", String.valueOf(this.page));
        map.put("pageSize", "10");
        NursingModel model = (NursingModel) this.viewModel.getValue();
        // requireNonNull throws at once if the lazy model came back null.
        Objects.requireNonNull(model);
        // The request runs through LoadDemandCollectListContinuation wrapped as LiveData.
        // Observing with this activity ties delivery of the result to its lifecycle.
        LiveDataBuilder.liveDataOf(new LoadDemandCollectListContinuation(model, map, null)).observe(this, new DispatchListener(this, 5));
    }

    @Override
    public final void initData() {
        this.loadOrders();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Supplies the activity's default CreationExtras to ViewModelLazy when NursingModel is first
     * built.
     */
    public static final class ExtrasGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentActivity activity;

        public ExtrasGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory for constructing NursingModel.
     */
    public static final class FactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentActivity activity;

        public FactoryGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplies the activity's ViewModelStore, so repeated getValue calls return the same model.
     */
    public static final class StoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentActivity activity;

        public StoreGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

}

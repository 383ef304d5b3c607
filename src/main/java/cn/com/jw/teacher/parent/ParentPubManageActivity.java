/*
 * Shows the signed-in user's published demands in pages of 10 and lets them delete, open or switch
 * the status of each one. Data flows from initData through TeacherModel, whose LiveData result
 * goes to a CallbackDispatcher. Refresh and load-more move the shared pageNo counter, and EventBus
 * update events trigger a refresh. createContentView must run before initView and initListeners
 * because every view access goes through binding, which it assigns. initView must run before
 * initListeners because the latter requires a non-null adapter.
 */
package cn.com.jw.teacher.parent;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DemandAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.ParentPubManageBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.binding.TitleBarBinding;

import app.callback.CallbackDispatcher;

import cn.com.jw.data.Demand;
import cn.com.jw.data.Event;
import cn.com.jw.model.teacher.TeacherModel;

import com.airsaid.statelayout.StateLayout;
import cn.com.jw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.companion.ResponseHandler;

import app.core.PrefsStore;

import app.dialog.ConfirmDialog;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.SkipClickListener;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.parentui.HiltPubManageActivityBase;
import app.parentui.PubManageDeleteListener;

import app.adapter.ItemAdapter;

import androidx.viewbinding.ViewBindings;

public final class ParentPubManageActivity extends HiltPubManageActivityBase implements OnRefreshLoadMoreListener {
    public static final int START_PAGE = 0;
    /**
     * Assigned only in createContentView. Each read checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ParentPubManageBinding binding;
    /**
     * Created in initView. The row click listeners read it at click time to fetch the Demand at
     * the tapped position.
     */
    public DemandAdapter adapter;
    public boolean pendingLoad;
    /**
     * Replaced by a fresh dialog on every delete tap, so it holds only the most recent
     * confirmation.
     */
    public ConfirmDialog deleteDialog;
    /**
     * Set to true when a status change request is issued from a row.
     */
    public boolean statusChanging;
    /**
     * Set while a delete request runs (PubManageDeleteListener), so a second confirm is ignored.
     */
    public boolean loading;
    /**
     * Handed to the adapter in initView. The status handler reads an id from this list and a
     * status from the adapter at the same position, so both must hold the same items in the same
     * order.
     */
    public final ArrayList<Demand> demands = new ArrayList<>();
    /**
     * Builds the TeacherModel on first getValue from this activity's ViewModelStore, default
     * factory and default creation extras, supplied by the three producers.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds the 1-based page for the next request. It starts at 1, onRefresh resets it to 1, and
     * onLoadMore increments it.
     */
    public int pageNo;

    public ParentPubManageActivity() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class),
                new ViewModelStoreProducer(this), factoryProducer, new ViewModelExtrasProducer(this));
        pageNo = 1;
    }

    @Override
    public final void initData() {
        // Every request sends userId, pageNo and pageSize. For example, after two load-mores the
        // params are pageNo "3" and pageSize "10".
        HashMap<String, String> params = new HashMap<>();
        // Falls back to an empty userId when no "user_id" is stored.
        String string = PrefsStore.getInstance().get("user_id", "").toString();
        params.put("userId", string);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        TeacherModel model = getTeacherModel();
        // The result is delivered to the observer only while this activity's lifecycle is active.
        model.loadParentNeedsList(params).observe(this, new CallbackDispatcher(this, 13));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // A refresh always reloads from the first page, whatever page load-more had reached.
        this.pageNo = 1;
        // The refresh indicator is closed right after the request is issued, not when its result
        // is observed.
        initData();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // pageNo is advanced before the request; a failed load moves the counter back from the
        // next page.
        this.pageNo++;
        initData();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent and not attached. The root is returned for the base class to
        // place.
        View view = getLayoutInflater().inflate(2131558460, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362401;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362401);
        if (recyclerView != null) {
            missingId = 2131362404;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362404);
            if (refreshLayout != null) {
                missingId = 2131362485;
                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131362485);
                if (stateLayout != null) {
                    missingId = R.id.top;
                    View topView = ViewBindings.findChildViewById(view, R.id.top);
                    if (topView != null) {
                        TitleBarBinding topBar = TitleBarBinding.bind(topView);
                        missingId = 2131362603;
                        TextView tvCount = (TextView) ViewBindings.findChildViewById(view, 2131362603);
                        if (tvCount != null) {
                            missingId = 2131362614;
                            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, 2131362614);
                            if (tvContent != null) {
                                // The root view of this layout is a LinearLayout, so the cast
                                // holds only while the layout keeps that root type.
                                LinearLayout root = (LinearLayout) view;
                                binding = new ParentPubManageBinding(root, recyclerView, refreshLayout, stateLayout,
                                        topBar, tvCount, tvContent);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // For example, if the recycler view is found but the refresh layout is not, missingId
        // still holds the refresh layout's id here, and the exception names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {

        ParentPubManageBinding titleBinding = binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) titleBinding.topBar.titleText).setText("发布管理");

        adapter = new DemandAdapter();
        ParentPubManageBinding managerBinding = binding;
        if (managerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A vertical list.
        managerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ParentPubManageBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adapterBinding.recyclerView.setAdapter(adapter);
        DemandAdapter demandAdapter = adapter;
        Intrinsics.checkNotNull(demandAdapter);
        demandAdapter.setList(demands);
        ParentPubManageBinding countBinding = binding;
        if (countBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Written once here from the list size at this moment, which is 0 if no demands have been
        // added yet.
        countBinding.tvCount.setText(Html.fromHtml("共发布<font color='#FA6400'>" + demands.size() + "</font>条需求"));
        // Registers the update subscriber. This is paired with the unregister in onDestroy so no
        // events arrive after destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initListeners() {
        ParentPubManageBinding refreshBinding = binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This activity receives both the pull-down refresh and the load-more callbacks.
        refreshBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        ParentPubManageBinding titleBinding = binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) titleBinding.topBar.titleText).setOnClickListener(new ClickHandler(this, 9));
        ParentPubManageBinding contentBinding = binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        contentBinding.tvContent.setOnClickListener(new SkipClickListener(this, 7));

        DemandAdapter deleteAdapter = adapter;
        Intrinsics.checkNotNull(deleteAdapter);
        // A tap on a row's delete button asks for confirmation first. The listener carries pos so
        // the confirmed delete targets the tapped row.
        deleteAdapter.addOnChildClickListener(R.id.tv_del, new ItemAdapter.OnChildClickListener<Demand>() {
            @Override
            public final void onChildClick(ItemAdapter<Demand, ?> itemAdapter, View view, int pos) {
                Intrinsics.checkNotNullParameter(view, "view");
                ParentPubManageActivity parentPubManageActivity = ParentPubManageActivity.this;
                int startPage = ParentPubManageActivity.START_PAGE;
                Objects.requireNonNull(parentPubManageActivity);
                ConfirmDialog confirm = new ConfirmDialog(parentPubManageActivity.context, "删除需求", "确定删除？删除后平台将不再展示您的需求", "删除", "取消");
                parentPubManageActivity.deleteDialog = confirm;
                confirm.show();
                ConfirmDialog confirmDialog = parentPubManageActivity.deleteDialog;
                Intrinsics.checkNotNull(confirmDialog);
                // Attached after show(). It is still in place before any dialog button can be
                // tapped.
                confirmDialog.listener = new PubManageDeleteListener(parentPubManageActivity, pos);
            }
        });
        DemandAdapter detailAdapter = adapter;
        Intrinsics.checkNotNull(detailAdapter);
        detailAdapter.addOnChildClickListener(R.id.tv_content, new ItemAdapter.OnChildClickListener<Demand>() {
            @Override
            public final void onChildClick(ItemAdapter<Demand, ?> itemAdapter, View view, int pos) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Opens the demand screen with type 1 and the tapped demand's id.
                Intent intent = new Intent(ParentPubManageActivity.this.context, ParentPubDemandActivity.class);
                intent.putExtra("type", 1);
                DemandAdapter ad = ParentPubManageActivity.this.adapter;
                Intrinsics.checkNotNull(ad);
                Object item = ad.getItem(pos);
                Intrinsics.checkNotNull(item);
                intent.putExtra("id", ((Demand) item).getId());
                ParentPubManageActivity.this.startActivity(intent);
            }
        });
        DemandAdapter statusAdapter = adapter;
        Intrinsics.checkNotNull(statusAdapter);
        statusAdapter.addOnChildClickListener(R.id.tv_status, new ItemAdapter.OnChildClickListener<Demand>() {
            @Override
            public final void onChildClick(ItemAdapter<Demand, ?> itemAdapter, View view, int pos) {
                Intrinsics.checkNotNullParameter(view, "view");
                ParentPubManageActivity activity = ParentPubManageActivity.this;
                // pos indexes demands directly, so it must be within the list's current size.
                String demandId = activity.demands.get(pos).getId();
                // Flagged before the request so the response handling can tell a status change is
                // in progress.
                activity.statusChanging = true;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                hashMap.put("id", demandId);
                DemandAdapter ad = activity.adapter;
                Intrinsics.checkNotNull(ad);
                Object item = ad.getItem(pos);
                Intrinsics.checkNotNull(item);
                // A status of 1 is switched to 0, any other status to 1.
                if (((Demand) item).getStatus() == 1) {
                    hashMap.put("status", "0");
                } else {
                    hashMap.put("status", "1");
                }
                // The new status value is sent with the demand id and user id. The response is
                // observed with the row position so that row can be updated.
                activity.getTeacherModel().updateTutorNeedStatus(hashMap).observe(activity, new ResponseHandler(activity, pos, 2));
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class teardown, matching the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every Event posted on the default EventBus while this activity is registered.
     */
    @Subscribe
    public final void update(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only events flagged as updates act. autoRefresh starts the refresh layout, which calls
        // onRefresh through the listener set in initListeners and reloads from page 1.
        if (event.isUpdtae()) {
            ParentPubManageBinding refreshBinding = binding;
            if (refreshBinding != null) {
                refreshBinding.refreshLayout.autoRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final TeacherModel getTeacherModel() {
        // The first call creates or fetches the model from this activity's store. Later calls
        // return the same instance.
        return (TeacherModel) viewModelLazy.getValue();
    }
}

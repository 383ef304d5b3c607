/*
 * Shows an employer's published demands in a refreshable, paged list and lets the user edit each
 * one, switch it on or off, or delete it. The constructor wires up a NursingModel through lazily
 * resolved suppliers. initViews builds the adapter over the demands list, initData attaches the
 * click and refresh listeners, and the first resume loads page 1. Every request goes through
 * getViewModel(), is wrapped by LiveDataBuilder.liveDataOf and is observed with the fragment as
 * lifecycle owner. The binding must be set by createView before initViews or initData run;
 * otherwise they throw UninitializedPropertyAccessException.
 */
package app.nursing.demand;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import app.binding.RefreshListBinding;
import app.callback.LiveDataBuilder;
import app.callback.ResponseObserver;
import app.companion.DemandStatusHandler;
import app.dialog.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;
import kotlin.LazyKt;
import app.nursing.CompanionClientConfigListLoadContinuation;
import app.nursing.CompanionClientConfigStatusUpdate;
import app.nursing.UpdateCompanionClientConfigStatusOff;
import app.nursing2.DemandAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.text.StringUtils;

import cn.com.jw.R;
import cn.com.jw.data.Demand;
import cn.com.jw.data.Event;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;

/**
 *  雇主需求列表
 */
public final class EmployerDemandListFragment extends HiltGroupFragmentBase implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Set to true when a status or delete request is sent. The state-button handler ignores taps
     * while it is true, and DemandCallback clears it when a status result arrives.
     */
    public boolean requestPending;
    public DemandAdapter adapter;

    /**
     * Toggled in onClick and copied into the adapter's editMode. It also decides whether the
     * action view reads "完成" or "管理".
     */
    public boolean manageMode;
    /**
     * Set in createView. Every access checks it and throws UninitializedPropertyAccessException if
     * the view has not been created yet.
     */
    public RefreshListBinding binding;
    /**
     * Kept as a field so both DeleteDemandDialogListener and onDestroyView can dismiss it.
     * onDestroyView sets it back to null.
     */
    public ConfirmDialog deleteDialog;
    /**
     * Passed to adapter.setList in initViews. The click handlers read ids from this list by
     * adapter position, so the list and the adapter must hold demands in the same order.
     */
    public final ArrayList<Demand> demands = new ArrayList<>();
    public static final int DEFAULT_INDEX;
    /**
     * Resolves NursingModel on the first getValue() call; getViewModel reads it.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Makes onResume load only once. Later reloads come from pull-to-refresh, load-more or an
     * update Event.
     */
    public boolean firstLoad = true;
    /**
     * Page number sent with the next list request. It is reset to 1 on refresh and incremented on
     * load-more.
     */
    public int pageNo = 1;
    /** The page last requested; read by the list observer (ResponseObserver 9). */
    public int page = 1;
    /** Read by the list observer (ResponseObserver 9); it carries no state. */
    public static final int CLASS_INIT = 0;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * FragmentOwnerSupplier returns this fragment and StoreOwnerSupplier wraps it. One Lazy of
     * that owner feeds the store, extras and factory suppliers, so all three resolve the same
     * owner, this fragment. Nothing is resolved until getViewModel is first called.
     */
    public EmployerDemandListFragment() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        Lazy owner$delegate = LazyKt.lazy(new StoreOwnerSupplier(ownerSupplier));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NursingModel.class), new ViewModelStoreSupplier(owner$delegate), new CreationExtrasSupplier(owner$delegate), new FactorySupplier(this, owner$delegate));
    }

    @Override
    public final void onDestroyView() {
    super.onDestroyView();
    // Undoes the register call in initViews, so posted Events stop reaching a fragment whose view
    // is gone.
    EventBus.getDefault().unregister(this);
    if (deleteDialog != null) {
        Intrinsics.checkNotNull(deleteDialog);
        deleteDialog.dismiss();
        // Set to null so a later onCancel or onConfirm finds no dialog to dismiss.
        deleteDialog = null;
        }
    }

    // Loads the first page only the first time the fragment is resumed
    @Override
    public final void onResume(){
        super.onResume();
        if (firstLoad){
            loadDemands();
            // Cleared after loadDemands has been started, so every later resume skips the initial
            // load.
            firstLoad = false;
        }
    }
    @Override
    public final void initViews() {
        // Registered here and unregistered in onDestroyView, so each view creation registers
        // exactly once. EventBus throws if the same subscriber is registered twice without
        // unregistering in between.
        EventBus.getDefault().register(this);
        // With flag "1" the footer text is hidden; no host passes arguments today.
        if (getHost() != null && Intrinsics.areEqual(getArguments() == null ? null : getArguments().getString("flag"), "1")) {
            RefreshListBinding refreshListBinding = this.binding;
            if (refreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) refreshListBinding.footerText).setVisibility(View.GONE);
        }
        RefreshListBinding refreshListBinding2 = this.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows the content state right away, before any data has arrived.
        refreshListBinding2.stateLayout.showContent();
        // The adapter must exist before initData, which attaches the item-child listeners to it.
        this.adapter = new DemandAdapter();
        RefreshListBinding refreshListBinding3 = this.binding;
        if (refreshListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) refreshListBinding3.recyclerView;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RefreshListBinding refreshListBinding4 = this.binding;
        if (refreshListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) refreshListBinding4.recyclerView).setAdapter(this.adapter);
        ItemAdapter itemAdapter = this.adapter;
        Intrinsics.checkNotNull(itemAdapter);
        itemAdapter.setList(demands);
        RefreshListBinding refreshListBinding5 = this.binding;
        if (refreshListBinding5 != null) {
            // The count is read from demands at view creation. Example: 3 demands give "共发布3条需求",
            // with the 3 in orange.
            refreshListBinding5.titleView.setText(Html.fromHtml(StringUtils.newStringBuilderOf("共发布<font color='#FA6400'>").append(demands.size())
                    .append("</font>条需求").toString()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void initData() {
        // The footer text and the action view both send clicks to onClick, and the refresh layout
        // calls onRefresh and onLoadMore.
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) refreshListBinding.footerText).setOnClickListener(this);
        RefreshListBinding refreshListBinding2 = this.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        refreshListBinding2.actionView.setOnClickListener(this);
        RefreshListBinding refreshListBinding4 = this.binding;
        if (refreshListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SmartRefreshLayout) refreshListBinding4.refreshLayout).setOnRefreshLoadMoreListener(this);
        ItemAdapter itemAdapter = this.adapter;
        Intrinsics.checkNotNull(itemAdapter);
        // Edit button: opens EmployerPubDemandActivity with type 1 and the id of the demand at the
        // tapped position.
        itemAdapter.addOnItemChildClickListener(R.id.tv_edit, new BaseQuickAdapter.OnItemChildClickListener<Demand>() {
            @Override
            public final void onItemClick(BaseQuickAdapter<Demand, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intent intent = new Intent(EmployerDemandListFragment.this.getActivity(), EmployerPubDemandActivity.class);
                intent.putExtra("type", 1);
                ItemAdapter itemAdapter = EmployerDemandListFragment.this.adapter;
                Intrinsics.checkNotNull(itemAdapter);
                Demand list = (Demand) itemAdapter.getItem(position);

                Intrinsics.checkNotNull(list);
                intent.putExtra("id", list.getId());
                EmployerDemandListFragment.this.startActivity(intent);
            }
        });
        ItemAdapter itemAdapter2 = this.adapter;
        Intrinsics.checkNotNull(itemAdapter2);
        // State button: a demand with status 1 goes to the off request, any other status to the on
        // request. Both results go to DemandStatusHandler, with 1 or 0 as its last argument.
        itemAdapter2.addOnItemChildClickListener(R.id.tv_state, new BaseQuickAdapter.OnItemChildClickListener<Demand>() {
            @Override
            public final void onItemClick(BaseQuickAdapter<Demand, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Ignores taps while a request is pending, so a double tap cannot send two
                // requests for the row.
                if (EmployerDemandListFragment.this.requestPending) {
                    return;
                }
                ItemAdapter demandAdapter = EmployerDemandListFragment.this.adapter;
                Intrinsics.checkNotNull(demandAdapter);
                Demand list = (Demand) demandAdapter.getItem(position);
                Intrinsics.checkNotNull(list);
                if (list.getStatus() == 1) {
                    EmployerDemandListFragment owner =  EmployerDemandListFragment.this;
                    // The status is read from the adapter item but the id from demands, both at
                    // the same position.
                    String demandId = owner.demands.get(position).getId();
                    owner.requestPending = true;
                    HashMap<String, String> paramMap = new HashMap<>();
                    app.util.FormUtils.putPref("user_id", "", paramMap, "userId");
                    paramMap.put("id", demandId);
                    NursingModel viewModel = owner.getViewModel();
                     LiveDataBuilder.liveDataOf(new UpdateCompanionClientConfigStatusOff(
                             viewModel, paramMap, null)).observe(owner, new DemandStatusHandler(owner, position, 1));
                } else {
                    EmployerDemandListFragment owner =  EmployerDemandListFragment.this;
                    String demandId = owner.demands.get(position).getId();
                    owner.requestPending = true;
                    HashMap<String, String> paramMap = new HashMap<>();
                    app.util.FormUtils.putPref("user_id", "", paramMap, "userId");
                    paramMap.put("id", demandId);
                    NursingModel viewModel = owner.getViewModel();
                    // DemandCallback, which also carries a merged player lambda, cannot be built;
                    // the status handler answers the on request the same way.
                    LiveDataBuilder.liveDataOf(new CompanionClientConfigStatusUpdate(
                            viewModel, paramMap, null)).observe(owner, new DemandStatusHandler(owner, position, 0));
                }

            }
        });
        ItemAdapter itemAdapter3 = this.adapter;
        Intrinsics.checkNotNull(itemAdapter3);
        // Delete button: opens a confirmation dialog, and the deletion itself happens only in
        // DeleteDemandDialogListener.onConfirm.
        itemAdapter3.addOnItemChildClickListener(R.id.tv_delete, new BaseQuickAdapter.OnItemChildClickListener<Demand>() {
            @Override
            public final void onItemClick(BaseQuickAdapter<Demand, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                EmployerDemandListFragment fragment = EmployerDemandListFragment.this;
                int defaultIndex = EmployerDemandListFragment.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                // Captures the position now. The listener reads the demand at this index only when
                // the user confirms.
                int deleteIndex= position;
                // Keeps the dialog in a field so onDestroyView() and the listener can dismiss it.
                // The right button calls onConfirm, which deletes, so "删除" goes on the right.
                fragment.deleteDialog = new ConfirmDialog(fragment.getActivity(), "删除需求", "确定删除？删除后平台将不再展示您的需求", "取消", "删除");
                ConfirmDialog confirmDialog = fragment.deleteDialog;
                Intrinsics.checkNotNull(confirmDialog);
                confirmDialog.show();
                ConfirmDialog independentVariable = fragment.deleteDialog;
                Intrinsics.checkNotNull(independentVariable);
                // Each delete tap replaces deleteDialog with a new dialog bound to the new
                // position.
                independentVariable.listener = new DeleteDemandDialogListener(fragment, deleteIndex);
            }
        });
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Stores the binding before returning the root, because initViews and initData read it.
        RefreshListBinding inflate = RefreshListBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Requests one page of demands for the stored user id, using pageNo as the page number. Each
     * call creates a new LiveData and a new ResponseObserver of kind 9 bound to this fragment.
     */
    public final void loadDemands(){
        HashMap<String, String> paramMap = new HashMap<>();
        app.util.FormUtils.putPref("user_id", "", paramMap, "userId");
        // The list observer (ResponseObserver 9) reads the page it answers as page.
        page = pageNo;
        paramMap.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10. Example: pageNo 3 with pageSize 10 asks for the third
        // block of ten.
        paramMap.put("pageSize", "10");
        NursingModel viewModel = getViewModel();
        EmployerDemandListFragment listener = this;
        CompanionClientConfigListLoadContinuation function1 = new CompanionClientConfigListLoadContinuation(viewModel, paramMap, null);
        LiveDataBuilder.liveDataOf(function1).observe(listener, new ResponseObserver(listener, 9));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1. finishRefresh is called right after the request starts, so the
        // spinner stops before the data arrives.
        pageNo = 1;
        loadDemands();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2, pageNo becomes 3. It is advanced before the request is
        // sent.
        pageNo++;
        loadDemands();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A click on a view with the tv_edit id toggles manage mode, and tv_tit finishes the host
        // activity. Clicks on any other view id are ignored.
        int id = view.getId();
        if (id != R.id.tv_edit) {
            if (id != R.id.tv_tit) {
                return;
            }
            requireActivity().finish();
            return;
        }
        manageMode= !manageMode;
        DemandAdapter demandAdapter = this.adapter;
        Intrinsics.checkNotNull(demandAdapter);
        demandAdapter.editMode = manageMode;
        DemandAdapter demandAdapter2 = this.adapter;
        Intrinsics.checkNotNull(demandAdapter2);
        // notifyDataSetChanged rebinds every row so each one picks up the new editMode.
        demandAdapter2.notifyDataSetChanged();
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding != null) {
            refreshListBinding.actionView.setText(manageMode ? "完成" : "管理");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Subscribe
    public final void update(Event event) {
        // EventBus calls this for each posted Event while the fragment is registered. autoRefresh
        // makes the refresh layout call onRefresh, which reloads from page 1.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.isUpdtae()) {
            RefreshListBinding refreshListBinding = this.binding;
            if (refreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SmartRefreshLayout) refreshListBinding.refreshLayout).autoRefresh();
        }
    }
    /**
     * Creates NursingModel on the first call through the suppliers built in the constructor, and
     * returns that same instance on later calls.
     */
    public final NursingModel getViewModel() {
        return (NursingModel) this.viewModel$delegate.getValue();
    }


}

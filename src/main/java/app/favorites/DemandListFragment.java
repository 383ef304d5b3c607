/*
 * Lists the demands the current user has published, in pages of ten, with actions to view each
 * one, toggle its published status and delete it. The view model is a TeacherModel obtained lazily
 * through the supplier chain built in the constructor, with this fragment as store owner.
 * initViews sets up the views and starts the first load, and initData wires the clicks, the
 * refresh layout and the item actions. Load results go to MultiTypeObserver, status changes to
 * ResponseHandler and deletes through DeleteDemandCallback. An event-bus update event triggers a
 * refresh.
 */
package app.favorites;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DemandAdapter;
import app.binding.RefreshListBinding;
import app.core.PrefsStore;
import app.dialog.ConfirmDialog;
import app.companion.ResponseHandler;

import cn.com.jw.R;
import cn.com.jw.data.Demand;
import cn.com.jw.data.Event;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 需求列表
 */
public final class DemandListFragment extends HiltFragment implements View.OnClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public static final int UNSET = 0;

    /** Read by the list observer (MultiTypeObserver case 1); it carries no state. */
    public static final int INIT_FLAG = 0;

    /**
     * Toggled by the edit button and copied into the adapter before every row is redrawn.
     */
    public boolean manageMode;
    /**
     * Page requested by loadDemands; it starts at 1, is reset to 1 on refresh and is incremented
     * on load-more.
     */
    public int pageNo;

    public RefreshListBinding binding;
    public DemandAdapter demandAdapter;
    /**
     * Backing list handed to the adapter; the item actions look up ids in it by adapter position.
     */
    public final ArrayList<Demand> demands = new ArrayList<>();

    public ConfirmDialog deleteDialog;

    public final ViewModelLazy viewModel;

    public DemandListFragment() {
        // The chain runs from the fragment supplier to the owner supplier to the lazy owner. That
        // lazy owner feeds the store, extras and factory suppliers, so all three read the same
        // owner, this fragment.
        DemandListFragment$FragmentSupplier fl = new DemandListFragment$FragmentSupplier(this);
        DemandListFragment$OwnerSupplier os = new DemandListFragment$OwnerSupplier(fl);
        kotlin.Lazy f = kotlin.LazyKt.lazy(os);
        // Nothing is created here; TeacherModel is built on the first getViewModel() call.
        this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TeacherModel.class),
                new DemandListFragment$StoreSupplier(f), new DemandListFragment$ExtrasSupplier(f),
                new DemandListFragment$FactorySupplier(this, f));
        pageNo = 1;
    }

    /**
     * Unregisters from the event bus joined in initViews and drops any open delete dialog so it
     * does not outlive the fragment.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh restarts from the first page, and finishRefresh is called right after the
        // request starts, so the spinner ends without waiting for the reply.
        pageNo = 1;
        loadDemands();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Load-more advances one page of 10 before fetching; pageNo is rolled back if the
        // request fails.
        pageNo++;
        // For example, starting at 1, two load-more gestures request page 2 and then page 3.
        loadDemands();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void initViews() {
        // Registers for update events; onDestroyView unregisters, so the two must stay paired.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ((AppCompatTextView) binding.footerText).setVisibility(View.GONE);
        binding.stateLayout.showContent();
        demandAdapter = new DemandAdapter();

        // init list
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        android.content.Context context = getActivity();
        // Orientation 1 is RecyclerView.VERTICAL, and the items are not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        ((RecyclerView) binding.recyclerView).setAdapter(demandAdapter);
        demandAdapter.setList(demands);
        // The count comes from demands.size() at this moment, before the first load returns, so it
        // shows the list size before loading.
        binding.titleView.setText(Html.fromHtml(new StringBuilder("共发布<font color='#FA6400'>")
                .append(demands.size()).append("</font>条需求").toString()));

        loadDemands();
    }

    @Override
    public final void initData() {
        ((AppCompatTextView) binding.footerText).setOnClickListener(this);
        // footerText and actionView share this fragment's onClick, which picks the action by view
        // id.
        binding.actionView.setOnClickListener(this);

        ((SmartRefreshLayout) binding.refreshLayout).setOnRefreshLoadMoreListener(this);

        // 查看
        demandAdapter.addOnItemChildClickListener(R.id.action, new com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<Demand>() {
            @Override
            public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter<Demand, ?> listAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ParentPubDemandActivity.class);
                intent.putExtra("type", 1);
                // Passes type 1 and the tapped demand's id to ParentPubDemandActivity.
                Demand demand = demandAdapter.getItem(position);
                intent.putExtra("id", demand.getId());
                DemandListFragment.this.startActivity(intent);
            }
        });

        // 上下架
        demandAdapter.addOnItemChildClickListener(R.id.updown, new com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<Demand>() {
            @Override
            public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter<Demand, ?> listAdapter, View view, int position) {
                // The id is read from demands and the status from the adapter item at the same
                // position, so both must refer to the same entry.
                String demandId = demands.get(position).getId();
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                params.put("id", demandId);
                Demand demand = demandAdapter.getItem(position);
                // A status of 1 is sent as "0" and any other status as "1", so each tap requests
                // the opposite state.
                if (demand.getStatus() == 1) {
                    params.put("status", "0");
                }
                else {
                    params.put("status", "1");
                }
                // ResponseHandler is given the row position and the code 4 along with the reply.
                getViewModel().updateTutorNeedStatus(params).observe(DemandListFragment.this, new ResponseHandler(DemandListFragment.this, position, 4));
            }
        });

        // 删除
        demandAdapter.addOnItemChildClickListener(R.id.delete, new com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<Demand>() {
            @Override
            public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter<Demand, ?> listAdapter, View view, int position) {
                // A new dialog replaces any earlier reference; only the latest one is dismissed in
                // onDestroyView.
                deleteDialog = new ConfirmDialog(getActivity(), "删除需求", "确定删除？删除后平台将不再展示您的需求", "取消", "删除");
                deleteDialog.show();
                // The listener is set after show(), and its position is fixed now, not when the
                // user confirms.
                deleteDialog.listener = new DeleteDemandCallback(DemandListFragment.this, position);
            }
        });
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // initViews and initData both read binding, so they rely on this inflation having happened
        // first.
        binding = RefreshListBinding.inflate(inflater, container);
        LinearLayout mView = binding.getRoot();
        return mView;
    }

    public final void loadDemands() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        // pageSize is fixed at 10, so pageNo n asks for the nth block of ten.
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        // Each call adds a new observer bound to this fragment's lifecycle, and the results for
        // every page go to MultiTypeObserver with code 1.
        getViewModel().loadParentNeedsList(params).observe(this, new MultiTypeObserver(this, 1));
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Only tv_edit and back are handled, and any other view id is ignored.
        if (id != R.id.tv_edit) {
            if (id == R.id.back) {
                requireActivity().finish();
            }
        }
        else {
            // Flipping the flag, copying it to the adapter and calling notifyDataSetChanged keeps
            // every visible row in step with the button label.
            manageMode = !manageMode;
            demandAdapter.manageMode = manageMode;
            demandAdapter.notifyDataSetChanged();
            binding.actionView.setText(manageMode ? "完成" : "管理");
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public final void update(Event event) {
        // Only events whose isUpdtae() is true trigger autoRefresh, which ends in onRefresh and a
        // reload from page 1.
        if(event.isUpdtae()) {
            ((SmartRefreshLayout) binding.refreshLayout).autoRefresh();
        }
    }

    /**
     * Closes the host screen's loading dialog once a status change or delete has been answered
     * (ResponseHandler).
     */
    public final void hideLoading() {
        if (getActivity() instanceof app.base.BaseActivity) {
            ((app.base.BaseActivity) getActivity()).dismissProgress();
        }
    }

    public final TeacherModel getViewModel() {
        // The first call creates TeacherModel through the supplier chain, and later calls return
        // the same instance held in the store.
        return (TeacherModel) viewModel.getValue();
    }
}

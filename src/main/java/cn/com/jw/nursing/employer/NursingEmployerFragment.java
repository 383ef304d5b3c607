/*
 * Shows a pull-to-refresh, paged list of nursing companions for one city and an optional companion
 * type, both read from the fragment arguments. initViews binds the adapter to the nursings list,
 * subscribes to the event bus and requests the first page. initData then attaches item clicks and
 * the refresh listener. Every load goes through loadNursings, which builds the request from
 * cityId, upCourseGrade and pageNo and hands the result to a DispatchListener. Refreshes and city
 * events reset pageNo to 1, pull-up advances it, and onDestroyView drops the event-bus
 * subscription.
 */
package cn.com.jw.nursing.employer;

import app.util.FormUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DispatchListener;
import app.nursing.demand.HiltEmployerFragmentBase;

import cn.com.jw.data.Event;
import cn.com.jw.data.Nursing;
import cn.com.jw.model.nursing.NursingModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import app.adapter.ItemAdapter;

import app.binding.CommWebActivityBinding;

import app.nursing2.NursingAdapter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class NursingEmployerFragment extends HiltEmployerFragmentBase implements OnRefreshLoadMoreListener {
    public NursingAdapter2 adapter;
    /**
     * Passed to the adapter in initViews; final, so the reference handed over there is never
     * replaced.
     */
    public final ArrayList<Nursing> nursings = new ArrayList<>();
    public CommWebActivityBinding binding;
    public final ViewModelLazy<NursingModel> viewModel;
    /**
     * Companion type filter taken from the "tag" argument; when empty, no companionType key is
     * sent.
     */
    public String upCourseGrade = "";
    /**
     * City filter, set from the arguments and later replaced by the city id of type-2 events.
     */
    public String cityId = "";
    public static final int DEFAULT_ZERO = 0;
    /**
     * 1-based page number sent with each request; the constructor starts it at 1.
     */
    public int pageNo;

    public NursingEmployerFragment() {
        // The view model is shared with the hosting activity.
        this.viewModel = (ViewModelLazy<NursingModel>) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NursingModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
        this.pageNo = 1;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViews, which runs again when the view is rebuilt.
        // Without it a city event could reach a fragment with no view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page; finishRefresh is called as soon as the
        // request is started, not when its data arrive.
        this.pageNo = 1;
        this.loadNursings();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Pull-up asks for the following page, e.g. 1 becomes 2, still with a page size of 10.
        ++this.pageNo;
        this.loadNursings();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void initViews() {
        // String.valueOf yields the text "null" when the argument is absent, and that text is
        // non-empty, so loadNursings would send it as cityId.
        this.cityId = String.valueOf(this.requireArguments().getString("cityId"));
        // Registered here rather than in the constructor, so that onDestroyView unregisters exactly
        // one registration.
        EventBus.getDefault().register(this);
        this.adapter = new NursingAdapter2();
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        this.adapter.setData(this.nursings);
        // Read before the first load below, so the initial request already carries the type
        // filter.
        this.upCourseGrade = this.requireArguments().getString("tag", "");
        this.loadNursings();
    }

    @Override
    public final void initData() {
        this.adapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Nursing>() {
            @Override
            public final void onItemClick(ItemAdapter<Nursing, ?> itemAdapter, View view, int position) {
                // Opens the detail page with 1 and the user id of the tapped row.
                NursingDetailActivity.Launcher.start(getActivity(), 1,
                        ((Nursing) adapter.getItem(position)).getUserId());
            }
        };
        ((SmartRefreshLayout) this.binding.refreshLayout).setOnRefreshLoadMoreListener(this);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        this.binding = CommWebActivityBinding.inflate(inflater, container, false);
        View root = this.binding.getRoot();
        return root;
    }

    public final void loadNursings() {
        HashMap<String, String> map = new HashMap<>();
        FormUtils.putPref("user_id", "", map, "userId");
        // Optional filters are left out of the map when empty, so no key is sent instead of a
        // blank value.
        if (!TextUtils.isEmpty(this.upCourseGrade)) {
            map.put("companionType", this.upCourseGrade);
        }

        if (!TextUtils.isEmpty(this.cityId)) {
            map.put("cityId", this.cityId);
        }

        // Paging fields; e.g. pageNo 3 with pageSize 10 asks for the third block of ten entries.
        map.put("pageNo", String.valueOf(this.pageNo));
        map.put("pageSize", "10");
        // DispatchListener case 13 fills the list and the empty state.
        this.viewModel.getValue().loadCompanionList(map).observe(getViewLifecycleOwner(), new DispatchListener(this, 13));
    }

    @Subscribe
    public final void update(Event event) {
        // Only type-2 events change the city; the list then restarts from page 1 with the new
        // cityId.
        if (event.getType() == 2) {
            this.cityId = event.getCity_id();
            this.pageNo = 1;
            this.loadNursings();
        }
    }

    /**
     * Builds the page for one companion type ("tag", empty for all) in one city ("cityId").
     */
    public static final class Companion {
        /**
         * Stores both values in the arguments bundle that initViews reads back.
         */
        public static NursingEmployerFragment newInstance(String tag, String cityId) {
            NursingEmployerFragment fragment = new NursingEmployerFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putString("tag", tag);
            args.putString("cityId", cityId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}

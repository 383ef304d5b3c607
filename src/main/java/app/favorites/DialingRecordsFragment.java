/*
 * Shows one of two paged lists of call records, chosen by the "tag" argument: tag 0 binds
 * DialingRecordAdapter to records with pull-to-refresh and load-more, and any other tag binds
 * TeachersAdapter to teachers. createView must run first to inflate the binding that initViews
 * fills; initViews then sets moduleType and makes the first request. loadRecords sends the current
 * pageNo and moduleType through an activity-scoped MainViewModel, and results go to a
 * CallbackDispatcher built with this fragment.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PrefsStore;

import app.teachers.TeachersAdapter;

import cn.com.jw.data.DialingRecord;
import cn.com.jw.model.MainViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.nursing2.DialingRecordAdapter;
import app.binding.CommWebActivityBinding;
import app.callback.CallbackDispatcher;
import com.airsaid.statelayout.StateLayout;
import app.parentui.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;

public final class DialingRecordsFragment extends HiltFragmentBaseOfO implements OnRefreshLoadMoreListener {

    /**
     * Value of the "tag" argument that selects the records view; any other value shows teachers. A
     * missing key also reads as 0 from the Bundle, so it lands here.
     */
    public static final int DEFAULT_TAG = 0;

    /**
     * Scoped to the host activity through the three producers below, so this fragment shares one
     * MainViewModel with the activity and its other fragments. It is created lazily on the first
     * getValue, in loadRecords.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, 
        Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreProducer(this),
                new ActivityCreationExtrasProducer(this), new ActivityFactoryProducer(this));
    public CommWebActivityBinding binding;
    public DialingRecordAdapter recordsAdapter;
    public TeachersAdapter teachersAdapter;
    /**
     * Both lists are handed to their adapters once in initViews. They must be changed in place and
     * followed by an adapter notify.
     */
    public final ArrayList<DialingRecord> records = new ArrayList<>();
    public final ArrayList<DialingRecord> teachers = new ArrayList<>();
    /**
     * 1-based page sent by loadRecords; reset to 1 on refresh and raised by one on load-more.
     */
    public int pageNo = 1;
    /**
     * Overwritten in initViews before the first load: "2" for records, "1" for teachers.
     */
    public String moduleType = "1";
    public int tag = DEFAULT_TAG;
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) 
    {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo = 1;
        // loadRecords only issues the request; the indicator is closed right after, before the
        // result comes back through the observer.
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) 
    {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Example: after the first page, pageNo goes from 1 to 2 and the request carries pageNo
        // "2".
        pageNo++;
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }


    public DialingRecordsFragment() 
    {
        super();
    }

    @Override
    public final void initViews() 
    {
        // Returns without any setup if createView has not yet produced the binding.
        if (binding == null)
	  return;

        tag = requireArguments().getInt("tag");
        if (tag == DEFAULT_TAG) {
            recordsAdapter = new DialingRecordAdapter();
            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) binding.recyclerView).setAdapter(recordsAdapter);
            recordsAdapter.setList(records);
            ((StateLayout) binding.stateLayout).showContent();
            recordsAdapter.onItemClickListener = new DialingRecordItemClickListener(this);
            ((SmartRefreshLayout) binding.refreshLayout).setOnRefreshLoadMoreListener(this);
            // Must be set before loadRecords, which copies it into the request.
            moduleType = "2";
            loadRecords();
        } else {
            // Unlike the records branch, no refresh or load-more listener is set here, so this
            // view only ever requests page 1.
            teachersAdapter = new TeachersAdapter();
            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) binding.recyclerView).setAdapter(teachersAdapter);
            teachersAdapter.setList(teachers);
            ((StateLayout) binding.stateLayout).showContent();
            teachersAdapter.onItemClickListener = new TeacherItemClickListener2(this);
            moduleType = "1";
            loadRecords();
        }
    }

    @Override
    public final void initData() 
    {
     
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) 
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Not attached to the container; the returned root becomes the fragment's view, and
        // initViews later reads this binding.
        binding = CommWebActivityBinding.inflate(inflater, container, false);
        SmartRefreshLayout root = (SmartRefreshLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void loadRecords() 
    {
        // All parameters are strings: pageSize is fixed at 10 and type at "1", while moduleType
        // and pageNo carry the current view and page. Each call adds an observer tied to the view
        // lifecycle.
        HashMap<String, String> params = new HashMap<>();
        // userId falls back to an empty string when no "user_id" is stored.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("moduleType", moduleType);
        params.put("type", "1");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        ((MainViewModel) viewModel.getValue()).loadUserCallRecordList(params).observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 29));
    }

    /**
     * Supplies the host activity's ViewModelStore; requireActivity throws if the fragment is
     * detached when the view model is first read.
     */
    public static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Object store = fragment.requireActivity().getViewModelStore();
            return store;
        }
    }

    /**
     * Supplies the host activity's default creation extras for building the view model.
     */
    public static final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityCreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Object extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            return extras;
        }
    }

    /**
     * Supplies the host activity's default factory, so the view model is built as the activity
     * itself would build it.
     */
    public static final class ActivityFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() 
        {
            Object factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            return factory;
        }
    }
}

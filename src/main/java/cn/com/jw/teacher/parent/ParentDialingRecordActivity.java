/*
 * Shows the parent's call history as a paged list. createContentView must run before initView and
 * initListeners because both dereference binding. initView creates the adapter that initListeners
 * then checks. loadRecords is the single request path: initData, onRefresh and onLoadMore each
 * call it. They change only the shared pageNo, and the result is handed to an ActionDispatcher
 * observer. The item click handler reads the same records list by adapter position, so the list
 * and the rows must stay in step.
 */
package cn.com.jw.teacher.parent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.percent.DialingRecordAdapter;

import app.parentui.BaseDialingActivity;

import app.companion.ClickHandler;

import cn.com.jw.data.DialingRecord;
import cn.com.jw.model.MainViewModel;

import cn.com.jw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.FragmentListBinding;

import app.binding.TitleBarBinding;


import kotlin.jvm.internal.Intrinsics;
import app.binding.FooterBinding;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.callback.ActionDispatcher;

import app.adapter.ItemAdapter;

import kotlin.jvm.internal.Reflection;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialog.ToastUtil;
import java.util.ArrayList;
import java.util.HashMap;
import app.core.PrefsStore;

public final class ParentDialingRecordActivity extends BaseDialingActivity implements OnRefreshLoadMoreListener {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int DEFAULT_STATE = 0;
    public FragmentListBinding binding;
    public DialingRecordAdapter adapter;
    /**
     * Read by position in the click handler, so its order must match the rows the adapter shows.
     */
    public final ArrayList<DialingRecord> records = new ArrayList<>();
    /**
     * Resolved on the first getValue call in loadRecords, using the three providers for this
     * activity's ViewModelStore, default factory and default creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ViewModelExtrasProvider(this));
    /**
     * One-based page index sent as the pageNo parameter; onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    public int pageNo = 1;

    @Override
    public final void initData() {
        // The first load uses the initial pageNo of 1.
        loadRecords();
    }

    @Override
    public final View createContentView() {
        // Assigned here because initView and initListeners dereference binding and would throw on
        // null if it were not set first.
        binding = FragmentListBinding.inflate(getLayoutInflater());
        return binding.getRootLayout();
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) ((TitleBarBinding) binding.topBar).title).setText("拨号记录");
        // Created here; initListeners asserts it is non-null, so it must run after initView.
        adapter = new DialingRecordAdapter();
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        adapter.setData(records);
        ((TextView) ((FooterBinding) binding.itemHeader).hintText).setText(R.string.dialing_record_hint_text);
        ((TextView) ((FooterBinding) binding.itemHeader).viewTeacherButton).setText("查看老师");
        ((TextView) ((FooterBinding) binding.itemHeader).publishDemandButton).setText("发布需求");
        ((TextView) ((FooterBinding) binding.itemHeader).viewTeacherButton).setVisibility(View.GONE);
    }

    @Override
    public final void initListeners() {
        Intrinsics.checkNotNull(adapter);
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener<DialingRecord>() {
            @Override
            public final void onItemClick(ItemAdapter<DialingRecord, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                // A position at or past the end of records returns without action instead of
                // throwing IndexOutOfBoundsException.
                if (position >= records.size()) return;
                DialingRecord record = records.get(position);
                // A value of 1 blocks navigation with a toast; any other value opens
                // TeacherDetailActivity with the record's calledId.
                if (record.isDel() == 1) {
                    ToastUtil.showCustomToast(mContext, "该老师已下线");
                    return;
                }
                TeacherDetailActivity.Companion.start(mContext, records.get(position).getCalledId());
            }
        };
        ((AppCompatTextView) ((TitleBarBinding) binding.topBar).title).setOnClickListener(new ClickHandler(this, 4));
        ((SmartRefreshLayout) binding.refreshLayout).setOnRefreshLoadMoreListener(this);
        ((TextView) ((FooterBinding) binding.itemHeader).publishDemandButton).setOnClickListener(new app.ui.handlers.ClickHandler(this, 8));
    }

    public final void loadRecords() {
        HashMap<String, String> params = new HashMap<>();
        // Falls back to an empty string when no user_id is stored, and the request is still sent.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("moduleType", "1");
        params.put("type", "1");
        params.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10, so pageNo 3 asks for records 21 to 30.
        params.put("pageSize", "10");
        ((MainViewModel) viewModel.getValue()).loadUserCallRecordList(params).observe(this, new ActionDispatcher(this, 15));
    }


    @Override
    public final void onRefresh(final RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        pageNo = 1;
        // finishRefresh follows straight after the request is issued, so the spinner stops without
        // waiting for the observer to receive data.
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }


    @Override
    public final void onLoadMore(final RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // pageNo moves forward before the request is sent; a failed load moves it back, so the
        // counter is not left one page ahead.
        pageNo++;
        // As in onRefresh, finishLoadMore is called without waiting for the result.
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

}

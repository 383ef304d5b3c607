/*
 * Shows the saved user's collected entries as a paged list and reloads it whenever the screen
 * resumes. createContentView inflates the binding, initView puts a CollectAdapter on the recycler,
 * and initListeners hooks item clicks and the refresh layout, so the three depend on running in
 * that order. Every load goes through loadCollectList, which sends the current pageNo to
 * MainViewModel and hands the result to a DispatchListener; pull-to-refresh resets pageNo to 1 and
 * load-more advances it.
 */
package cn.com.jw.teacher.teacher;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.percent.CollectAdapter;
import app.base.BaseActivity;
import app.binding.ItemStatsBinding;
import app.callback.DispatchListener;
import app.callback.LiveDataBuilder;
import app.companion.ViewClickListener;
import app.adapter.ItemAdapter;
import app.viewmodel.tasks.LoadUserCollectListAction;
import app.teacher.InjectedCollectBaseActivity;
import app.binding.TitleBarBinding;

import cn.com.jw.data.Student;
import cn.com.jw.model.MainViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import app.core.PrefsStore;

public final class TeacherCollectActivity extends InjectedCollectBaseActivity implements OnRefreshLoadMoreListener {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Page number that loadCollectList sends; onRefresh puts it back to 1, and nothing else lowers
     * it.
     */
    public int pageNo = 1;
    public final ArrayList<Student> students = new ArrayList<>();
    public CollectAdapter adapter;
    public ItemStatsBinding binding;
    /**
     * Resolved on the first getValue in loadCollectList; the three providers give ViewModelLazy
     * this activity's store, factory and creation extras, so the model is kept in this activity's
     * ViewModelStore.
     */
    public final ViewModelLazy<MainViewModel> viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ViewModelExtrasProvider(this));

    @Override
    public final void initView() {
        ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("我的收藏");
        // Created here rather than at field init; initListeners assigns its click listener, so
        // initView has to run before initListeners.
        adapter = new CollectAdapter();
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }

    @Override
    public final View createContentView() {
        // binding is assigned here and read by initView and initListeners, so this must run before
        // both.
        binding = ItemStatsBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRootLayout();
        return root;
    }

    @Override
    public final void initListeners() {
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Student>() {
            @Override
            public final void onItemClick(ItemAdapter<Student, ?> adapter1, View view, int position) {
                // Positions at or past the size of students are ignored before the adapter is
                // asked for the item.
                if (position >= students.size()) {
                    return;
                }
                Student student = adapter.getItemOrNull(position);
                // Either offline flag, delStatus or isDel equal to 1, stops the click with the
                // same toast; only an item passing both checks opens its detail screen.
                if (student.getDelStatus() == 1) {
                    showToast("该需求已下线");
                    return;
                }
                Student student2 = adapter.getItemOrNull(position);
                if (student2.isDel() == 1) {
                    showToast("该需求已下线");
                    return;
                }
                StudentSourceDetailActivity.Companion companion = StudentSourceDetailActivity.companion;
                BaseActivity context = mContext;
                Student student3 = adapter.getItemOrNull(position);
                // The detail screen is opened by the item's needId, with the base activity's
                // mContext as the starting context.
                companion.start(context, student3.getNeedId());
            }
        };
        ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setOnClickListener(new ViewClickListener(this, 8));
        ((SmartRefreshLayout) binding.refreshLayout).setOnRefreshLoadMoreListener(this);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the screen re-requests the current pageNo, not page 1: after two
        // load-mores pageNo is 3, and resuming requests page 3.
        loadCollectList();
    }

    public final void loadCollectList() {
        HashMap<String, String> data = new HashMap<>();
        // adds the saved user_id to the request as collectUserId
        data.put("collectUserId", PrefsStore.getInstance().get("user_id", "").toString());
        data.put("moduleType", "1");
        data.put("collectType", "2");
        data.put("pageNo", String.valueOf(pageNo));
        data.put("pageSize", "10");

        MainViewModel viewModel = viewModel$delegate.getValue();
        // The request runs as a LiveData observed with this activity as lifecycle owner, so
        // results arrive only while the activity is started and observation ends at destroy.
        LiveDataBuilder.liveData(new LoadUserCollectListAction(viewModel, data, null)).observe(this, new DispatchListener(this, 23));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Back to the first page before the reload; finishRefresh follows at once, without waiting
        // for the request to complete.
        pageNo = 1;
        loadCollectList();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is incremented before the request. If the load fails, the next load-more retries
        // this page.
        pageNo++;
        loadCollectList();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}

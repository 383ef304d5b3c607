/*
 * Shows the user's collect list of nursing or teacher entries as one paged list with
 * pull-to-refresh, chosen by the "tag" argument. initViews picks the mode and binds one adapter to
 * nursingList or teacherList. onResume, onRefresh and onLoadMore all go through loadData, which
 * asks an activity-scoped view model for one page and observes the LiveData it returns. Teacher
 * pages go to FavoritesCallback mode 0, which clears on page 1, appends, and rolls pageNo back on
 * failure; nursing pages go to ResultDispatcher. pageNo is the state shared between the fragment
 * and these callbacks.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ResultDispatcher;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.nursing2.NursingAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.jvm.internal.Reflection;
import app.teacher.TeacherAdapter;

import cn.com.jw.data.Nursing;
import cn.com.jw.data.Teacher;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommWebActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;

public final class FavoritesFragment extends HiltFragmentBase implements OnRefreshLoadMoreListener {

    /**
     * Value of mode, and of the "tag" argument, that selects the nursing list; any other value
     * selects the teacher list.
     */
    public static final int MODE_NURSING = 0;
    public CommWebActivityBinding binding;
    /**
     * Stays MODE_NURSING when the fragment has no arguments or no "tag" key.
     */
    public int mode;
    public NursingAdapter adapter;
    public TeacherAdapter adapter_tc;
    public final ArrayList<Nursing> nursingList = new ArrayList<>();
    /**
     * Resolved on first getValue() from the activity's ViewModelStore, so the NursingModel is
     * shared with other fragments of the same activity.
     */
    public final ViewModelLazy nursingViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(NursingModel.class),
            new FavoritesFragment$NursingStoreOwner(this),
            new  FavoritesFragment$NursingExtrasOwner(this),
            new FavoritesFragment$NursingFactoryOwner(this));

    public final ViewModelLazy teacherViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(TeacherModel.class),
            new FavoritesFragment$TeacherStoreOwner(this),
            new  FavoritesFragment$TeacherExtrasOwner(this),
            new FavoritesFragment$TeacherFactoryOwner(this));
    public final ArrayList<Teacher> teacherList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; onRefresh resets it and onLoadMore raises it.
     */
    public int pageNo = 1;

    @Override
    public final View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = CommWebActivityBinding.inflate(inflater, container, false);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) binding.root;
        return refreshLayout;
    }

    /**
     * Registers the fragment for both refresh and load-more in either mode; initViews registers it
     * again in nursing mode.
     */
    @Override
    public final void initData() {
        ((SmartRefreshLayout) binding.refreshLayout).setOnRefreshLoadMoreListener(this);
    }

    @Override
    public final void initViews() {
        // requireArguments() is called only after getArguments() proved non-null, so it cannot
        // throw here.
        if (getArguments() != null) {
            mode = requireArguments().getInt("tag", 0);
        }
        if (mode == MODE_NURSING) {
            adapter = new NursingAdapter();

            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.setItems(nursingList);
            // Only one adapter is created per mode, so adapter stays null in teacher mode and
            // adapter_tc stays null in nursing mode.
            adapter.onItemClickListener = new NursingItemClickListener(this);
            ((SmartRefreshLayout) binding.refreshLayout).setOnRefreshLoadMoreListener(this);
        } else {
            adapter_tc = new TeacherAdapter();

            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) binding.recyclerView).setAdapter(adapter_tc);
            adapter_tc.setItems(teacherList);
            adapter_tc.onItemClickListener = new TeacherItemClickListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests the current pageNo again on every resume; for example, after two load-mores
        // this asks for page 3, not page 1.
        loadData();
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the result callback clear the list before adding the fresh first
        // page.
        pageNo = 1;
        loadData();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(500);
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is increased before it is known whether more data exists, and it is rolled
        // back when a load fails.
        pageNo++;
        loadData();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(500, true, false);
    }


    /**
     * Both modes send the stored user_id (the "" default when none is stored), collectType 1,
     * pageSize 10 and the current pageNo. They differ only in moduleType: 2 for nursing and 1 for
     * teachers.
     */
    public final void loadData() {
        if (mode == MODE_NURSING) {
            HashMap<String, String> map = new HashMap<>();
            map.put("collectUserId", app.core.PrefsStore.getInstance().get("user_id", "").toString());
            map.put("moduleType", "2");
            map.put("collectType", "1");
            map.put("pageNo", String.valueOf(pageNo));
            map.put("pageSize", "10");
            ((NursingModel) nursingViewModel.getValue()).loadNursingCollectList(map)
                    .observe(getViewLifecycleOwner(), new ResultDispatcher(this, 4));
        } else {
            // Teacher results go to FavoritesCallback mode 0; observing with the view lifecycle
            // owner stops delivery once the fragment's view is destroyed.
            HashMap<String, String> map = new HashMap<>();
            map.put("collectUserId", app.core.PrefsStore.getInstance().get("user_id", "").toString());
            map.put("moduleType", "1");
            map.put("collectType", "1");
            map.put("pageNo", String.valueOf(pageNo));
            map.put("pageSize", "10");
            ((TeacherModel) teacherViewModel.getValue()).loadTeacherCollectList(map)
                    .observe(getViewLifecycleOwner(), new FavoritesCallback(this, 0));
        }
    }
}

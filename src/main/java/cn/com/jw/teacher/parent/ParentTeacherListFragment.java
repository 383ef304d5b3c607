/*
 * Shows a paged list of teachers filtered by city, first-level category and up-course category
 * taken from the fragment arguments. onResume loads page 1 once, pull-to-refresh sets pageNo back
 * to 1, and load-more advances it; every load sends a filter map to the activity-scoped
 * TeacherModel and hands the LiveData result to a DispatchListener. Tapping a row opens the
 * teacher detail screen with that teacher's user id. createView must run before initViews, which
 * builds the adapter that initData then uses.
 */
package cn.com.jw.teacher.parent;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teacher.TeacherAdapter;

import app.callback.DispatchListener;

import cn.com.jw.data.Teacher;
import cn.com.jw.model.teacher.TeacherModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommWebActivityBinding;

import kotlin.jvm.internal.Reflection;
import app.parentui.HiltTeacherFragmentBase;

import app.adapter.ItemAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import app.core.PrefsStore;

public final class ParentTeacherListFragment extends HiltTeacherFragmentBase implements OnRefreshLoadMoreListener {
    public static final int $stable;
    public TeacherAdapter adapter;
    public CommWebActivityBinding binding;
    /**
     * Cleared after the first load, so coming back from another screen does not reload the list.
     */
    public boolean isFirstLoad = true;
    public String categoryLevel1 = "";
    public String upCourseCategory = "";
    public String cityId = "";
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TeacherModel.class), new ParentTeacherListStoreProducer(this), new ParentTeacherListExtrasProducer(this), new ParentTeacherListFactoryProducer(this));
    /**
     * Page number sent with each request; e.g. after the first load and two load-more pulls it is
     * 3, and a refresh makes it 1 again.
     */
    public int pageNo = 1;
    public final ArrayList<Teacher> teachers = new ArrayList<>();

    static {
        $stable = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // the list is loaded only the first time the fragment is shown
        if (this.isFirstLoad) {
            loadTeachers();
            this.isFirstLoad = false;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh is called right after the request is issued, without waiting for the
        // LiveData result.
        this.pageNo = 1;
        loadTeachers();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before loading so the request asks for the next page.
        this.pageNo++;
        loadTeachers();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void initViews() {
        this.cityId = String.valueOf(requireArguments().getString("cityId"));
        this.categoryLevel1 = String.valueOf(requireArguments().getString("categoryLevels1"));
        this.upCourseCategory = String.valueOf(requireArguments().getString("upCourseCategory"));
        this.adapter = new TeacherAdapter();
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        TeacherAdapter teacherAdapter = this.adapter;
        // The adapter is handed the teachers list field.
        teacherAdapter.setItems(this.teachers);
        ((SmartRefreshLayout) this.binding.refreshLayout).setOnRefreshLoadMoreListener(this);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        CommWebActivityBinding viewBinding = CommWebActivityBinding.inflate(inflater, container, false);
        this.binding = viewBinding;
        View root = viewBinding.root;
        return root;
    }

    /**
     * categoryLevels1 and cityId are sent only when non-empty, and upCourseCategory only when it
     * is not "0" (an empty value is still sent); e.g. cityId "", category "3", upCourseCategory
     * "0" and pageNo 2 give userId, categoryLevels1=3, pageNo=2 and pageSize=10. Each call adds a
     * new observer bound to the view lifecycle, passing the result to a DispatchListener built
     * with this fragment and the code 18.
     */
    public final void loadTeachers() {
        HashMap<String, String> hashMap = new HashMap<>();
        // fills in the user id request parameter
        hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        if (!TextUtils.isEmpty(this.categoryLevel1)) {
            hashMap.put("categoryLevels1", this.categoryLevel1);
        }
        if (!this.upCourseCategory.equals("0")) {
            hashMap.put("upCourseCategory", this.upCourseCategory);
        }
        if (!TextUtils.isEmpty(this.cityId)) {
            hashMap.put("cityId", this.cityId);
        }
        hashMap.put("pageNo", String.valueOf(this.pageNo));
        // Page size is fixed at 10 on every request.
        hashMap.put("pageSize", "10");
        ((TeacherModel) this.viewModel.getValue()).loadAllTeachers(hashMap).observe(getViewLifecycleOwner(), new DispatchListener(this, 18));
    }

    /**
     * Uses adapter, so initViews must have run first.
     */
    @Override
    public final void initData() {
        TeacherAdapter teacherAdapter = this.adapter;
        teacherAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Teacher>() {
            @Override
            public final void onItemClick(ItemAdapter<Teacher, ?> adapter, View view, int position) {
                ItemAdapter listAdapter = ParentTeacherListFragment.this.adapter;
                // Positions past the last item are ignored; with 10 items, position 10 returns
                // without opening anything.
                if (position > listAdapter.getItems().size() - 1) {
                    return;
                }
                TeacherDetailActivity.Companion launcher = TeacherDetailActivity.Companion;
                FragmentActivity activity = ParentTeacherListFragment.this.getActivity();
                ItemAdapter currentAdapter = ParentTeacherListFragment.this.adapter;
                launcher.start(activity, ((Teacher) currentAdapter.getItems().get(position)).getUserId());
            }
        };
    }
}

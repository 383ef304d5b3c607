/*
 * Lists teachers in one of two modes chosen by the "flag" intent extra: the user's favourites, or
 * a selection filtered by category, course category and city. initData picks the mode, sets the
 * title and loads page 1, and pull-to-refresh and pull-up rerun the same loader with pageNo reset
 * or advanced. Both loaders share the teachers list bound to the adapter. Page 1 clears it, each
 * successful page appends to it, and a failed later page steps pageNo back. Item taps open the
 * teacher detail page, using a different id field for each mode.
 */
package cn.com.jw.teacher.parent;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parentui.BaseCollectActivity;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Response;
import cn.com.jw.data.Teacher;
import cn.com.jw.model.teacher.TeacherModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.binding.ItemStatsBinding;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import app.adapter.ItemAdapter;

import app.callback.LiveDataBuilder;

import app.teacher.TeacherAdapter;

import app.teacher.async.LoadParentsTeacherListCoroutine;

import app.binding.TitleBarBinding;

import app.dialog.ToastUtil;
import app.core.PrefsStore;
public final class ParentCollectActivity extends BaseCollectActivity implements OnRefreshLoadMoreListener {
    public ItemStatsBinding binding;
    public final ViewModelLazy<TeacherModel> viewModel;
    /**
     * Handed to the adapter through setData in initView; cleared on page 1 and appended to on
     * later pages.
     */
    public final ArrayList<Teacher> teachers = new ArrayList<>();
    public TeacherAdapter adapter;
    // 0 lists the user's favourites, any other value a selection of teachers
    public int mode;
    /**
     * 1-based page number sent with every request of either mode.
     */
    public int pageNo;
    /**
     * Filters used only in the selection mode; an empty string means the filter is not sent.
     */
    public String categoryLevels1;
    public String upCourseCategory;
    public String cityId;
    public static final int DEFAULT_ZERO = 0;

    public ParentCollectActivity() {
        this.viewModel = new ViewModelLazy<TeacherModel>(Reflection.getOrCreateKotlinClass(TeacherModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
        this.pageNo = 1;
        this.categoryLevels1 = "";
        this.upCourseCategory = "";
        this.cityId = "";
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads page 1 through the loader for the current mode; finishRefresh is
        // called before the data arrive.
        this.pageNo = 1;
        if (this.mode == 0) {
            this.loadFavorites();
        } else {
            this.loadCategoryTeachers();
        }

        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Next page, e.g. 2 becomes 3; if that page fails, the loader steps it back to 2.
        ++this.pageNo;
        if (this.mode == 0) {
            this.loadFavorites();
        } else {
            this.loadCategoryTeachers();
        }

        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void initView() {
        // binding.firstText serves as the list view and binding.secondText as the refresh layout,
        // as the casts here and in initListeners show.
        this.adapter = new TeacherAdapter();
        ((RecyclerView) this.binding.firstText).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.binding.firstText).setAdapter(this.adapter);
        this.adapter.setData(this.teachers);
    }

    @Override
    public final View createContentView() {
        this.binding = ItemStatsBinding.inflate(this.getLayoutInflater());
        LinearLayout root = this.binding.getRootLayout();
        return root;
    }

    @Override
    public final void initData() {
        // Assigns mode and tests it in one step; an absent "flag" extra gives 0, the favourites
        // mode.
        if ((this.mode = this.getIntent().getIntExtra("flag", 0)) == 0) {
            ((AppCompatTextView) ((TitleBarBinding) this.binding.header).title).setText("我的收藏");
            this.loadFavorites();
        } else {
            ((AppCompatTextView) ((TitleBarBinding) this.binding.header).title).setText("精选名师");
            // String.valueOf turns an absent extra into the non-empty text "null", which then
            // passes the emptiness checks in loadCategoryTeachers.
            this.categoryLevels1 = String.valueOf(this.getIntent().getStringExtra("categoryLevels1"));
            this.upCourseCategory = String.valueOf(this.getIntent().getStringExtra("upCourseCategory"));
            this.cityId = String.valueOf(this.getIntent().getStringExtra("cityId"));
            this.loadCategoryTeachers();
        }
    }

    @Override
    public final void initListeners() {
        this.adapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Teacher>() {
            @Override
            public final void onItemClick(ItemAdapter<Teacher, ?> itemAdapter, View view, int position) {
                // Ignores a tap on a row index that is past the end of the current list.
                if (position >= teachers.size()) {
                    return;
                }
                if (mode == 0) {
                    // In favourites, a teacher whose isDel is 1 is not opened and a toast is shown
                    // instead.
                    if (teachers.get(position).isDel() == 1) {
                        ToastUtil.showCustomToast(ParentCollectActivity.this.mContext, "该老师已下线，暂无法访问");
                        return;
                    }
                    // Favourite rows carry the teacher's id in collectedUserId, while selection
                    // rows use userId.
                    TeacherDetailActivity.Companion.start(ParentCollectActivity.this.mContext,
                            teachers.get(position).getCollectedUserId());
                } else {
                    TeacherDetailActivity.Companion.start(ParentCollectActivity.this.mContext,
                            teachers.get(position).getUserId());
                }
            }
        };
        ((AppCompatTextView) ((TitleBarBinding) this.binding.header).title).setOnClickListener(view -> finish());
        ((SmartRefreshLayout) this.binding.secondText).setOnRefreshLoadMoreListener(this);
    }

    public final void loadFavorites() {
        HashMap<String, String> map = new HashMap<>();
        // The stored user id is sent as the collector; moduleType and collectType are always "1"
        // here.
        map.put("collectUserId", PrefsStore.getInstance().get("user_id", "").toString());
        map.put("moduleType", "1");
        map.put("collectType", "1");
        map.put("pageNo", String.valueOf(this.pageNo));
        map.put("pageSize", "10");
        this.viewModel.getValue().loadTeacherCollectList(map).observe(this, list -> {
            // The clear happens before the result is checked, so a failed first page leaves the
            // list empty.
            if (this.pageNo == 1) {
                this.teachers.clear();
            }
            if (list != null && list.data != null) {
                this.teachers.addAll(list.data.getList());
            } else if (this.pageNo > 1) {
                // A failed page is asked for again on the next pull-up.
                this.pageNo--;
            }
            // The whole list is redrawn, since a page-1 result can both remove and add rows.
            this.adapter.notifyDataSetChanged();
        });
    }

    public final void loadCategoryTeachers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        map.put("pageNo", String.valueOf(this.pageNo));
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(this.categoryLevels1)) {
            map.put("categoryLevels1", this.categoryLevels1);
        }

        // An upCourseCategory of "0" is treated like an empty one and is not sent.
        if (!TextUtils.isEmpty(this.upCourseCategory) && !this.upCourseCategory.equals("0")) {
            map.put("upCourseCategory", this.upCourseCategory);
        }

        if (!TextUtils.isEmpty(this.cityId)) {
            map.put("cityId", this.cityId);
        }

        TeacherModel model = this.viewModel.getValue();
        // Runs the load as a coroutine exposed as LiveData and observes it with this activity as
        // the lifecycle owner.
        LiveDataBuilder.liveDataOf(new LoadParentsTeacherListCoroutine(model, map, null)).observe(this, list -> {
            if (this.pageNo == 1) {
                this.teachers.clear();
            }
            // Only an ApiResult with non-null data counts as a page; any other value takes the
            // else branch.
            if (list instanceof ApiResult && ((ApiResult<Response>) list).data != null) {
                this.teachers.addAll(((ApiResult<Response>) list).data.getTeacherList());
            } else if (this.pageNo > 1) {
                // A failed page is asked for again on the next pull-up.
                this.pageNo--;
            }
            this.adapter.notifyDataSetChanged();
        });
    }
}

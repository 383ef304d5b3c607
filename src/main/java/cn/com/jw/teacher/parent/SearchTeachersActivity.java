/*
 * Shows a paged, pull-to-refresh list of teachers filtered by a search keyword and by type, price
 * and other options. createContentView builds the binding, initView attaches the adapter to the
 * teachers list, and initData reads the keyword from the intent, records it in the search history,
 * starts loading option data through the teacher view model and triggers a refresh. A refresh or
 * load-more sets pageNo and calls loadTeachers, which turns the filter fields into a request whose
 * result goes to a DispatchListener. The filter popups change those same fields and trigger a
 * refresh, so every later request reads the shared state.
 */
package cn.com.jw.teacher.parent;

import cn.com.jw.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teacher.TeacherAdapter;

import app.base.BaseActivity;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.StringJoiner;

import cn.com.jw.data.Degree;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;
import cn.com.jw.data.Teacher;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.companion.ClickDispatcher;
import app.companion.ClickHandler;
import app.companion.ViewClickListener;

import app.core.PrefsStore;

import app.binding.ActivityTypesBinding;

import app.dialog.DictionaryGridDialog;

import app.ui.handlers.SkipClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import app.adapter.ItemAdapter;

import app.parentui.HiltSearchTeachersActivityBase;
import app.parentui.SearchTeachersObserver;
import app.parentui.SearchTeachersRefreshListener;

import app.parentui.OptionPopup;

public final class SearchTeachersActivity extends HiltSearchTeachersActivityBase implements OnRefreshLoadMoreListener {
    public ActivityTypesBinding binding;
    public TeacherAdapter adapter;

    /**
     * An empty keyword leaves searchSearch out of the request, so the list is not narrowed by
     * text.
     */
    public String keyword = "";
    /**
     * latitude and longitude stay empty unless set elsewhere, and while empty loadTeachers sends
     * no lat or lon.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Page numbers start at 1; onRefresh resets to 1 and onLoadMore advances by one before each
     * fetch.
     */
    public int pageNo = 1;
    /**
     * Both "0" and an empty string mean no filter; loadTeachers skips either, so a reset to ""
     * behaves like the initial "0".
     */
    public String occupationFilter = "0";
    public String salaryFilter = "0";
    public DictionaryGridDialog dataHolder;
    /**
     * The TeacherModel is created or fetched from the activity's store only on the first getValue,
     * using the three provider lambdas for store, factory and extras.
     */
    public final ViewModelLazy teacherViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class), new TeacherStoreProvider(this), new TeacherFactoryProvider(this), new TeacherExtrasProvider(this));
    public final ArrayList<Item> occupationOptions = new ArrayList<>();
    public final ArrayList<Item> priceOptions = new ArrayList<>();
    public final ArrayList<Teacher> teachers = new ArrayList<>();
    /**
     * teachAge, degreeFilter and courseCategory are numeric filters where 0 means the parameter is
     * left out of the request.
     */
    public int teachAge;
    /**
     * Built the same way as the teacher model, but from the activity's store under the
     * NursingModel class.
     */
    public final ViewModelLazy nursingViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NursingModel.class), new NursingStoreProvider(this), new NursingFactoryProvider(this), new NursingExtrasProvider(this));
    /** The same view model under the name the merged dispatcher classes use. */
    public final ViewModelLazy nursingViewModel = nursingViewModel$delegate;
    public final ArrayList<Item> typeOptions = new ArrayList<>();
    public final ArrayList<Degree> degrees = new ArrayList<>();
    public final ArrayList<Dictionary> dictionaries = new ArrayList<>();
    public int degreeFilter;
    public int courseCategory;
    public static final int DEFAULT_FILTER = 0;


    /**
     * The first call creates the view model, so it must run after the activity is attached; later
     * calls return the same instance.
     */
    public final TeacherModel getTeacherModel() {
        return (TeacherModel) this.teacherViewModel$delegate.getValue();
    }


    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes a refresh reload from the start; finishRefresh runs as soon as
        // the request is issued, not when its results arrive.
        pageNo = 1;
        loadTeachers();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }


    /**
     * Load-more callback: advances the page before fetching; a failed load moves pageNo back
     * (DispatchListener type 17).
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // For example pageNo 1 becomes 2, and loadTeachers then requests the second page of ten.
        int i = pageNo;
        pageNo = i + 1;
        loadTeachers();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }


    @Override
    public final View createContentView() {
        // Inflated with no parent and without attaching, so the returned root becomes the
        // activity's content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_search_teachers, null, false);
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int missingId = R.id.search_input;
        EditText searchInput = (EditText) ViewBindings.findChildViewById(inflate, R.id.search_input);
        if (searchInput != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
                if (refreshLayout != null) {
                    missingId = R.id.state_layout;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(inflate, R.id.state_layout);
                    if (stateLayout != null) {
                        missingId = R.id.type_view;
                        AppCompatTextView typeView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.type_view);
                        if (typeView != null) {
                            missingId = R.id.price_view;
                            AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.price_view);
                            if (priceView != null) {
                                missingId = R.id.skip_view;
                                TextView skipView = (TextView) ViewBindings.findChildViewById(inflate, R.id.skip_view);
                                if (skipView != null) {
                                    missingId = R.id.filter_view;
                                    AppCompatTextView filterView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.filter_view);
                                    if (filterView != null) {
                                        missingId = R.id.sort_view;
                                        AppCompatTextView sortView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sort_view);
                                        if (sortView != null) {
                                            binding = new ActivityTypesBinding((LinearLayout) inflate, searchInput, recyclerView, refreshLayout, stateLayout, typeView, priceView, skipView, filterView, sortView, 0);
                                            LinearLayout root = (LinearLayout) binding.getRoot();
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id of the first view not found is turned into its resource name so the failure says
        // which view is absent.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initView() {
        // binding must already exist here, since the recycler view and state layout are read from
        // it.
        adapter = new TeacherAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        ItemAdapter baseAdapter = adapter;
        baseAdapter.setList(teachers);
        // The content state is shown at once, before any teacher data has loaded.
        binding.stateLayout.showContent();
        binding.searchInput.setHint("搜索老师");
    }


    @Override
    public final void initData() {
        keyword = String.valueOf(getIntent().getStringExtra("keyword"));
        binding.searchInput.setText(keyword);
        // Runs after keyword is assigned, because saveSearchHistory reads that field.
        saveSearchHistory();
        // The degree, teacher-age and dictionary requests are observed with this activity as
        // lifecycle owner, so their listeners stop receiving results once the activity is
        // destroyed.
        getTeacherModel().loadDegree().observe(this, new EventDispatcher(this, 16));
        getTeacherModel().loadTeacherAge().observe(this, new SearchTeachersRefreshListener(this));
        HashMap<String, String> hashMap = new HashMap<>();
        // moduleType "1" is sent as the only parameter of the dictionary request.
        hashMap.put("moduleType", "1");
        getTeacherModel().loadDictionary(hashMap).observe(this, new SearchTeachersObserver(this, 0));
        // autoRefresh leads to onRefresh through the listener set in initListeners, which loads
        // page 1 with the current filters.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public final void initListeners() {
        // This activity receives both the pull-to-refresh and the load-more callbacks.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.sortView.setOnClickListener(new ClickDispatcher(this, 4));
        binding.filterView.setOnClickListener(new ViewClickListener(this, 5));
        ItemAdapter baseAdapter = adapter;
        // The clicked teacher is read from the adapter's items by position, and its user id is
        // passed to the detail screen.
        baseAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Teacher>() {
            @Override
            public final void onItemClick(ItemAdapter<Teacher, ?> itemAdapter, View view, int position) {
                TeacherDetailActivity.Companion launcher = TeacherDetailActivity.Companion;
                BaseActivity context = SearchTeachersActivity.this.mContext;
                ItemAdapter teacherAdapter = SearchTeachersActivity.this.adapter;
                launcher.start(context, ((Teacher) teacherAdapter.getItems().get(position)).getUserId());
            }
        };
        binding.typeView.setOnClickListener(new ClickHandler(this, 5));
        binding.priceView.setOnClickListener(new app.ui.handlers.ClickHandler(this, 10));
        binding.skipView.setOnClickListener(new SkipClickListener(this, 8));
    }


    /**
     * Builds the request map from the shared filter fields, adding each optional filter only when
     * it differs from its default; for keyword "math", pageNo 2 and all filters at default, the
     * map holds userId, searchKeyword=math, pageNo=2 and pageSize=10.
     */
    public final void loadTeachers() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The user id is read from preferences and is an empty string when none is stored.
        hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("searchKeyword", keyword);
        }
        if (teachAge != 0) {
            hashMap.put("teachAge", String.valueOf(teachAge));
        }
        // Skipped both after a reset (empty) and at the initial "0".
        if (!TextUtils.isEmpty(salaryFilter) && !"0".equals(salaryFilter)) {
            hashMap.put("salary", salaryFilter);
        }
        if (degreeFilter != 0) {
            hashMap.put("degree", String.valueOf(degreeFilter));
        }
        if (courseCategory != 0) {
            hashMap.put("upCourseCategory", String.valueOf(courseCategory));
        }
        if (!TextUtils.isEmpty(occupationFilter) && !"0".equals(occupationFilter)) {
            hashMap.put("occupation", occupationFilter);
        }
        hashMap.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 10, so pageNo n asks for items 10(n-1)+1 to 10n.
        hashMap.put("pageSize", "10");
        if (!TextUtils.isEmpty(latitude)) {
            hashMap.put("lat", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            hashMap.put("lon", longitude);
        }
        // The result is delivered to a DispatchListener with code 17, observed under this
        // activity's lifecycle.
        getTeacherModel().loadTeacherList(hashMap).observe(this, new DispatchListener(this, 17));
    }


    /**
     * Records the current keyword in the stored comma-separated history without duplicates:
     * history "a,b" with keyword "c" becomes "a,b,c", keyword "b" leaves it unchanged, and an
     * empty history becomes just the keyword.
     */
    public final void saveSearchHistory() {
        // An empty keyword is never stored.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String obj = PrefsStore.getInstance().get("history_teacher", "").toString();
        if (!TextUtils.isEmpty(obj)) {
            // The history is a comma-separated list; the keyword is appended only if not yet present.
            if (StringsKt.contains(obj, ",", false)) {
                boolean found = false;
                // Entries are compared whole and case-sensitively, so "Math" and "math" are kept
                // as separate entries.
                for (String item : StringsKt.split(obj, new String[]{","}, false, 0)) {
                    if (item.equals(keyword)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    String stringBuilder2 = StringJoiner.withSeparator(obj, ',').append(keyword).toString();
                    PrefsStore.getInstance().put("history_teacher", stringBuilder2);
                }
            } else if (!obj.equals(keyword)) {
                String stringBuilder2 = StringJoiner.withSeparator(obj, ',').append(keyword).toString();
                PrefsStore.getInstance().put("history_teacher", stringBuilder2);
            }
        } else {
            PrefsStore.getInstance().put("history_teacher", keyword);
        }
    }


    /**
     * Opens the price popup; choosing an option stores its value in salaryFilter and shows its
     * name on the price view, while a reset clears salaryFilter to "", and both paths refresh the
     * list from page 1.
     */
    public final void showPriceFilter() {
        OptionPopup optionPopup = new OptionPopup(mContext, "价格", new OptionPopup.OnSelectListener() {
            @Override
            public final void onSelected(Item item) {
                salaryFilter = item.value.toString();
                binding.priceView.setText(item.displayName);
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public final void onReset() {
                salaryFilter = "";
                binding.refreshLayout.autoRefresh();
            }
        });
        // The current salaryFilter and priceOptions are handed to the popup, anchored under the
        // price view.
        optionPopup.show(binding.priceView, salaryFilter, priceOptions);
    }


    /**
     * Opens the type popup, which works like the price popup but drives occupationFilter and the
     * type view's label, choosing from occupationOptions.
     */
    public final void showTypeFilter() {
        OptionPopup optionPopup = new OptionPopup(mContext, "类型", new OptionPopup.OnSelectListener() {
            @Override
            public final void onSelected(Item item) {
                occupationFilter = item.value.toString();
                binding.typeView.setText(item.displayName);
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public final void onReset() {
                occupationFilter = "";
                binding.refreshLayout.autoRefresh();
            }
        });
        optionPopup.show(binding.typeView, occupationFilter, occupationOptions);
    }
}

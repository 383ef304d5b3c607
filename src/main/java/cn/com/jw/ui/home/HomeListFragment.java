/*
 * Shows one paged list, either nursing companions or teachers as chosen by the "tag" argument,
 * with keyword search, pull-to-refresh, load-more and two filter popups. createView inflates the
 * layout and sets binding, which initViews, initData and the popups then read; any of them run
 * without it throws the uninitialized-property error. The list requests all go through
 * loadNursings or loadTeachers, reached from search, onRefresh, onLoadMore, a sticky EventBus
 * event, or a popup choice through autoRefresh. Those loaders turn the shared filter fields,
 * keyword and pageNo into a request map and hand the result to an observer built with this
 * fragment. Both models come from the host activity's ViewModelStore through the six provider
 * classes, and the fragment registers with EventBus in initViews and unregisters in onDestroyView.
 */
package cn.com.jw.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.RefreshListBinding;
import app.companion.ClickDispatcher;
import app.companion.ClickHandler;
import app.companion.ViewClickListener;
import app.core.PrefsStore;
import app.dialog.DictionaryGridDialog;
import app.home.HomeDataObserver;
import app.home.HomeDegreeObserver;
import app.home.HomeFragmentHiltBase;
import app.home.HomeListObserver;
import app.home.NursingClickListener;
import app.home.ResultDispatcher;
import app.home.TeacherClickListener;
import app.nursing2.NursingAdapter;
import app.popup.FilterPopup;
import app.teacher.TeacherAdapter;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;
import cn.com.jw.data.Degree;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Event;
import cn.com.jw.data.Item;
import cn.com.jw.data.Nursing;
import cn.com.jw.data.Teacher;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class HomeListFragment extends HomeFragmentHiltBase implements OnRefreshLoadMoreListener {
    public static final Companion Companion = new Companion();
    /**
     * The popup last opened by showSalaryPopup or showTypePopup; each call replaces it with a new
     * one, and onDestroyView dismisses it and sets it back to null.
     */
    public FilterPopup filterPopup;
    public DictionaryGridDialog dataLoader;
    /**
     * Set by createView; every read below checks it for null and throws Kotlin's
     * uninitialized-property exception, so nothing that touches it may run before createView.
     */
    public RefreshListBinding binding;
    /**
     * degree, teachAge and upCourseCategory use 0 for no filter: loadTeachers leaves the matching
     * parameter out while the value is 0.
     */
    public int degree;
    /**
     * Copied from the "from" argument in initViews; when it is 1, both loaders send the
     * application's latitude and longitude, and BaseApplication.instance must then be non-null or
     * checkNotNull throws.
     */
    public int fromSource;
    // 0 lists nursing companions, anything else lists teachers
    public int listTag;
    /**
     * Only one of the two adapters is created per view, chosen by listTag in initViews; the other
     * stays null.
     */
    public NursingAdapter nursingAdapter;
    public TeacherAdapter teacherAdapter;
    public int teachAge;
    public int upCourseCategory;
    /**
     * Last search text; an empty keyword sends no searchKeyword, and onRefresh searches again with
     * the value kept here.
     */
    public String keyword = "";

    /**
     * A list page as NearByActivity hosts it: "tag" picks the list (1 teachers, any other value
     * companions) and "from" says how the search was opened; both are read back when the view is
     * created.
     */
    public static HomeListFragment getFragment(int tag, int from) {
        HomeListFragment fragment = new HomeListFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("tag", tag);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Backing list handed to NursingAdapter.setList in initViews; teachers plays the same part for
     * TeacherAdapter.
     */
    public final ArrayList<Nursing> nursings = new ArrayList<>();
    /**
     * Resolved on first getValue from the host activity's ViewModelStore through the three Nursing
     * providers, so the model can only be read while the fragment is attached; teacherModelHolder
     * does the same for TeacherModel.
     */
    public final ViewModelLazy nursingModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NursingModel.class), new NursingStoreProvider(this), new NursingExtrasProvider(this), new NursingFactoryProvider(this));
    public final ViewModelLazy teacherModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TeacherModel.class), new TeacherStoreProvider(this), new TeacherExtrasProvider(this), new TeacherFactoryProvider(this));
    public final ArrayList<Teacher> teachers = new ArrayList<>();
    /**
     * 1-based page sent with a fixed pageSize of 10: search and onRefresh set it to 1 and
     * onLoadMore adds one, so the third load-more after a search asks for page 4.
     */
    public int pageNo = 1;
    /**
     * Starts at "0", which is not empty and so is sent as companionType=0; the type popup's reset
     * puts it back to "0" rather than clearing it.
     */
    public String companionType = "0";
    /**
     * Starts at "0" and is sent as salary=0; the salary popup's reset sets it to "", which drops
     * the parameter from both loaders.
     */
    public String salary = "0";
    /**
     * Used only when listTag is 1 and the string is non-empty; they are put after the fromSource
     * coordinates, so HashMap.put replaces those values with these.
     */
    public String lat = "";
    public String lon = "";
    /**
     * Teacher type filter, set by showTypePopup when listTag is not 0; an empty value sends no
     * occupation parameter.
     */
    public String occupation = "";
    /**
     * Option lists shown by the popups: showTypePopup uses companionTypeItems for both list kinds
     * and showSalaryPopup uses salaryItems.
     */
    public final ArrayList<Item> companionTypeItems = new ArrayList<>();
    public final ArrayList<Item> salaryItems = new ArrayList<>();
    public final ArrayList<Item> occupationItems = new ArrayList<>();
    public final ArrayList<Degree> degrees = new ArrayList<>();
    public final ArrayList<Dictionary> dictionaries = new ArrayList<>();

    /**
     * Reads the lazy holder, creating NursingModel in the activity's store on first use;
     * requireActivity in the providers throws if the fragment is detached.
     */
    public final NursingModel getNursingModel() {
        return (NursingModel) this.nursingModelHolder.getValue();
    }

    public final TeacherModel getTeacherModel() {
        return (TeacherModel) this.teacherModelHolder.getValue();
    }

    /**
     * Starts a new query from page 1 with the given keyword and sends it to the loader matching
     * listTag; the filter fields are left as they are, so a new search keeps the chosen type and
     * price.
     */
    public final void search(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.pageNo = 1;
        this.keyword = str;
        if (this.listTag == 0) {
            loadNursings();
        } else {
            loadTeachers();
        }
    }

    /**
     * Builds the companion-list request: userId comes from PrefsStore key user_id with "" as
     * default, and keyword, companionType, salary and occupation go in only when non-empty. With
     * the default fields and keyword "abc" on page 1 the map holds userId, searchKeyword=abc,
     * companionType=0, salary=0, pageNo=1 and pageSize=10.
     */
    public final void loadNursings() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        if (!TextUtils.isEmpty(this.keyword)) {
            hashMap.put("searchKeyword", this.keyword);
        }
        if (!TextUtils.isEmpty(this.companionType)) {
            hashMap.put("companionType", this.companionType);
        }
        if (!TextUtils.isEmpty(this.salary)) {
            hashMap.put("salary", this.salary);
        }
        if (!TextUtils.isEmpty(this.occupation)) {
            hashMap.put("occupation", this.occupation);
        }
        // With fromSource 1 the application's latitude and longitude are sent as lat and lon; both
        // are turned into strings with toString, so they must be non-null here.
        if (this.fromSource == 1) {
            BaseApplication.AppConfig appConfig = BaseApplication.config;
            BaseApplication baseApplication = BaseApplication.instance;
            Intrinsics.checkNotNull(baseApplication);
            hashMap.put("lat", baseApplication.latitude.toString());
            BaseApplication baseApplication2 = BaseApplication.instance;
            Intrinsics.checkNotNull(baseApplication2);
            hashMap.put("lon", baseApplication2.longitude.toString());
        }
        hashMap.put("pageNo", String.valueOf(this.pageNo));
        hashMap.put("pageSize", "10");
        if (this.listTag == 1) {
            if (!TextUtils.isEmpty(this.lat)) {
                hashMap.put("lat", this.lat);
            }
            if (!TextUtils.isEmpty(this.lon)) {
                hashMap.put("lon", this.lon);
            }
        }
        // The result is observed with the view lifecycle owner; ResultDispatcher receives the
        // response.
        getNursingModel().loadCompanionList(hashMap).observe(getViewLifecycleOwner(), new ResultDispatcher(this, 1));
    }

    /**
     * Builds the teacher-list request like loadNursings but with teacher filters: teachAge, degree
     * and upCourseCategory go in only when non-zero, and companionType is never sent. With
     * teachAge 3, degree 0 and salary "0" the map gets teachAge=3 and salary=0 but no degree.
     */
    public final void loadTeachers() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        if (!TextUtils.isEmpty(this.keyword)) {
            hashMap.put("searchKeyword", this.keyword);
        }
        int i10 = this.teachAge;
        if (i10 != 0) {
            hashMap.put("teachAge", String.valueOf(i10));
        }
        if (!TextUtils.isEmpty(this.salary)) {
            hashMap.put("salary", this.salary);
        }
        int i11 = this.degree;
        if (i11 != 0) {
            hashMap.put("degree", String.valueOf(i11));
        }
        int i12 = this.upCourseCategory;
        if (i12 != 0) {
            hashMap.put("upCourseCategory", String.valueOf(i12));
        }
        if (!TextUtils.isEmpty(this.occupation)) {
            hashMap.put("occupation", this.occupation);
        }
        if (this.fromSource == 1) {
            BaseApplication.AppConfig appConfig = BaseApplication.config;
            BaseApplication baseApplication = BaseApplication.instance;
            Intrinsics.checkNotNull(baseApplication);
            hashMap.put("lat", baseApplication.latitude.toString());
            BaseApplication baseApplication2 = BaseApplication.instance;
            Intrinsics.checkNotNull(baseApplication2);
            hashMap.put("lon", baseApplication2.longitude.toString());
        }
        hashMap.put("pageNo", String.valueOf(this.pageNo));
        hashMap.put("pageSize", "10");
        // For the teacher list, non-empty lat and lon fields overwrite any coordinates put in from
        // the application above, because a HashMap keeps only the last value per key.
        if (this.listTag == 1) {
            if (!TextUtils.isEmpty(this.lat)) {
                hashMap.put("lat", this.lat);
            }
            if (!TextUtils.isEmpty(this.lon)) {
                hashMap.put("lon", this.lon);
            }
        }
        // HomeListObserver with mode 1 handles the list result; mode 0 is used for the teacher age
        // result in initViews.
        getTeacherModel().loadTeacherList(hashMap).observe(getViewLifecycleOwner(), new HomeListObserver(this, 1));
    }

    /**
     * Pull-to-refresh reloads page 1 with the current keyword and filters, then ends the refresh
     * animation after 500 ms whether or not the response has arrived; the cast needs the layout to
     * be the SmartRefreshLayout wired in initData.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.pageNo = 1;
        search(this.keyword);
        ((SmartRefreshLayout) refreshLayout).finishRefresh(500);
    }

    /**
     * Load-more asks for the next page with the same keyword and filters, so page 1 becomes 2,
     * then tells the layout after 500 ms that loading succeeded and that more data may follow,
     * which keeps load-more enabled.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.pageNo++;
        if (this.listTag == 0) {
            loadNursings();
        } else {
            loadTeachers();
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(500, true, false);
    }

    /**
     * Sticky subscriber: when initViews registers, EventBus hands over the latest sticky Event at
     * once, so a keyword posted before this view existed still runs; only type 0 starts a search
     * and other types are ignored.
     */
    @Subscribe(sticky = true)
    public final void changeData(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getType() == 0) {
            search(event.getKeyword());
        }
    }

    /**
     * Runs the fragment base's own step, dismisses any open filter popup so it does not outlive the view, and unregisters
     * from EventBus to match the register in initViews.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FilterPopup filterPopup = this.filterPopup;
        if (filterPopup != null) {
            Intrinsics.checkNotNull(filterPopup);
            filterPopup.dismiss();
            this.filterPopup = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the list chosen by listTag and needs binding from createView. Registering with
     * EventBus comes last so that a sticky event delivered during register finds the adapter and
     * its backing list already attached.
     */
    @Override
    public final void initViews() {
        // Arguments are read only when they are set; otherwise listTag and fromSource keep their
        // defaults of 0.
        if (getArguments() != null) {
            this.listTag = requireArguments().getInt("tag", 0);
            this.fromSource = requireArguments().getInt("from", 0);
        }
        // The companion branch only sets up the adapter and labels; the teacher branch also
        // requests its filter data.
        if (this.listTag == 0) {
            this.nursingAdapter = new NursingAdapter();
            RefreshListBinding refreshListBinding2 = this.binding;
            if (refreshListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) refreshListBinding2.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RefreshListBinding refreshListBinding3 = this.binding;
            if (refreshListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) refreshListBinding3.recyclerView;
            NursingAdapter nursingAdapter = this.nursingAdapter;
            if (nursingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(nursingAdapter);
            NursingAdapter nursingAdapter2 = this.nursingAdapter;
            if (nursingAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            nursingAdapter2.setList(this.nursings);
            NursingAdapter nursingAdapter3 = this.nursingAdapter;
            if (nursingAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            nursingAdapter3.setOnItemClickListener(new NursingClickListener(this));
            // Both branches put the same fixed text on footerText, the anchor of showTypePopup,
            // and on actionView, the anchor of showSalaryPopup; a popup choice later replaces it
            // with the chosen item's displayName.
            RefreshListBinding refreshListBinding4 = this.binding;
            if (refreshListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) refreshListBinding4.footerText).setText("\u7c7b\u578b\u4e0d\u9650");
            RefreshListBinding refreshListBinding5 = this.binding;
            if (refreshListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) refreshListBinding5.actionView).setText("\u4ef7\u683c\u4e0d\u9650");
        } else {
            this.teacherAdapter = new TeacherAdapter();
            RefreshListBinding refreshListBinding6 = this.binding;
            if (refreshListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView3 = (RecyclerView) refreshListBinding6.recyclerView;
            recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
            RefreshListBinding refreshListBinding7 = this.binding;
            if (refreshListBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView4 = (RecyclerView) refreshListBinding7.recyclerView;
            TeacherAdapter teacherAdapter = this.teacherAdapter;
            if (teacherAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                throw null;
            }
            recyclerView4.setAdapter(teacherAdapter);
            TeacherAdapter teacherAdapter2 = this.teacherAdapter;
            if (teacherAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                throw null;
            }
            teacherAdapter2.setList(this.teachers);
            TeacherAdapter teacherAdapter3 = this.teacherAdapter;
            if (teacherAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                throw null;
            }
            teacherAdapter3.setOnItemClickListener(new TeacherClickListener(this));
            RefreshListBinding refreshListBinding8 = this.binding;
            if (refreshListBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) refreshListBinding8.footerText).setText("\u7c7b\u578b\u4e0d\u9650");
            RefreshListBinding refreshListBinding9 = this.binding;
            if (refreshListBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) refreshListBinding9.actionView).setText("\u4ef7\u683c\u4e0d\u9650");
            RefreshListBinding refreshListBinding10 = this.binding;
            if (refreshListBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the teacher list shows titleView.
            refreshListBinding10.titleView.setVisibility(View.VISIBLE);
            // Three extra requests run only for the teacher list, each observed with the view
            // lifecycle owner: degrees, teacher ages, and the dictionary requested with moduleType
            // 1.
            getTeacherModel().loadDegree().observe(getViewLifecycleOwner(), new HomeDegreeObserver(this));
            getTeacherModel().loadTeacherAge().observe(getViewLifecycleOwner(), new HomeListObserver(this, 0));
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("moduleType", "1");
            getTeacherModel().loadDictionary(hashMap).observe(getViewLifecycleOwner(), new HomeDataObserver(this, 0));
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Wires the three filter views and the refresh layout; binding must already be set by
     * createView.
     */
    @Override
    public final void initData() {
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) refreshListBinding.footerText).setOnClickListener(new ClickDispatcher(this, 12));
        RefreshListBinding refreshListBinding2 = this.binding;
        if (refreshListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) refreshListBinding2.actionView).setOnClickListener(new ViewClickListener(this, 13));
        RefreshListBinding refreshListBinding3 = this.binding;
        if (refreshListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        refreshListBinding3.titleView.setOnClickListener(new ClickHandler(this, 10));
        // This fragment handles both callbacks, so a pull lands in onRefresh and a load-more in
        // onLoadMore.
        RefreshListBinding refreshListBinding4 = this.binding;
        if (refreshListBinding4 != null) {
            ((SmartRefreshLayout) refreshListBinding4.refreshLayout).setOnRefreshLoadMoreListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Opens a price popup anchored on actionView with the current salary preselected. A new popup
     * is built on each call and kept in filterPopup so onDestroyView can dismiss it.
     */
    public final void showSalaryPopup() {
        FilterPopup filterPopup = new FilterPopup(getActivity(), "\u4ef7\u683c", new FilterPopup.Listener() {
            @Override
            public final void onSelected(Item item) {
                // A choice stores the item's value, shows its displayName on actionView and calls
                // autoRefresh, which makes the layout run onRefresh and so reloads page 1 with the
                // new price.
                HomeListFragment.this.salary = item.value.toString();
                RefreshListBinding refreshListBinding = HomeListFragment.this.binding;
                if (refreshListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) refreshListBinding.actionView).setText(item.displayName);
                RefreshListBinding refreshListBinding2 = HomeListFragment.this.binding;
                if (refreshListBinding2 != null) {
                    ((SmartRefreshLayout) refreshListBinding2.refreshLayout).autoRefresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public final void onReset() {
                // Reset clears salary to "", so the next request has no salary parameter at all.
                HomeListFragment.this.salary = "";
                RefreshListBinding refreshListBinding = HomeListFragment.this.binding;
                if (refreshListBinding != null) {
                    ((SmartRefreshLayout) refreshListBinding.refreshLayout).autoRefresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        });
        this.filterPopup = filterPopup;
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding != null) {
            filterPopup.show((AppCompatTextView) refreshListBinding.actionView, this.salary, this.salaryItems);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Opens the type popup on footerText; what it filters depends on listTag, companionType for
     * the companion list and occupation for the teacher list, each preselected from its current
     * value, with companionTypeItems as the options in both cases.
     */
    public final void showTypePopup() {
        FilterPopup filterPopup = new FilterPopup(getActivity(), "\u7c7b\u578b", new FilterPopup.Listener() {
            @Override
            public final void onSelected(Item item) {
                HomeListFragment.this.companionType = item.value.toString();
                if (HomeListFragment.this.listTag == 0) {
                    HomeListFragment.this.companionType = item.value.toString();
                } else {
                    HomeListFragment.this.occupation = item.value.toString();
                }
                RefreshListBinding refreshListBinding = HomeListFragment.this.binding;
                if (refreshListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) refreshListBinding.footerText).setText(item.displayName);
                RefreshListBinding refreshListBinding2 = HomeListFragment.this.binding;
                if (refreshListBinding2 != null) {
                    ((SmartRefreshLayout) refreshListBinding2.refreshLayout).autoRefresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public final void onReset() {
                // Reset differs by list: companionType returns to "0" and keeps being sent, while
                // occupation becomes "" and is dropped from the request.
                if (HomeListFragment.this.listTag == 0) {
                    HomeListFragment.this.companionType = "0";
                } else {
                    HomeListFragment.this.occupation = "";
                }
                RefreshListBinding refreshListBinding = HomeListFragment.this.binding;
                if (refreshListBinding != null) {
                    ((SmartRefreshLayout) refreshListBinding.refreshLayout).autoRefresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        });
        this.filterPopup = filterPopup;
        if (this.listTag == 0) {
            RefreshListBinding refreshListBinding = this.binding;
            if (refreshListBinding != null) {
                filterPopup.show((AppCompatTextView) refreshListBinding.footerText, this.companionType, this.companionTypeItems);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        RefreshListBinding refreshListBinding2 = this.binding;
        if (refreshListBinding2 != null) {
            filterPopup.show((AppCompatTextView) refreshListBinding2.footerText, this.occupation, this.companionTypeItems);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates common_refresh_list without attaching it to container and looks up its six child
     * views in order; binding is set only when all six are found. If recycler_view and
     * refresh_layout are found but state_layout is not, the exception names state_layout.
     */
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        View inflate = inflater.inflate(R.layout.common_refresh_list, container, false);
        // tracks the view being looked up so a missing one can be reported by name
        int i10 = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            i10 = R.id.refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
            if (smartRefreshLayout != null) {
                i10 = R.id.state_layout;
                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(inflate, R.id.state_layout);
                if (stateLayout != null) {
                    i10 = R.id.title_view;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title_view);
                    if (appCompatTextView != null) {
                        i10 = R.id.action_view;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.action_view);
                        if (appCompatTextView2 != null) {
                            i10 = R.id.footer_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.footer_text);
                            if (textView != null) {
                                // The inflated root is cast to LinearLayout, so the layout's
                                // top-level view must be one.
                                RefreshListBinding refreshListBinding = new RefreshListBinding((LinearLayout) inflate, recyclerView, smartRefreshLayout, stateLayout, appCompatTextView, appCompatTextView2, textView);
                                this.binding = refreshListBinding;
                                LinearLayout root = refreshListBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    public static final class Companion {
    }
}

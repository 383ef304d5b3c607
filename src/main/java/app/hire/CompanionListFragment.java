/*
 * Shows one paged list of orders in one of two modes picked by the "tag" argument: mode 0 requests
 * nursing orders and shows the orders list with OrderAdapter, and any other value requests teacher
 * orders and shows the students list with StudentAdapter. Filter values (type, salary, keyword,
 * city, grade, salary range) live in fields. Pickers and EventBus events change those fields and
 * call autoRefresh, which reaches onRefresh, sets pageNo to 1 and rebuilds the request parameters
 * from the fields. Requests go to activity-scoped view models, and results arrive through
 * observers bound to the view lifecycle. initViews reads binding, which createView sets, so
 * createView has to run first.
 */
package app.hire;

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

import app.base.BaseFragment;
import app.binding.CompanionListBinding;
import app.companion.ClickDispatcher;
import app.core.PrefsStore;
import app.favorites.FavoritesCallback;
import app.favorites.MultiTypeObserver;
import app.order.OrderAdapter;
import app.percent.StudentAdapter;
import app.picker.OptionPicker;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.SkipClickListener;
import app.util.CommonUtils;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Event;
import cn.com.jw.data.Item;
import cn.com.jw.data.Order;
import cn.com.jw.data.Student;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own refresh and load-more listener; initViews registers it on the refresh layout.
 */
public final class CompanionListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Holds 0, the same value that tabType is compared against for the nursing mode.
     */
    public static final int MODE_NURSING;

    static {
        MODE_NURSING = 0;
    }

    /** Kind the salary filter's click handler reads; the list has no other type. */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Created only in mode 0, so it stays null in the teacher mode.
     */
    public OrderAdapter adapter;

    /**
     * Created only when tabType is not 0, so it stays null in the nursing mode.
     */
    public StudentAdapter sourceAdapter;

    /**
     * Starts as the application's city at construction. Type-0 events replace it, and it is left
     * out of requests when null or empty.
     */
    public String cityId;

    /**
     * Assigned by createView; any method that touches it before then fails with a null reference.
     */
    public CompanionListBinding binding;

    /**
     * Holds the most recently opened picker, which each show method replaces, so onDestroyView can
     * dismiss the one still open.
     */
    public OptionPicker picker;

    /**
     * Left out of both requests while empty; type-1 events set it.
     */
    public String searchKeyword = "";
    // 0: nursing orders, otherwise teacher orders
    public int tabType;

    /**
     * Owned here and handed to the adapter in initViews, so the adapter reads this same list
     * instance.
     */
    public final ArrayList<Order> orders = new ArrayList<>();

    /**
     * Not resolved until getNursingModel first calls getValue.
     */
    public final ViewModelLazy nursingModel;
    /**
     * Overwritten from salaryId at the start of every teacher load, so assigning it directly has
     * no lasting effect.
     */
    public int salaryRange;
    /**
     * Sent as courseId only when it is not zero.
     */
    public int courseId;
    public int gradeId;

    /**
     * Grade and salary ids last chosen in the filter dialog; its callback (ResponseObserver) writes
     * them and loadTeacherOrders copies them into gradeId and salaryRange.
     */
    public int kindId;
    public int salaryId;

    /** Read by the filter callback (ResponseObserver default case); it carries no state. */
    public static final int CLASS_INIT = 0;

    public final ViewModelLazy teacherModel;
    public boolean firstLoad;
    /**
     * One-based page index: onRefresh sets it to 1, and onLoadMore increments it before loading.
     */
    public int pageNo;

    /**
     * Nursing type filter. It starts as "0", and clearing the picker sets it back to "0", which is
     * not empty, so the value is still sent.
     */
    public String companionType;

    /**
     * Starts as "0". Clearing the salary picker sets it to "", and then the salary parameter is
     * dropped entirely.
     */
    public String salary;

    /**
     * Handed to StudentAdapter in the teacher mode, so the adapter reads this instance.
     */
    public final ArrayList<Student> students;

    /**
     * Options offered by the type picker in both modes.
     */
    public final ArrayList<Item> companionTypes;

    public final ArrayList<Item> salaryItems;

    public final ArrayList<Item> gradeItems;

    public final ArrayList<Dictionary> dictionaries;

    /**
     * Current selection passed to the type picker in the teacher mode; it starts empty.
     */
    public String teacherCompanionType;

    public CompanionListFragment() {
        // The provider classes give both view models the host activity's store, factory and
        // extras, so the instances are scoped to the activity and not to this fragment.
        nursingModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(NursingModel.class), new NursingStoreOwner(this),
                new NursingExtrasProvider(this), new NursingFactoryProvider(this)
        );
        teacherModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(TeacherModel.class), new TeacherStoreOwner(this),
                new TeacherExtrasProvider(this), new TeacherFactoryProvider(this)
        );
        // Guards the one-time load in onResume(); it is cleared after the first visible load so returning
        // to the tab does not reload.
        firstLoad = true;
        pageNo = 1;
        companionType = "0";
        salary = "0";
        students = new ArrayList<>();
        companionTypes = new ArrayList<>();
        salaryItems = new ArrayList<>();
        gradeItems = new ArrayList<>();
        dictionaries = new ArrayList<>();
        teacherCompanionType = "";
        BaseApplication.AppConfig appConfig = BaseApplication.config;
        BaseApplication baseApplication = BaseApplication.instance;
        // Throws at construction if the application instance has not been set yet.
        Intrinsics.checkNotNull(baseApplication);
        cityId = baseApplication.cityId;
    }

    @Override
    public void initViews() {
        // With no arguments, tabType keeps its default of 0, which means nursing mode.
        if (getArguments() != null) {
            tabType = requireArguments().getInt("tag");
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        if (tabType == 0) {
            adapter = new OrderAdapter();
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            adapter.submitList(orders);
            adapter.setOnItemClickListener(new DemandClickListener(this));
            binding.typeView.setText("类型不限");
            binding.priceView.setText("价格不限");
            binding.typeView.setOnClickListener(new ClickHandler(this, 17));
            binding.priceView.setOnClickListener(new SkipClickListener(this, 17));
        } else {
            sourceAdapter = new StudentAdapter();
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(sourceAdapter);
            sourceAdapter.submitList(students);
            sourceAdapter.setOnItemClickListener(new StudentClickListener(this));
            // The teacher mode hides both filter labels and shows the tip view in their place.
            binding.typeView.setVisibility(View.GONE);
            binding.priceView.setVisibility(View.GONE);
            binding.tipView.setVisibility(View.VISIBLE);
            binding.tipView.setOnClickListener(new ClickDispatcher(this, 19));
        }
        // Registers for Event delivery to updateData; onDestroyView() unregisters, so the two must stay
        // paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        View view = inflater.inflate(R.layout.companion_list, container, false);
        // Tracks the id currently being looked up. If one lookup fails, the exception names that
        // view: for example, when recyclerView is found but refreshLayout is not, internal holds
        // R.id.refreshLayout.
        int internal = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) CommonUtils.findViewByIdRecursive(view,
                R.id.recyclerView);
        if (recyclerView != null) {
            internal = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) CommonUtils.findViewByIdRecursive(view,
                    R.id.refreshLayout);
            if (refreshLayout != null) {
                internal = R.id.stateLayout;
                StateLayout stateLayout = (StateLayout) CommonUtils.findViewByIdRecursive(view,
                        R.id.stateLayout);
                if (stateLayout != null) {
                    internal = R.id.typeView;
                    AppCompatTextView typeView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(view,
                            R.id.typeView);
                    if (typeView != null) {
                        internal = R.id.priceView;
                        AppCompatTextView priceView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(view,
                                R.id.priceView);
                        if (priceView != null) {
                            internal = R.id.tipView;
                            TextView tipView = (TextView) CommonUtils.findViewByIdRecursive(view,
                                    R.id.tipView);
                            if (tipView != null) {
                                // Assumes the layout root is a LinearLayout; any other root type
                                // would throw ClassCastException here.
                                LinearLayout root = (LinearLayout) view;
                                binding = new CompanionListBinding(root, recyclerView, refreshLayout,
                                        stateLayout, typeView, priceView, tipView);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(internal);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    /**
     * The first call creates or fetches the model through requireActivity, which throws if the
     * fragment is not attached.
     */
    public final NursingModel getNursingModel() {
        return (NursingModel) nursingModel.getValue();
    }

    public final TeacherModel getTeacherModel() {
        return (TeacherModel) teacherModel.getValue();
    }

    public final void loadNursingOrders() {
        // Example: with searchKeyword "", companionType "0", salary "", cityId "5" and pageNo 2,
        // the map holds userId, companionType=0, cityId=5, pageNo=2 and pageSize=10.
        HashMap<String, String> params = new HashMap<>();
        // userId is always sent, even when the stored value falls back to the empty default.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());

        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("searchKeyword", searchKeyword);
        }

        if (!TextUtils.isEmpty(companionType)) {
            params.put("companionType", companionType);
        }

        if (!TextUtils.isEmpty(salary)) {
            params.put("salary", salary);
        }

        if (!TextUtils.isEmpty(cityId)) {
            params.put("cityId", cityId);
        }

        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");

        // Each call attaches a new observer through the view's lifecycle owner, so results stop
        // arriving once the view is destroyed.
        getNursingModel().loadCompanionNeedList(params).observe(getViewLifecycleOwner(),
                new OrderResponseObserver(this, 0));
    }

    public final void loadTeacherOrders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());

        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("searchKeyword", searchKeyword);
        }

        // Zero means no filter. Example: kindId 0 and salaryId 4 send salaryRange=4 and leave
        // gradeId out.
        gradeId = kindId;
        salaryRange = salaryId;
        int i;
        if ((i = salaryRange) != 0) {
            params.put("salaryRange", String.valueOf(i));
        }
        if ((i = courseId) != 0) {
            params.put("courseId", String.valueOf(i));
        }
        if ((i = gradeId) != 0) {
            params.put("gradeId", String.valueOf(i));
        }
        if (!TextUtils.isEmpty(cityId)) {
            params.put("cityId", cityId);
        }

        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");

        getTeacherModel().loadTeacherNeedList(params).observe(getViewLifecycleOwner(),
                new MultiTypeObserver(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the teacher mode also fetches the salary options, the grade list and
        // the dictionary for moduleType 1, alongside the orders.
        if (firstLoad) {
            if (tabType == 0) {
                loadNursingOrders();
            } else {
                loadTeacherOrders();

                // Fetched from the nursing model even though this branch runs only in the teacher
                // mode.
                observeData();

                HashMap<String, String> grade = new HashMap<>();

                getTeacherModel().loadTeacherGrade(grade).observe(getViewLifecycleOwner(),
                        new DictionaryResponseObserver(this, 1));

                HashMap<String, String> dict = new HashMap<>();
                dict.put("moduleType", "1");

                getTeacherModel().loadDictionary(dict).observe(getViewLifecycleOwner(),
                        new DictionaryResponseObserver(this, 0));
            }
            // Cleared whether or not the requests succeed, so a failed first load is not retried
            // here.
            firstLoad = false;
        }
    }

    public final void observeData() {
        getNursingModel().loadCompanionSalary().observe(getViewLifecycleOwner(),
                new FavoritesCallback(this, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Dismisses a picker that is still open so it does not outlive the view it was anchored
        // to.
        if (picker != null) {
            Intrinsics.checkNotNull(picker);
            picker.dismiss();
            picker = null;
        }
    }

    /**
     * Builds a fresh picker on every call and passes it the current selection for the active mode,
     * along with the shared type options.
     */
    public final void showTypePicker() {
        picker = new OptionPicker(getActivity(), "类型", new OptionPicker.Listener() {
            @Override
            public void onSelected(Item item) {
                // Written in both modes, so in the teacher mode companionType and
                // teacherCompanionType both end up holding the chosen value.
                companionType = item.value.toString();

                if (tabType == 0) {
                    companionType = item.value.toString();
                } else {
                    teacherCompanionType = item.value.toString();
                }

                // The label changes only on selection; clearing leaves the previous label text in
                // place.
                binding.typeView.setText(item.displayName);

                // Triggering a refresh resets pageNo to 1 through onRefresh(), so every filter change
                // reloads from the first page.
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onClear() {
                if (tabType == 0) {
                    companionType = "0";
                } else {
                    teacherCompanionType = "0";
                }
                binding.refreshLayout.autoRefresh();
            }
        });

        if (tabType == 0) {
            picker.show(binding.typeView, companionType, companionTypes);
        } else {
            picker.show(binding.typeView, teacherCompanionType, companionTypes);
        }
    }

    /**
     * Builds a fresh picker on every call, anchored to the price label and preselecting the
     * current salary value.
     */
    public final void showSalaryPicker() {
        picker = new OptionPicker(getActivity(), "类型", new OptionPicker.Listener() {
            @Override
            public void onSelected(Item item) {
                salary = item.value.toString();

                binding.priceView.setText(item.displayName);

                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onClear() {
                // An empty value removes salary from the next request, whereas clearing the type
                // sends "0".
                salary = "";

                binding.refreshLayout.autoRefresh();
            }
        });

        picker.show(binding.priceView, salary, salaryItems);
    }

    /**
     * EventBus delivers events here only while the fragment is registered, that is, between
     * initViews and onDestroyView.
     */
    @Subscribe
    public final void updateData(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // An update flag refreshes regardless of type. Otherwise type 0 swaps the city, type 1
        // swaps the keyword, and any other type is ignored.
        if (event.isUpdtae()) {
            binding.refreshLayout.autoRefresh();
        } else {

            if (event.getType() == 0) {
                cityId = event.getCity_id();
                binding.refreshLayout.autoRefresh();
            } else if (event.getType() == 1) {
                searchKeyword = event.getKeyword();
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Must be reset before the load, because both loaders read pageNo when they build their
        // parameters.
        pageNo = 1;

        if (tabType == 0) {
            loadNursingOrders();
        } else {
            loadTeacherOrders();
        }
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Load-more asks for the next page; pageNo rolls back if that request fails, not if it is
        // empty.
        pageNo++;

        // Both loaders read the already-incremented pageNo; for example, after page 1 this
        // requests page 2.
        if (tabType == 0) {
            loadNursingOrders();
        } else {
            loadTeacherOrders();
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}

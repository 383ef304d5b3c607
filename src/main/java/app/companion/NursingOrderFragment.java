/*
 * Shows the nursing order screen: a tab pager whose tabs come from companion types loaded once
 * through an activity-shared NursingModel, plus a type picker whose choice is posted on EventBus.
 * createView inflates the layout and builds the binding; initViews then sets up the pager, its
 * child-fragment adapter and the tab indicator, and initData attaches click handlers. Every view
 * access goes through binding and throws while createView has not run. Several fields are aliases
 * of others, so a list or adapter reached by either name is the same object.
 */
package app.companion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.base.FragmentTabAdapter;
import app.binding.TabPagerBinding2;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import app.ui.handlers.SkipClickListener;
import app.picker.OptionPicker;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import app.util.CommonUtils;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;
import cn.com.jw.data.EventOrder;
import cn.com.jw.data.Item;
import cn.com.jw.model.nursing.NursingModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class NursingOrderFragment extends BaseOrderFragment {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Set by createView; until then every access throws UninitializedPropertyAccessException.
     */
    public TabPagerBinding2 binding;
    public CommonNavigatorAdapter navigatorAdapter;
    public FragmentTabAdapter<Fragment> pagerAdapter;
    /**
     * Created on the first getValue. StoreSupplier returns the activity's ViewModelStore, so this
     * NursingModel is the activity's instance, shared with its other fragments; reading it before
     * the fragment is attached throws.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NursingModel.class), new StoreSupplier(this), new ExtrasSupplier(this), new FactorySupplier(this));
    /**
     * Tab types; the navigator's count and titles read this list directly, so its size decides how
     * many tabs show.
     */
    public final ArrayList<Item> items = new ArrayList<>();
    /**
     * True until the first onResume starts the type load; it lives on the fragment, not the view,
     * so a recreated view does not load again.
     */
    public boolean firstLoad = true;
    public String keyword = "";
    public String filterText = "";
    public final ArrayList<Item> selectedItems = new ArrayList<>();
    /**
     * The names DictionaryObserver reads: the tab types (items), the pager adapter, the tab
     * navigator's adapter and the type picker's options (selectedItems).
     */
    public final ArrayList<Item> typeItems = items;
    /**
     * Same object as pagerAdapter; both are set together in initViews.
     */
    public FragmentTabAdapter<Fragment> tabAdapter;
    /**
     * Same object as navigatorAdapter.
     */
    public CommonNavigatorAdapter bannerAdapter;
    /**
     * Same list as selectedItems, which the picker shows as its options.
     */
    public final ArrayList<Item> typeOptions = selectedItems;
    /**
     * String form of the picked type's value: "0" before any pick, empty after the picker is
     * cleared, and passed to the picker as the current choice.
     */
    public String selectedType = "0";

    @Override
    public final void onResume() {
        super.onResume();
        if (this.firstLoad) {
            // An empty parameter map, so the load is sent without filters. The observer is tied to
            // the view lifecycle and stops when the view is destroyed.
            HashMap<String, String> hashMap = new HashMap<>();
            ((NursingModel) this.viewModel.getValue()).loadCompanionType(hashMap).observe(getViewLifecycleOwner(), new DictionaryObserver(this, 0));
            // Cleared right after subscribing, so later resumes keep what the first load
            // delivered.
            this.firstLoad = false;
        }
    }

    /**
     * Builds the pager and the tab strip and must run after createView, since each step reads
     * binding. The pager adapter uses the child fragment manager, so its pages belong to this
     * fragment, and the tab count follows items.
     */
    @Override
    public final void initViews() {
        TabPagerBinding2 tabPagerBinding2 = this.binding;
        if (tabPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pager_holder text view shows the application's header text; initData later gives it
        // a click handler.
        AppCompatTextView appCompatTextView = (AppCompatTextView) tabPagerBinding2.pagerHolder;
        BaseApplication.AppConfig appConfig = BaseApplication.appConfig;
        BaseApplication application = BaseApplication.instance;
        // Throws if the application instance is not set, before any view is changed.
        Intrinsics.checkNotNull(application);
        appCompatTextView.setText(application.headerText);
        FragmentTabAdapter<Fragment> fragmentTabAdapter = new FragmentTabAdapter<>(getChildFragmentManager());
        this.pagerAdapter = fragmentTabAdapter;
        this.tabAdapter = fragmentTabAdapter;
        TabPagerBinding2 tabPagerBinding22 = this.binding;
        if (tabPagerBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) tabPagerBinding22.pagerView).setAdapter(fragmentTabAdapter);
        TabPagerBinding2 tabPagerBinding23 = this.binding;
        if (tabPagerBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) tabPagerBinding23.pagerView).setOffscreenPageLimit(1);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        this.navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                ArrayList<Item> arrayList = NursingOrderFragment.this.items;
                // items is final and set at construction, so this returns its size; an empty list
                // gives no tabs.
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 11.0d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(NursingOrderFragment.this.requireContext().getColor(2131099940));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Intrinsics.checkNotNullParameter(context, "context");
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(NursingOrderFragment.this.requireContext().getColor(2131099701));
                titleView.setSelectedColor(NursingOrderFragment.this.requireContext().getColor(2131099699));
                // Reads items at the requested index, so items must hold at least getCount()
                // entries when the navigator asks; an index past the end throws.
                titleView.setText(NursingOrderFragment.this.items.get(index).displayName);
                titleView.setTextSize(16.0f);
                titleView.getPaint().setFakeBoldText(true);
                // The listener is given this tab's index, fixed when the title view is built.
                titleView.setOnClickListener(new AccompanyingClickListener(NursingOrderFragment.this, index, 1));
                return titleView;
            }
        };
        navigator.setAdapter(this.navigatorAdapter);
        this.bannerAdapter = this.navigatorAdapter;
        TabPagerBinding2 tabPagerBinding24 = this.binding;
        if (tabPagerBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MagicIndicator) tabPagerBinding24.inputView).setNavigator(navigator);
        TabPagerBinding2 tabPagerBinding25 = this.binding;
        if (tabPagerBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Forwards the pager's page events to the tab indicator.
        ((ViewPager) tabPagerBinding25.pagerView).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int value) {
                // Each callback reads binding at call time and throws if it is unset.
                TabPagerBinding2 tabPagerBinding26 = NursingOrderFragment.this.binding;
                if (tabPagerBinding26 != null) {
                    ((MagicIndicator) tabPagerBinding26.inputView).onPageScrollStateChanged(value);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TabPagerBinding2 tabPagerBinding26 = NursingOrderFragment.this.binding;
                if (tabPagerBinding26 != null) {
                    ((MagicIndicator) tabPagerBinding26.inputView).onPageScrolled(position, positionOffset, positionOffsetPixels);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public void onPageSelected(int value) {
                TabPagerBinding2 tabPagerBinding26 = NursingOrderFragment.this.binding;
                if (tabPagerBinding26 != null) {
                    ((MagicIndicator) tabPagerBinding26.inputView).onPageSelected(value);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        });
    }

    /**
     * Attaches click handlers to four views of the binding; each handler gets this fragment and an
     * integer whose meaning lies in that handler class.
     */
    @Override
    public final void initData() {
        TabPagerBinding2 tabPagerBinding2 = this.binding;
        if (tabPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) tabPagerBinding2.actionView).setOnClickListener(new SkipClickListener(this, 4));
        TabPagerBinding2 tabPagerBinding22 = this.binding;
        if (tabPagerBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) tabPagerBinding22.pagerHolder).setOnClickListener(new ClickDispatcher(this, 2));
        TabPagerBinding2 tabPagerBinding23 = this.binding;
        if (tabPagerBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) tabPagerBinding23.indicatorView).setOnClickListener(new ClickDispatcher(this, 21));
        TabPagerBinding2 tabPagerBinding24 = this.binding;
        if (tabPagerBinding24 != null) {
            ((AppCompatTextView) tabPagerBinding24.titleView).setOnClickListener(new ClickHandler(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The type options have arrived (DictionaryObserver, other kinds): the picker opens on them. */
    public final void onTypeOptionsLoaded() {
        showTypePicker();
    }

    /**
     * Builds a new picker on each call, anchored at the indicator view, with selectedType as the
     * current choice and selectedItems as the options.
     */
    public final void showTypePicker() {
        OptionPicker itemPicker = new OptionPicker(getActivity(), "\u7c7b\u578b", new OptionPicker.Listener() {
            @Override
            public final void onSelected(Item item) {
                // The item's value is kept as a string, so a value of 3 becomes "3".
                NursingOrderFragment.this.selectedType = item.value.toString();
                TabPagerBinding2 tabPagerBinding2 = NursingOrderFragment.this.binding;
                if (tabPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) tabPagerBinding2.indicatorView).setText(item.displayName);
                // Posts on the default EventBus an order event of type 2 whose salary field
                // carries the picked type value.
                EventOrder eventOrder = new EventOrder();
                eventOrder.setSalary(NursingOrderFragment.this.selectedType);
                eventOrder.setType(2);
                EventBus.getDefault().post(eventOrder);
            }

            @Override
            public final void onClear() {
                // Clearing posts the same type-2 event with an empty value; the indicator keeps
                // its last label.
                NursingOrderFragment.this.selectedType = "";
                EventOrder eventOrder = new EventOrder();
                eventOrder.setType(2);
                eventOrder.setSalary(NursingOrderFragment.this.selectedType);
                EventBus.getDefault().post(eventOrder);
            }
        });
        TabPagerBinding2 tabPagerBinding2 = this.binding;
        if (tabPagerBinding2 != null) {
            itemPicker.show((AppCompatTextView) tabPagerBinding2.indicatorView, this.selectedType, this.selectedItems);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates the layout without attaching it and builds the binding from seven looked-up views;
     * a null inflater or container throws on entry.
     */
    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View inflate = layoutInflater.inflate(2131558553, viewGroup, false);
        // id always holds the view being looked up, so a failed lookup is named in the exception.
        // If header_view is found but input_view is not, id is R.id.input_view at the throw.
        int id = R.id.header_view;
        AppCompatEditText appCompatEditText = (AppCompatEditText) CommonUtils.findViewByIdRecursive(inflate, R.id.header_view);
        if (appCompatEditText != null) {
            id = R.id.input_view;
            MagicIndicator magicIndicator = (MagicIndicator) CommonUtils.findViewByIdRecursive(inflate, R.id.input_view);
            if (magicIndicator != null) {
                id = R.id.pager_holder;
                AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, R.id.pager_holder);
                if (appCompatTextView != null) {
                    id = R.id.indicator_view;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, R.id.indicator_view);
                    if (appCompatTextView2 != null) {
                        id = R.id.title_view;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, R.id.title_view);
                        if (appCompatTextView3 != null) {
                            id = R.id.action_view;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, R.id.action_view);
                            if (appCompatTextView4 != null) {
                                id = R.id.pager_view;
                                ViewPager viewPager = (ViewPager) CommonUtils.findViewByIdRecursive(inflate, R.id.pager_view);
                                if (viewPager != null) {
                                    // binding is set only after all seven views are found;
                                    // otherwise it keeps its old value.
                                    this.binding = new TabPagerBinding2((LinearLayout) inflate, appCompatEditText, magicIndicator, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, viewPager, 1);
                                    LinearLayout root = this.binding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

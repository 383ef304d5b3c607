/*
 * Builds a screen with a title, an action view and a tab strip above a swipeable pager whose pages
 * are list fragments chosen by item tags. createView inflates the layout and stores the binding.
 * initViews then fills items, adds one CompanionListFragment per item to the pager adapter, and
 * sets up a MagicIndicator navigator whose count and titles read the same items list. initData
 * attaches the click listeners. Pager and indicator stay in step through a page-change listener
 * that forwards every pager callback to the indicator, and title and user name are copied from the
 * application object when the fragment is constructed.
 */
package cn.com.jw.ui.square;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.base.FragmentTabAdapter;
import androidx.viewbinding.ViewBindings;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import app.companion.ClickDispatcher;
import app.companion.ClickDispatcher2;

import app.binding.TabPagerBinding;

import app.hire.BaseListFragment;
import app.hire.CompanionListFragment;

import app.ui.handlers.SkipClickListener;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.Item;
import cn.com.jw.model.bbs.BBSViewModel;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public final class SquareMainFragment extends BaseListFragment {
    public static final int PAGE_FIRST = 0;
    /**
     * Null until createView runs; every later reader checks it and throws an
     * uninitialized-property error rather than continuing.
     */
    public TabPagerBinding binding;
    /**
     * Replaced by a new adapter on each initViews call, holding one page per entry in items.
     */
    public FragmentTabAdapter<Fragment> pagerAdapter;
    /**
     * Reads items at call time, so its tab count and titles follow whatever items holds then.
     */
    public CommonNavigatorAdapter navigatorAdapter;
    /**
     * Resolved lazily from the host activity's ViewModelStore, factory and creation extras, so
     * this BBSViewModel is the activity-scoped instance shared with other fragments of the same
     * activity; reading it before the fragment is attached makes requireActivity throw.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BBSViewModel.class),
            new ViewModelStoreGetter(this),
            new CreationExtrasGetter(this), new ViewModelFactoryGetter(this));
    /**
     * Feeds both the pager pages and the tab titles, so pager position i matches index i here.
     */
    public final ArrayList<Item> items = new ArrayList<>();
    public String title;
    public String userName;

    /**
     * Reads BaseApplication.instance twice and throws a NullPointerException if it is not yet set,
     * so the application object must exist before any instance of this fragment is created.
     */
    public SquareMainFragment() {
        BaseApplication.AppConfig appConfig = BaseApplication.appConfig;
        BaseApplication application = BaseApplication.instance;
        Intrinsics.checkNotNull(application);
        this.title = application.title;
        application = BaseApplication.instance;
        Intrinsics.checkNotNull(application);
        this.userName = application.userName;
    }


    /**
     * Builds items, then pages, then tabs, in that order, because both the pager adapter and the
     * navigator adapter read items.
     */
    @Override
    public final void initViews() {
        // Binding is set only by createView, so initViews must run after it; a null binding throws
        // instead of continuing.
        TabPagerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatTextView titleView = currentBinding.titleView;
        titleView.setText(this.title);
        // The list is rebuilt on every call, so running initViews again on one instance keeps a
        // single set of tabs and pages.
        ArrayList<Item> itemList = items;
        itemList.clear();
        // Only one tab exists: an item with tag 1, whose title is later shown on its tab.
        Item teacherItem = new Item("老师", 1);
        itemList.add(teacherItem);

        FragmentTabAdapter<Fragment> adapter = new FragmentTabAdapter<>(getChildFragmentManager());
        pagerAdapter = adapter;
        Iterator<Item> iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Item item = iterator.next();
            FragmentTabAdapter<Fragment> currentAdapter = pagerAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPagerAdapter");
                throw null;
            }

                // The item's tag is passed to its page under the key "tag"; with the single item
                // above, the adapter ends with exactly one page.
                int tag = item.tag;
                Fragment fragment = new CompanionListFragment();
                Bundle args = new Bundle();
                args.putInt("tag", tag);
                fragment.setArguments(args);
                currentAdapter.addFragment(fragment);

        }



        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPagerAdapter");
            throw null;
        }
        // All pages are added before the adapter is attached, so the pager sees the final count
        // when it first lays out pages.
        currentBinding.pagerView.setAdapter(this.pagerAdapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Keeps one page on each side of the current one alive; with a single page this has no
        // visible effect.
        currentBinding.pagerView.setOffscreenPageLimit(1);
        CommonNavigator navigator = new CommonNavigator(getActivity());

        // Local adapter that builds the tab titles and the line indicator from items, and captures
        // this fragment to reach its resources and items.
        class CustomNoInsetsNavigatorAdapter extends CommonNavigatorAdapter {
            @Override
            public final int getCount() {
                // Returning items.size() keeps the tab count equal to the page count; with the one
                // item above this is 1.
                return items != null ? items.size() : 0;
            }
            @Override
            public final IPagerIndicator getIndicator(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are given in dp and converted to pixels for the current screen; at density
                // 2.0 the 3 dp height becomes about 6 px.
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 11.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                // The two interpolators shape how the indicator's edges move while a swipe is in
                // progress.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(SquareMainFragment.this.getResources().getColor(2131099940));
                return indicator;
            }

            @Override
            public final IPagerTitleView getTitleView(Context context, int position) {
                Intrinsics.checkNotNullParameter(context, "context");
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(SquareMainFragment.this.getResources().getColor(2131099701));
                // The title blends between the normal and selected colors as a swipe moves toward
                // or away from its page.
                titleView.setSelectedColor(SquareMainFragment.this.getResources().getColor(2131099699));
                // Position must stay within items; the navigator asks only for positions below
                // getCount().
                titleView.setText(items.get(position).title);
                titleView.setTextSize(18.0F);
                titleView.getPaint().setFakeBoldText(true);
                // Each title's listener receives its own position, so clicks on different tabs are
                // told apart by that value.
                titleView.setOnClickListener(new ClickDispatcher2(SquareMainFragment.this, position, 2));
                return titleView;
            }
        }

        navigatorAdapter = new CustomNoInsetsNavigatorAdapter();
        navigator.setAdapter(navigatorAdapter);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The indicator shows this navigator's tabs but does not watch the pager itself, which
            // is why the listener below passes the pager's callbacks on to it.
            currentBinding.indicatorView.setNavigator(navigator);
            currentBinding = this.binding;
            if (currentBinding != null) {
                // Forwards each of the pager's three callbacks unchanged to the indicator, so the
                // line and title colors follow both finger drags and settling.
                currentBinding.pagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Reads the field on every callback instead of capturing the outer local,
                        // so it always uses the current binding.
                        TabPagerBinding currentBinding = SquareMainFragment.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            currentBinding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }
                    }

                    @Override
                    public final void onPageSelected(int position) {
                        TabPagerBinding currentBinding = SquareMainFragment.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            currentBinding.indicatorView.onPageSelected(position);
                        }
                    }


                    @Override
                    public final void onPageScrollStateChanged(int position) {
                        TabPagerBinding currentBinding = SquareMainFragment.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            currentBinding.indicatorView.onPageScrollStateChanged(position);
                        }
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void initData() {
        TabPagerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {

            currentBinding.titleView.setOnClickListener(new SkipClickListener(SquareMainFragment.this, 18));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.actionView.setOnClickListener(new ClickDispatcher(SquareMainFragment.this, 20));

            }
        }


    }

    @Override
    public final void onDestroyView() {
        // Nothing of its own runs at this point; the fragment base does the rest.
        super.onDestroyView();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        View view = inflater.inflate(2131558558, container, false);
        // Look up every required child; the id of the first missing one is reported below.
        int id = 2131362008;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362008);
        if (editText != null) {
            id = 2131362128;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362128);
            if (imageView != null) {
                id = 2131362177;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362177);
                if (layout != null) {
                    id = 2131362266;
                    MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, 2131362266);
                    if (indicator != null) {
                        id = 2131362595;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362595);
                        if (titleView != null) {
                            id = 2131362674;
                            AppCompatTextView actionView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362674);
                            if (actionView != null) {
                                id = 2131362778;
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, 2131362778);
                                if (pager != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // top element must be one.
                                    binding = new TabPagerBinding((LinearLayout) view, editText, imageView, layout,
                                            indicator, titleView, actionView, pager);
                                    // The binding has to be stored before returning, because
                                    // initViews and initData read it later.
                                    LinearLayout root = binding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first missing one; if the edit text and
        // image are found but the LinearLayout is not, id is 2131362177 and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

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
import androidx.fragment.app.p_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.j0_2;
import androidx.viewpager.widget.ViewPager;

import app.base.FragmentTabAdapter;
import app.companion.ClickDispatcher;
import app.companion.ClickDispatcher2;

import databinding.TabPagerBinding;

import app.hire.BaseListFragment;
import app.hire.CompanionListFragment;

import app.ui.handlers.SkipClickListener;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.Item;
import cn.com.jw.model.bbs.BBSViewModel;

import fd.l_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;

import x4.b_2;

/**
 * Hosts the tab pager and its indicator; one page is built per entry in items, and indicator tab i
 * stays paired with page i.
 */
public final class SquareMainFragment extends BaseListFragment {
    public static final int PAGE_FIRST = 0;
    public TabPagerBinding binding;
    public FragmentTabAdapter<p_2> pagerAdapter;
    public vd.a_2 navigatorAdapter;
    /**
     * The view model is looked up through the activity's store, creation extras and factory, so it
     * is shared with other fragments of the same activity.
     */
    public final j0_2 viewModel = (j0_2) w0_2.l(this, l_2.a(BBSViewModel.class),
            new ViewModelStoreGetter(this),
            new CreationExtrasGetter(this), new ViewModelFactoryGetter(this));
    public final ArrayList<Item> items = new ArrayList<>();
    public String title;
    public String userName;

    /**
     * Title and user name are read once, at construction; later changes on the application object
     * are not picked up here.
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


    @Override
    public final void initView() {
        // Binding is set only by createView, so initView must run after it; a null binding throws
        // instead of continuing.
        TabPagerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatTextView titleView = (AppCompatTextView) currentBinding.titleView;
        titleView.setText(this.title);
        // Every call appends another entry, so running initView twice on one instance would
        // duplicate tabs and pages.
        ArrayList<Item> itemList = items;
        Item teacherItem = new Item("老师", 1);
        itemList.add(teacherItem);

        // The adapter must exist before the loop, which adds one page per item in list order.
        FragmentTabAdapter<p_2> adapter = new FragmentTabAdapter<>(h());
        pagerAdapter = adapter;
        Iterator<Item> iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Item item = iterator.next();
            FragmentTabAdapter<p_2> currentAdapter = pagerAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPagerAdapter");
                throw null;
            }

                // Each page learns its item's tag through the "tag" argument, which it reads back
                // after being recreated.
                int tag = item.tag;
                p_2 fragment = new CompanionListFragment();
                Bundle args = new Bundle();
                args.putInt("tag", tag);
                fragment.Z(args);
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
        ((ViewPager)currentBinding.pagerView).setAdapter(this.pagerAdapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ViewPager)currentBinding.pagerView).setOffscreenPageLimit(1);
        ud.a_2 navigator = new ud.a_2(g());

        // Supplies tab count, the shared underline indicator and one title view per tab for the
        // navigator.
        class CustomNoInsetsNavigatorAdapter extends vd.a_2 {
            @Override
            public final int a() {
                // An empty or null list gives zero tabs, and no title view is then requested.
                return items != null ? items.size() : 0;
            }
            @Override
            public final vd.c_2 b(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                wd.a_2 indicator = new wd.a_2(context);
                // The line is 3 dp high, 11 dp wide, with 2 dp rounded corners, each converted to
                // pixels for this context.
                indicator.setMode(2);
                indicator.setLineHeight(b_2.e(context, 3.0));
                indicator.setLineWidth(b_2.e(context, 11.0));
                indicator.setRoundRadius(b_2.e(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(SquareMainFragment.this.q().getColor(2131099940));
                return indicator;
            }

            @Override
            public final vd.d_2 c(Context context, int position) {
                Intrinsics.checkNotNullParameter(context, "context");
                yd.a_2 titleView = new yd.a_2(context);
                titleView.setNormalColor(SquareMainFragment.this.q().getColor(2131099701));
                titleView.setSelectedColor(SquareMainFragment.this.q().getColor(2131099699));
                // Position must stay within items; the navigator asks only for positions below
                // a().
                titleView.setText(items.get(position).title);
                titleView.setTextSize(18.0F);
                titleView.getPaint().setFakeBoldText(true);
                // The tap handler is given the tab position, so the handler can select the
                // matching page.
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
            ((MagicIndicator)currentBinding.indicatorView).setNavigator(navigator);
            currentBinding = this.binding;
            if (currentBinding != null) {
                ((ViewPager)currentBinding.pagerView).b(new ViewPager.h_2() {
                    @Override
                    public final void a(int position, float positionOffset, int positionOffsetPixels) {
                        // Binding is read again on each callback rather than captured, so a
                        // cleared binding throws here instead of updating a stale view.
                        TabPagerBinding currentBinding = SquareMainFragment.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ((MagicIndicator)currentBinding.indicatorView).b(position, positionOffset, positionOffsetPixels);
                        }
                    }

                    @Override
                    public final void b(int position) {
                        TabPagerBinding currentBinding = SquareMainFragment.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ((MagicIndicator)currentBinding.indicatorView).a(position);
                        }
                    }


                    @Override
                    public final void c(int position) {
                        TabPagerBinding currentBinding = SquareMainFragment.this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ((MagicIndicator)currentBinding.indicatorView).c(position);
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
    public final void initListener() {
        TabPagerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {

            ((AppCompatTextView)currentBinding.titleView).setOnClickListener(new SkipClickListener(SquareMainFragment.this, 18));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((AppCompatTextView)currentBinding.actionView).setOnClickListener(new ClickDispatcher(SquareMainFragment.this, 20));

            }
        }


    }

    @Override
    public final void G() {
        // Only sets the flag; nothing else runs at this point.
        this.D = true;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // The layout is inflated with attachment off, since the fragment framework attaches the
        // returned root itself.
        View view = inflater.inflate(2131558558, container, false);
        // Look up every required child; the id of the first missing one is reported below.
        int id = 2131362008;
        AppCompatEditText editText = (AppCompatEditText) o3.b_2.r(view, 2131362008);
        if (editText != null) {
            id = 2131362128;
            ImageView imageView = (ImageView) o3.b_2.r(view, 2131362128);
            if (imageView != null) {
                id = 2131362177;
                LinearLayout layout = (LinearLayout) o3.b_2.r(view, 2131362177);
                if (layout != null) {
                    id = 2131362266;
                    MagicIndicator indicator = (MagicIndicator) o3.b_2.r(view, 2131362266);
                    if (indicator != null) {
                        id = 2131362595;
                        AppCompatTextView titleView = (AppCompatTextView) o3.b_2.r(view, 2131362595);
                        if (titleView != null) {
                            id = 2131362674;
                            AppCompatTextView actionView = (AppCompatTextView) o3.b_2.r(view, 2131362674);
                            if (actionView != null) {
                                id = 2131362778;
                                ViewPager pager = (ViewPager) o3.b_2.r(view, 2131362778);
                                if (pager != null) {
                                    binding = new TabPagerBinding((LinearLayout) view, editText, imageView, layout,
                                            indicator, titleView, actionView, pager);
                                    // The binding has to be stored before returning, because
                                    // initView and initListener read it later.
                                    LinearLayout root = binding.a();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id then holds the first child id that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

/*
 * Screen with two swipeable tabs, each holding a PayRecordFragment, under a MagicIndicator tab
 * strip and a title bar whose title text closes the screen. createContentView builds the view
 * binding by hand and must run first, because initView and initListeners both read binding.
 * initView fills items, which the navigator adapter reads for the tab count and titles. It then
 * links pager and indicator both ways: tapping a title moves the pager, and pager scroll events
 * are forwarded to the indicator so it follows swipes.
 */
package cn.com.jw.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.jw.data.Item;

import cn.com.jw.R;

import app.favorites.BaseHiltActivity;
import app.favorites.PayRecordFragment;

import java.util.ArrayList;

import app.binding.CommWebActivityBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.base.FragmentTabAdapter;
import app.binding.TitleBarBinding;

public class PointsListActivity extends BaseHiltActivity {

    public CommWebActivityBinding binding;
    public ArrayList<Item> items = new ArrayList<>();
    public FragmentTabAdapter<Fragment> pagerAdapter;
    public CommonNavigatorAdapter navigatorAdapter;

    @Override
    public final View createContentView() {
        // Inflated with a null parent, so the root is not attached here; it is handed to the
        // caller as the return value.
        View view = getLayoutInflater().inflate(2131558464, null, false);
        // id always holds the last view id looked up, so when a lookup returns null the exception
        // below names that view; for example, if the indicator is found but the top bar is not,
        // the message names R.id.top.
        int id = 2131362266;
        MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, 2131362266);
        if (indicator != null) {
            id = R.id.top;
            View top = ViewBindings.findChildViewById(view, R.id.top);
            if (top != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(top);
                id = 2131362778;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, 2131362778);
                if (pager != null) {
                    // The root is cast to LinearLayout, so the layout's root view must be one or
                    // this throws ClassCastException.
                    LinearLayout layout = (LinearLayout) view;
                    binding = new CommWebActivityBinding(layout, indicator, titleBar, pager, 2);
                    return layout;
                }
            }
        }
        // Reached only when a required child view is absent; getResourceName turns the stored id
        // into a readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("积分明细");

        // Tab titles by position; their order must match the fragments added below, so tab 0 shows
        // the fragment built with tag 1 and tab 1 the one with tag 2.
        items.add(new Item("充值", 0));
        items.add(new Item("消费", 1));

        // Pages are added in order, and each page's position in the adapter is its tab index.
        pagerAdapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        PayRecordFragment PayRecordFragment1 = new PayRecordFragment();
        Bundle bundle1 = new Bundle();
        // The "tag" argument is the only thing that tells the two PayRecordFragment instances
        // apart.
        bundle1.putInt("tag", 1);
        PayRecordFragment1.setArguments(bundle1);
        pagerAdapter.addFragment(PayRecordFragment1);

        PayRecordFragment PayRecordFragment2 = new PayRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 2);
        PayRecordFragment2.setArguments(bundle2);
        pagerAdapter.addFragment(PayRecordFragment2);

        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(1);

        // The navigator is built after items is filled, since getCount and getTitleView read items
        // to build the tab strip.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if items was set to null, giving an empty strip instead of a
                // NullPointerException.
                return items == null ? 0 : items.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Sizes go through dip2px so the line looks the same on screens of different
                // density.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                // An accelerating start and a decelerating end make the line's two edges move at
                // different speeds while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(2131099940));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(2131099701));
                simplePagerTitleView.setSelectedColor(getResources().getColor(2131099699));
                // items.get(index) throws if asked for a position past the end, so getCount and
                // the titles must come from the same list.
                simplePagerTitleView.setText(items.get(index).title);
                simplePagerTitleView.setTextSize(16);
                // Fake bold draws thicker strokes without needing a bold typeface.
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ViewPager) binding.viewPager).setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        };
        // The adapter is set before setNavigator, so the strip is built from it when the navigator
        // is attached.
        commonNavigator.setAdapter(navigatorAdapter);
        ((MagicIndicator) binding.indicator).setNavigator(commonNavigator);

        ((ViewPager) binding.viewPager).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // These three forwards keep the indicator in step with the pager; a title tap only
            // moves the pager, so without them the indicator would follow neither swipes nor taps.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((MagicIndicator) binding.indicator).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                ((MagicIndicator) binding.indicator).onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                ((MagicIndicator) binding.indicator).onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * Left empty: nothing is loaded at activity level.
     */
    @Override
    public final void initData() {

    }

    /**
     * The title text doubles as a back control: tapping it calls finish().
     */
    @Override
    public final void initListeners() {

        ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

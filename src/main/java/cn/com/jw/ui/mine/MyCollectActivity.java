/*
 * Shows the favourites screen as a pager with a matching tab strip. initView registers one
 * FavoritesFragment page in a FragmentTabAdapter, hands it to the ViewPager and wires a
 * MagicIndicator through the inner NavigatorAdapter. That adapter reads the items list for its tab
 * count and titles. Pager callbacks are pushed into the indicator, and tab taps set the pager's
 * current item, so the two stay in step.
 */
package cn.com.jw.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import app.base.FragmentTabAdapter;
import app.favorites.FavoritesFragment;
import app.favorites.MyCollectActivityBase;

import cn.com.jw.R;
import cn.com.jw.data.Item;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import app.binding.FooterBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.binding.TitleBarBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 我的收藏
 */
public class MyCollectActivity extends MyCollectActivityBase {

    /**
     * View binding for this screen; set only in createContentView, so every later lifecycle method
     * assumes it is non-null.
     */
    public FooterBinding binding;

    //标题
    public ArrayList<Item> items = new ArrayList<>();
    /**
     * 适配器
     */
    public FragmentTabAdapter<Fragment> pagerAdapter;
    public NavigatorAdapter navigatorAdapter;

    /**
     * This must run before initView and initListeners, which both read binding without a null
     * check.
     */
    @Override
    public final View createContentView() {
        binding = FooterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initView() {
        AppCompatTextView titleText = (AppCompatTextView) binding.titleBar.title;
        titleText.setText("我的收藏");

        // A single entry, so the strip shows one tab. Every new tab needs a fragment added to
        // pagerAdapter in the same position.
        items.add(new Item("请老师", "1"));

        pagerAdapter = new FragmentTabAdapter<Fragment>(getSupportFragmentManager());

        Fragment fragment1 = new FavoritesFragment();
        Bundle bundle1 = new Bundle();
        // The tag is passed as fragment arguments, set before addFragment hands the fragment to
        // the adapter.
        bundle1.putInt("tag", 1);
        fragment1.setArguments(bundle1);
        pagerAdapter.addFragment(fragment1);

        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(1);

        // context is not declared in this class, so it comes from MyCollectActivityBase.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        navigatorAdapter = new NavigatorAdapter();
        commonNavigator.setAdapter(navigatorAdapter);

        ((MagicIndicator) binding.magicIndicator).setNavigator(commonNavigator);

        ((ViewPager) binding.viewPager).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Forwarding selection, drag offsets and scroll state lets the indicator's line and
            // title colours follow swipes as they happen.
            @Override
            public void onPageSelected(int pos) {
                ((MagicIndicator) binding.magicIndicator).onPageSelected(pos);
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
                ((MagicIndicator) binding.magicIndicator).onPageScrolled(pos, posOffset, posOffsetPixels);
            }

            // pos here carries the scroll state, not a page index.
            @Override
            public void onPageScrollStateChanged(int pos) {
                ((MagicIndicator) binding.magicIndicator).onPageScrollStateChanged(pos);
            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListeners() {
        AppCompatTextView titleText = (AppCompatTextView) binding.titleBar.title;
        titleText.setOnClickListener(v -> MyCollectActivity.this.finish());
    }

    class NavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public final int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            // dp values are converted per device density. At density 2.0 the line is 8 px high and
            // 30 px wide, with a 4 px corner radius.
            indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
            indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
            indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(getResources().getColor(R.color.yellow));
            return indicator;
        }

        @Override
        public final IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(getResources().getColor(R.color.color_909090));
            titleView.setSelectedColor(getResources().getColor(R.color.color_2E2E2E));
            // index is below getCount, so this lookup stays in range while items is not shrunk
            // after the navigator is built.
            titleView.setText(items.get(index).title);
            titleView.setTextSize(16);
            TextPaint tp = titleView.getPaint();
            tp.setFakeBoldText(true);
            // Tapping a tab moves the pager, whose listener then moves the indicator through
            // onPageSelected.
            titleView.setOnClickListener(v -> ((ViewPager) binding.viewPager).setCurrentItem(index));
            return titleView;
        }
    }
}

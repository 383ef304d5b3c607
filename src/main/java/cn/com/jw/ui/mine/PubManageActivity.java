/*
 * Screen with a single tab holding a DemandListFragment, under a MagicIndicator tab strip and a
 * title bar whose title text closes the screen. createContentView inflates FooterBinding and
 * stores it. initView then fills items, sets the pager adapter, attaches a navigator whose tab
 * count and text come from items, and links pager and indicator both ways. Pager pages and items
 * entries are matched by position, so adding a tab means adding to both.
 */
package cn.com.jw.ui.mine;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.jw.data.Item;

import app.favorites.DemandListFragment;
import app.favorites.HiltComponentActivity;

import app.binding.FooterBinding;

import java.util.ArrayList;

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

public class PubManageActivity extends HiltComponentActivity {

    /**
     * Tab titles by position; the list's size sets how many tabs the indicator shows.
     */
    public ArrayList<Item> items = new ArrayList<>();
    public FragmentTabAdapter<Fragment> pagerAdapter;
    public CommonNavigatorAdapter navigatorAdapter;
    public FooterBinding binding;

    @Override
    public final View createContentView() {
        // The binding is stored before the root is returned, because initView and initListeners
        // read binding.
        return (binding = FooterBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) binding.titleBar.title).setText("我的发布");

        // This single title pairs with the single fragment added below at position 0.
        items.add(new Item("请老师", "1"));

        pagerAdapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        // This fragment is added without an arguments Bundle.
        DemandListFragment buyServiceListFragment1 = new DemandListFragment();
        pagerAdapter.addFragment(buyServiceListFragment1);

        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(1);

        // The navigator is built only after items holds its entry, since the adapter below reads
        // items for the count and the titles.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null items gives 0 tabs instead of a NullPointerException.
                return items == null ? 0 : items.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Sizes go through dip2px so the line scales with screen density.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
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
                // Throws if index is past the end of items; this holds as long as getCount reads
                // the same list.
                simplePagerTitleView.setText(items.get(index).title);
                simplePagerTitleView.setTextSize(16);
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

            // Pager events are forwarded to the indicator; a title tap only moves the pager, so
            // these forwards are what move the indicator after both swipes and taps.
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
     * Left empty; this screen loads nothing itself.
     */
    @Override
    public final void initData() {

    }

    /**
     * The title text doubles as a back control: tapping it calls finish().
     */
    @Override
    public final void initListeners() {

        ((AppCompatTextView) binding.titleBar.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

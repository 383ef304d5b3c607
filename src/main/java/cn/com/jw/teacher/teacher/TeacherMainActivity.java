/*
 * Teacher-side main screen: initData records the teacher identity, createContentView builds the
 * tab binding, and initView links four pages in a ViewPager to a bottom tab bar. initView
 * dereferences binding, so the base activity must call createContentView first. initView registers
 * the activity on EventBus, and onDestroy unregisters it. Every posted Event reaches both
 * subscribers. A logout Event finishes the screen. Any Event moves the bar to item 1. A second
 * back press within two seconds exits.
 */
package cn.com.jw.teacher.teacher;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.Event;

import cn.com.jw.R;
import com.chaychan.library.BottomBarLayout;
import com.umeng.analytics.MobclickAgent;

import app.teacher.HiltBaseActivity;
import app.teacher.TeacherHomeFragment;

import app.core.PrefsStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.binding.TabPagerBinding;

import app.dialog.ToastUtil;
import cn.com.jw.ui.square.SquareMainFragment;

import app.util.CommonUtils;

import app.base.FragmentTabAdapter;
public class TeacherMainActivity extends HiltBaseActivity {
    public FragmentTabAdapter<Fragment> pagerAdapter;
    /**
     * Milliseconds of the last back press that showed the hint. Starting at 0 makes the first
     * press always show the toast.
     */
    public long lastBackPressTime = 0;
    public TabPagerBinding binding;

    @Override
    public final void initData() {
        PrefsStore.getInstance().put("identity", "teacher");
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final View createContentView() {
        final View rootView = getLayoutInflater().inflate(R.layout.tab_pager, null, false);
        // id tracks which required view is being checked, so the error names the first missing
        // one: if bottom is found but pager is not, it names R.id.pager.
        int id = R.id.bottom;
        final BottomBarLayout bottom = (BottomBarLayout) CommonUtils.findViewByIdRecursive(rootView, R.id.bottom);
        if (bottom != null) {
            id = R.id.pager;
            final ViewPager pager = (ViewPager) CommonUtils.findViewByIdRecursive(rootView, R.id.pager);
            if (pager != null) {
                // Assumes the layout's root is a LinearLayout; any other root throws
                // ClassCastException.
                final LinearLayout root = (LinearLayout) rootView;
                binding = new TabPagerBinding(root, bottom, pager);
                return root;
            }
        }
        final String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void initView() {
        initContent();
        pagerAdapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        // Pages are added in order, so this same-package TeacherHomeFragment is index 0 and
        // StudentSourceListFragment is index 1. It is a different class from the imported
        // TeacherHomeFragment added last.
        pagerAdapter.addFragment(new cn.com.jw.teacher.teacher.TeacherHomeFragment());
        pagerAdapter.addFragment(new StudentSourceListFragment());
        pagerAdapter.addFragment(new SquareMainFragment());
        pagerAdapter.addFragment(new TeacherHomeFragment());
        ((ViewPager) binding.pager).setAdapter(pagerAdapter);
        ((ViewPager) binding.pager).setOffscreenPageLimit(pagerAdapter.getCount());
        ((BottomBarLayout) binding.bottomBar).setViewPager((ViewPager) binding.pager);
        // Registers this activity for @Subscribe handlers; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        ToastUtil.showCustomToast(this.context, "您已切换到老师端");
    }

    /**
     * Finishes only when the event carries the logout flag; other events pass through untouched.
     */
    @Subscribe
    public void logotChangUI(Event event) {
        if (event.getIslogout()) {
            finish();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled, and returning true consumes it so the
        // default back handling does not also finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10,000 ms shows the toast. One at 11,500 ms (gap 1,500) exits.
            // One at 12,500 ms (gap 2,500) shows the toast again and resets the time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Reports the process end to the analytics agent before finishing.
                MobclickAgent.onKillProcess(BaseApplication.instance);
                finish();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs for every Event, including logout ones, and selects bar item 1 whatever the payload.
     */
    @Subscribe
    public void changeUI(Event event) {
        ((BottomBarLayout) binding.bottomBar).setCurrentItem(1);

    }

}

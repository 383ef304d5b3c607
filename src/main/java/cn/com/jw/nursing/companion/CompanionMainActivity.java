/*
 * Hosts three fragments as pages of a ViewPager that a bottom bar drives. createContentView builds
 * the binding by hand and fails fast if a required view is missing. initView then wires the pager,
 * the bar and an EventBus subscription, which onDestroy removes. initData requests the companion
 * settings for the stored user and passes the result to a dispatcher, and any posted Event moves
 * the bar to the second tab.
 */
package cn.com.jw.nursing.companion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.util.FormUtils;
import app.base.FragmentTabAdapter;
import app.binding.SectionHolder;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.companion.CompanionMainActivityBase;
import app.companion.MineFragment2;
import app.companion.NursingOrderFragment;
import app.core.PrefsStore;
import app.dialog.ToastUtil;
import app.util.CommonUtils;

import cn.com.jw.data.Event;
import cn.com.jw.model.nursing.NursingModel;

import cn.com.jw.R;
import com.chaychan.library.BottomBarLayout;

import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class CompanionMainActivity
extends CompanionMainActivityBase {
    public static final int FROM_DEFAULT = 0;
    public SectionHolder binding;
    public FragmentTabAdapter<Fragment> fragmentAdapter;
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NursingModel.class), new CompanionMainActivity$ViewModelStoreProvider(this), new CompanionMainActivity$DefaultViewModelFactoryProvider(this), new CompanionMainActivity$CreationExtrasProvider(this));

    @Override
    public final View createContentView() {
        View view = this.getLayoutInflater().inflate(2131558437, null, false);
        // n tracks the id being looked up, so the exception below names whichever required view is
        // missing first.
        int n = R.id.bottom;
        BottomBarLayout bottomBarLayout = (BottomBarLayout)CommonUtils.findViewByIdRecursive(view, R.id.bottom);
        if (bottomBarLayout != null) {
            n = 2131362778;
            ViewPager viewPager = (ViewPager)CommonUtils.findViewByIdRecursive(view, 2131362778);
            if (viewPager != null) {
                // The holder's second slot is the bottom bar and its third the pager, which
                // initView, changeUI and the listeners cast back.
                LinearLayout root = (this.binding = new SectionHolder((LinearLayout)view, bottomBarLayout, viewPager, FROM_DEFAULT)).getLayout();
                Intrinsics.checkNotNullExpressionValue((Object)root, "binding!!.root");
                return root;
            }
        }
        // Reached when either lookup returns null; e.g. with no bottom bar the message names
        // R.id.bottom's resource.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        this.fragmentAdapter = new FragmentTabAdapter<Fragment>(this.getSupportFragmentManager());
        // The order of adding sets the tab indices 0 to 2, and the offscreen limit set to the page
        // count below keeps all three pages alive.
        this.fragmentAdapter.addFragment(new CompanionFragment());
        this.fragmentAdapter.addFragment(new NursingOrderFragment());
        this.fragmentAdapter.addFragment(new MineFragment2());
        ((ViewPager)this.binding.third).setAdapter(this.fragmentAdapter);
        ((ViewPager)this.binding.third).setOffscreenPageLimit(this.fragmentAdapter.getCount());
        ((BottomBarLayout)this.binding.second).setViewPager((ViewPager)this.binding.third);
        // Paired with the unregister in onDestroy; without it changeUI is never called.
        EventBus.getDefault().register(this);
        ToastUtil.showCustomToast(this.context, "\u60a8\u5df2\u5207\u6362\u5230\u966a\u62a4\u7aef");
        // The shell is reached: the first-time entry (NursingHomeFragment reads isFirst_peihu) is done.
        PrefsStore.getInstance().put("isFirst_peihu", false);
    }

    @Override
    public final void initData() {
        // The request map carries only what FormUtils.putPref adds; the settings result goes to
        // EventDispatcher with code 4.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        FormUtils.putPref("user_id", "", hashMap, "userId");
        ((NursingModel)this.viewModel$delegate.getValue()).loadCompanionSetting(hashMap).observe(this, new EventDispatcher(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling changeUI on the destroyed activity and from
        // holding a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each posted Event, whatever it carries, selects tab 1, the NursingOrderFragment page added
     * second in initView.
     */
    @Subscribe
    public final void changeUI(Event event) {
        ((BottomBarLayout)this.binding.second).setCurrentItem(1);
    }

    /**
     * Bottom bar selections are handed to DispatchListener with code 7.
     */
    @Override
    public final void initListeners() {
        ((BottomBarLayout)this.binding.second).setOnItemSelectedListener(new DispatchListener(this, 7));
    }
}

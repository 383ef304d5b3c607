/*
 * Hosts the parent's three main tabs in a NoScrollViewPager driven by a BottomBarLayout.
 * createContentView builds the binding by hand and fails fast if either child view is missing;
 * initView and initListeners then use it. Selecting the third tab requires login. The activity
 * registers with the default EventBus in initView and unregisters in onDestroy, and any posted
 * Event jumps back to the first tab.
 */
package cn.com.jw.teacher.parent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.core.Navigator;

import app.parentui.BaseMainActivity;
import app.parentui.CourseHomeFragment;

import cn.com.jw.data.Event;
import cn.com.jw.view.NoScrollViewPager;

import cn.com.jw.R;
import com.chaychan.library.BottomBarLayout;

import app.base.FragmentTabAdapter;
import app.binding.ExtractorHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.login.verify.OneKeyLoginManager;

import androidx.viewbinding.ViewBindings;

public class ParentMainActivity extends BaseMainActivity {
    /**
     * Null until createContentView succeeds; every later method assumes it is set.
     */
    public ExtractorHolder binding;
    public FragmentTabAdapter<Fragment> fragmentAdapter;

    @Override
    public final void initView() {
        // Pages are added in tab order, positions 0 to 2, and position 2 is the login-gated tab.
        // Because the offscreen limit equals the count of 3, no page is torn down when switching.
        fragmentAdapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        fragmentAdapter.addFragment(new CourseHomeFragment());
        fragmentAdapter.addFragment(new TeacherListFragment());
        fragmentAdapter.addFragment(new ParentMineFragment());
        ((NoScrollViewPager) binding.extractorInput).setAdapter(fragmentAdapter);
        ((NoScrollViewPager) binding.extractorInput).setOffscreenPageLimit(fragmentAdapter.getCount());
        ((BottomBarLayout) binding.extractor).setViewPager((NoScrollViewPager) binding.extractorInput);
        // Needed for changeUI to receive events; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View createContentView() {
        // Inflated without a parent; the root is later cast to LinearLayout for the holder.
        View view = getLayoutInflater().inflate(2131558458, null, false);
        // Records which lookup is in progress, so the exception names the first missing child: the
        // bottom bar first, then the pager.
        int missingId = R.id.bottom;
        BottomBarLayout layout = (BottomBarLayout) ViewBindings.findChildViewById(view, R.id.bottom);
        if (layout != null) {
            missingId = 2131362778;
            NoScrollViewPager pager = (NoScrollViewPager) ViewBindings.findChildViewById(view, 2131362778);
            if (pager != null) {
                return (binding = new ExtractorHolder((LinearLayout) view, layout, pager, 0)).getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached when either child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        ((BottomBarLayout) binding.extractor).setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(int position) {
                // When not logged in, this handler starts one-key login and does not call
                // setCurrentItem. Other positions are applied directly.
                if (position == 2) {
                    if (!Navigator.isLoggedIn()) {
                        OneKeyLoginManager.startOneKeyLogin(mContext);
                    } else {
                        ((BottomBarLayout) binding.extractor).setCurrentItem(position);
                    }
                } else {
                    ((BottomBarLayout) binding.extractor).setCurrentItem(position);
                }

            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event payload is ignored; any Event on the default bus selects tab 0.
     */
    @Subscribe
    public void changeUI(Event event) {
        ((BottomBarLayout) binding.extractor).setCurrentItem(0);
    }

}

/*
 * Hosts two pages in a pager: a NursingHomeFragment at index 0 and an EmployerDemandListFragment
 * at index 1. Two tab views switch between them, and a third view opens EmployerPubDemandActivity.
 * Page 1 and publishing require a login; without one, the one-key login flow starts instead.
 * itemId follows the current page, and the page listener keeps the tabs' selected state in step
 * with it. createContentView builds binding before initView and initListeners read it.
 */
package cn.com.jw.nursing.employer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.base.FragmentTabAdapter;
import cn.com.jw.R;
import cn.com.jw.view.NoScrollViewPager;

import app.core.Navigator;

import app.binding.ActivityContentBinding;

import app.nursing.demand.EmployerDemandListFragment;
import app.nursing.demand.EmployerMainHiltActivity;
import app.nursing.demand.NursingHomeFragment;

import app.login.verify.OneKeyLoginManager;

public class EmployerMainActivity extends EmployerMainHiltActivity implements View.OnClickListener {
    /**
     * Built by hand in createContentView; null until then.
     */
    public ActivityContentBinding binding;
    public FragmentTabAdapter<Fragment> pagerAdapter;
    /**
     * Index of the current page, 0 or 1, set by taps in onClick and by the page listener.
     */
    public int itemId = 0;
    /**
     * The intent's "flag" extra (0 if absent), passed unchanged to the home fragment's arguments.
     */
    public int flag = 0;

    @Override
    public final void initView() {
        int intExtra = getIntent().getIntExtra("flag", 0);
        this.flag = intExtra;

        initPage();
        this.pagerAdapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        NursingHomeFragment homeFragment = new NursingHomeFragment();
        Bundle args = new Bundle();
        args.putInt("flag", this.flag);
        homeFragment.setArguments(args);
        // Page order matters: index 0 is the home fragment and index 1 the demand list, matching
        // the indices used in onClick and onPageSelected.
        this.pagerAdapter.addFragment((Fragment) homeFragment);
        this.pagerAdapter.addFragment(new EmployerDemandListFragment());
        ((NoScrollViewPager) this.binding.image).setAdapter(this.pagerAdapter);
        ((NoScrollViewPager) this.binding.image).setOffscreenPageLimit(this.pagerAdapter.getCount());
        // The offscreen limit equals the page count (2), so neither fragment is dropped while
        // switching. Page 0's tab starts selected to match the starting page.
        this.binding.titleText.setSelected(true);
        ((NoScrollViewPager) this.binding.image).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int state) {
                EmployerMainActivity.this.itemId = state;
                EmployerMainActivity.this.binding.titleText.setSelected(false);
                ((TextView) EmployerMainActivity.this.binding.footer).setSelected(false);
                if (EmployerMainActivity.this.itemId != 0) {
                    if (!Navigator.isLoggedIn()) {
                        OneKeyLoginManager.startOneKeyLogin(EmployerMainActivity.this.mContext);
                    } else {
                        ((TextView) EmployerMainActivity.this.binding.footer).setSelected(true);
                    }
                } else {
                    EmployerMainActivity.this.binding.titleText.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }
        });
    }

    @Override
    public final View createContentView() {
        // Looks up each child by ID in turn. i holds the ID being checked, so the exception below
        // names the first missing view, e.g. title_text if only that view is absent.
        View inflate = getLayoutInflater().inflate(R.layout.activity_employer_main, (ViewGroup) null, false);
        int i = R.id.footer;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.footer);
        if (textView != null) {
            i = R.id.image;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (textView2 != null) {
                i = R.id.text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                if (textView3 != null) {
                    i = R.id.title_text;
                    NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(inflate, R.id.title_text);
                    if (noScrollViewPager != null) {
                        this.binding = new ActivityContentBinding((LinearLayout) inflate, textView, textView2, textView3, noScrollViewPager);
                        // Note the field mapping: title_text is stored as image (the pager), footer
                        // as titleText (page 0's tab) and image as footer (page 1's tab).
                        return this.binding.getRootLayout();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        // All three views share this listener; onClick tells them apart by view ID, not by binding
        // field.
        this.binding.titleText.setOnClickListener(this);
        ((TextView) this.binding.footer).setOnClickListener(this);
        ((TextView) this.binding.contentView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // footer goes to page 0 with no login check. image goes to page 1 and text opens the
        // publish screen, both only when logged in; otherwise they start one-key login and stay on
        // the current page.
        switch (v.getId()) {
            case R.id.footer:
                // itemId is set here and again by onPageSelected when the page actually changes.
                this.itemId = 0;
                ((NoScrollViewPager) this.binding.image).setCurrentItem(0);
                return;
            case R.id.image:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(this.mContext);
                    return;
                }
                this.itemId = 1;
                ((NoScrollViewPager) this.binding.image).setCurrentItem(1);
                return;
            case R.id.text:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(this.mContext);
                    return;
                } else {
                    startActivity(new Intent(this.mContext, EmployerPubDemandActivity.class));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onReload() {
    }

    /**
     * Starts on the home page; page 1 is only reached by a tap or swipe, which checks the login.
     */
    public final void initPage() {
        this.itemId = 0;
    }
}

/*
 * Inflates a layout holding a pager, checks that the pager is present, and wraps the root and
 * pager in a binding. initView then fills that pager with three IndexFragment pages built with the
 * indices 0, 1 and 2. initData and initListeners are empty, so the screen loads nothing and
 * handles no clicks itself.
 */
package cn.com.jw;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.base.FragmentTabAdapter;
import app.binding.JsonResponseParser;
import app.ui.handlers.IndexFragment;
import app.util.CommonUtils;

/**
 * Guide screen holding three IndexFragment pages in a ViewPager; binding is set in
 * createContentView and must exist before initView runs.
 */
public class GuideActivity extends BaseActivity {

    /**
     * Set only in createContentView; initView reads it without a null check, so it fails if called
     * first.
     */
    public JsonResponseParser binding;
    public FragmentTabAdapter<Fragment> fragmentAdapter;

    @Override
    public final void initView() {
        fragmentAdapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        fragmentAdapter.addFragment(IndexFragment.newInstance(0));
        fragmentAdapter.addFragment(IndexFragment.newInstance(1));
        fragmentAdapter.addFragment(IndexFragment.newInstance(2));
        ((ViewPager) binding.cachedEntries).setAdapter(fragmentAdapter);
        ((ViewPager) binding.cachedEntries).setOffscreenPageLimit(fragmentAdapter.getCount());
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.getpagenumgetonenumberbypage2, null, false);
        // The id is kept in a variable so that the error can name the view that was not found.
        int i = R.id.viewpager;
        ViewPager viewPager = (ViewPager) CommonUtils.findViewByIdRecursive(inflate, i);
        if (viewPager != null) {
            binding = new JsonResponseParser((RelativeLayout) inflate, viewPager);
            return (RelativeLayout) binding.entries;
        } else {
            // Reached when the pager lookup returns null; the resource name of the id goes into
            // the exception message.
            String missingId = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListeners() {

    }
}

package app.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Pager adapter over a list of fragments that can grow after the pager is attached.
 */
public final class FragmentTabAdapter<F extends Fragment> extends FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    /**
     * When true, the offscreen limit equals the page count so no page is torn down; otherwise it
     * is 1.
     */
    public boolean keepAllPages = true;
    // One null entry per added fragment
    public final ArrayList placeholders = new ArrayList();
    public F currentFragment;
    public ViewPager viewPager;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final F getItem(int i) {
        return (F) this.fragments.get(i);
    }

    /**
     * Each fragment's own id, so a pager given a new set of pages does not find the old pages
     * under their positions in the same fragment manager and show them again.
     */
    @Override
    public final long getItemId(int i) {
        return System.identityHashCode(this.fragments.get(i));
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // A container without an id (-1) is rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
        // Offscreen limits can only be applied once a ViewPager is held.
        if (container instanceof ViewPager) {
            this.viewPager = (ViewPager) container;
            updateOffscreenLimit();
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The pager base moves menu visibility and the RESUMED/STARTED limits (or the visibility
        // hints, depending on the behavior) from the old primary fragment to this one.
        super.setPrimaryItem(container, position, object);
        // currentFragment is updated even when the primary item already matched.
        if (this.currentFragment != object) {
            this.currentFragment = (F) fragment;

        }
    }


    public final void addFragment(F fragment) {
        this.fragments.add(fragment);
        this.placeholders.add((Object) null);

        // Without an attached pager, the fragment is only recorded; the limit is applied later in
        // startUpdate.
        if (this.viewPager != null) {
            notifyDataSetChanged();
            if (this.keepAllPages) {
                // With three fragments added, the limit becomes 3.
                this.viewPager.setOffscreenPageLimit(getCount());
            } else {
                this.viewPager.setOffscreenPageLimit(1);
            }
        }
    }

    public final void updateOffscreenLimit() {
        if (this.viewPager == null) {
            return;
        }

        if (this.keepAllPages) {
            this.viewPager.setOffscreenPageLimit(getCount());
        } else {
            this.viewPager.setOffscreenPageLimit(1);
        }
    }
}

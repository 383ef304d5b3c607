package app.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Pager adapter over a list of fragments that can grow after the pager is attached.
 */
public final class FragmentTabAdapter<F extends Fragment> extends k0_2 {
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
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final F l(int i) {
        return (F) this.fragments.get(i);
    }

    @Override
    public final void k(ViewGroup container) {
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
    public final void j(Object object) {
        Fragment fragment = (Fragment) object;
        // The fragment in f loses menu visibility and is held at STARTED or gets a false
        // visibility hint; the new fragment is set to RESUMED or gets a true hint, depending on d.
        if (fragment != this.f) {
            if (this.f != null) {
                this.f.setMenuVisibility(false);
                if (this.d == 1) {
                    if (this.e == null) {
                        FragmentManager fragmentManager = this.c;
                        this.e = new b_2(fragmentManager);
                    }
                    this.e.j(this.f, Lifecycle.State.STARTED);
                } else {
                    this.f.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (this.d == 1) {
                if (this.e == null) {
                    FragmentManager fragmentManager2 = this.c;
                    this.e = new b_2(fragmentManager2);
                }
                this.e.j(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.f = fragment;
        }
        // currentFragment is updated even when f already matched.
        if (this.currentFragment != object) {
            this.currentFragment = (F) fragment;

        }
    }


    public final void addFragment(F fragment) {
        this.fragments.add(fragment);
        this.placeholders.add((Object) null);

        // Without an attached pager, the fragment is only recorded; the limit is applied later in
        // k.
        if (this.viewPager != null) {
            g();
            if (this.keepAllPages) {
                // With three fragments added, the limit becomes 3.
                this.viewPager.setOffscreenPageLimit(c());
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
            this.viewPager.setOffscreenPageLimit(c());
        } else {
            this.viewPager.setOffscreenPageLimit(1);
        }
    }
}

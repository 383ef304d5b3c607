/*
 * Creates the home page binding. inflate() inflates the home layout, optionally adds it to the
 * parent, and hands the view to bind(). bind() finds seven required views by id in a fixed order
 * and passes them, cast, up the constructor chain that ends in HomeFragmentBinding's field
 * assignments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.com.jw.R;

/**
 * Binding of the parent's home page (home), used by HomeFragment. The dispatchers read the same
 * binding as FragmentHomeBinding and HomeFragmentBinding, the names that hold its views.
 */
public class HomeBinding extends FragmentHomeBinding {

    public HomeBinding(LinearLayout root, View banner, TextView recruiting, TextView imageShare, TextView teacherEntry, StateLayout stateLayout, SmartRefreshLayout refresh, RecyclerView recycler) {
        super(root, banner, recruiting, imageShare, teacherEntry, stateLayout, refresh, recycler);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and attached by addView, so bind() always receives the
        // inflated root rather than the parent.
        View view = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static HomeBinding bind(View view) {
        // The index order here matches the constructor arguments in the return below: found[4] is
        // the state layout and found[5] the refresh layout.
        int[] ids = {R.id.banner, R.id.recruiting, R.id.imageShare, R.id.teacherEntry, R.id.stateLayout, R.id.refresh, R.id.recycler};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The casts assume the root is a LinearLayout and each found view has its listed type;
        // otherwise a ClassCastException is thrown.
        return new HomeBinding((LinearLayout) view, found[0], (TextView) found[1], (TextView) found[2], (TextView) found[3], (StateLayout) found[4], (SmartRefreshLayout) found[5], (RecyclerView) found[6]);
    }
}

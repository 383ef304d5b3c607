/*
 * Binds one of two unrelated layouts, so each instance has one field set filled and the rest left
 * null. inflate() inflates fragment_search and optionally attaches it. It then looks up seven
 * required views in a fixed order, builds the instance through the eight-argument constructor, and
 * looks up the state layout separately, throwing on the first missing view. The nine-argument
 * constructor only stores what its caller passes. root is the only final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.com.jw.R;

/**
 * One binding class for two layouts. inflate() is the teacher's student source list with search
 * and filter (fragment_search); its city text is also read as cityText. The nine-argument
 * constructor is the parent's main screen (bottom tabs and pager), which binds its own views.
 */
public final class FragmentStudentSourceBinding {
    /**
     * Typed as View because the two constructors take different root types.
     */
    public final View root;

    public View back;
    public TextView city;
    public TextView cityText;
    public EditText etContent;
    public View search;
    public View filter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public RelativeLayout bottomLayout;
    public RelativeLayout rootLayout;
    public TextView tabTeachers;
    public TextView tabHome;
    public TextView tabMine;
    public TextView tabOrders;
    public TextView publishButton;
    /**
     * Typed as Object, so readers must cast it to the pager type they expect.
     */
    public Object viewPager;
    /** The list's state layout (empty and error states), read by the list callbacks. */
    public StateLayout stateLayout;

    public FragmentStudentSourceBinding(LinearLayout root, View back, TextView city, EditText etContent, View search,
                                        View filter, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.back = back;
        this.city = city;
        // cityText is the same TextView as city, not a second view.
        this.cityText = city;
        this.etContent = etContent;
        this.search = search;
        this.filter = filter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Leaves every search-list field null, stateLayout included; the caller's views are stored
     * exactly as given.
     */
    public FragmentStudentSourceBinding(RelativeLayout root, RelativeLayout bottomLayout, RelativeLayout rootLayout,
                                        TextView tabTeachers, TextView tabHome, TextView tabMine, TextView tabOrders,
                                        TextView publishButton, Object viewPager) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.tabTeachers = tabTeachers;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.tabOrders = tabOrders;
        this.publishButton = publishButton;
        this.viewPager = viewPager;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentStudentSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so the returned root is
        // always the inflated view, not the parent. When attachToParent is true, parent must not
        // be null.
        View view = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The order of ids must match the found[] indices in the constructor call below: index 0
        // is back and index 6 is the refresh layout. Reordering one without the other casts the
        // wrong views.
        int[] ids = {R.id.iv_back, R.id.tv_city, R.id.et_content, R.id.tv_search, R.id.tv_filter, R.id.recycler, R.id.refresh};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Stops at the first missing id, so the message names only that view even if others
            // are missing too.
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The casts assume the root is a LinearLayout and each found view has the cast type. A
        // mismatch throws ClassCastException rather than the NullPointerException above.
        FragmentStudentSourceBinding binding = new FragmentStudentSourceBinding((LinearLayout) view, found[0], (TextView) found[1], (EditText) found[2],
                found[3], found[4], (RecyclerView) found[5], (SmartRefreshLayout) found[6]);
        // Looked up after construction because the constructor has no state layout parameter. It
        // is still required and throws the same way when absent.
        binding.stateLayout = (StateLayout) ViewBindings.findChildViewById(view, R.id.stateLayout);
        if (binding.stateLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.stateLayout)));
        }
        return binding;
    }
}

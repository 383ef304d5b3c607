/*
 * Binds one of two unrelated layouts, so each instance fills one field set and leaves the other
 * null. inflate() inflates activity_location_list without a parent and looks up nine required
 * views in a fixed order. It passes them, cast, to the constructor that takes a LinearLayout root;
 * the other constructor takes a NestedScrollView root and only stores its caller's views. Each
 * constructor sets one alias: cityText mirrors cityView and tagSection mirrors featureLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.com.jw.R;
import cn.com.jw.view.AutomaticWrapLayout;

/**
 * One binding class for two layouts. inflate() is the location picker (activity_location_list):
 * search field, city, current location, results list; the city text is also read as cityText.
 * The ten-argument constructor is the parent's teacher detail page, which binds its own views
 * (case, education, features and work sections; tagSection is the features section).
 */
public final class LocationListBinding {
    /**
     * The only final field, typed as View because the two constructors take different root types.
     */
    public final View root;

    public EditText searchInput;
    public TextView cityView;
    /**
     * The same TextView as cityView when set by the picker constructor; null otherwise.
     */
    public TextView cityText;
    public TextView cancelView;
    public TextView confirmView;
    public TextView currentLocationView;
    public TextView locateView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public StateLayout stateLayout;

    public LinearLayout caseLayout;
    public LinearLayout eduLayout;
    public AutomaticWrapLayout featureLayout;
    /**
     * The same object as featureLayout, held typed as a plain View.
     */
    public View tagSection;
    public LinearLayout workLayout;
    public TextView caseText;
    public TextView eduText;
    public TextView featureText;
    public TextView toastText;
    public TextView workText;

    public LocationListBinding(LinearLayout root, EditText searchInput, TextView cityView, TextView cancelView,
                               TextView confirmView, TextView currentLocationView, TextView locateView,
                               RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout) {
        this.root = root;
        this.searchInput = searchInput;
        this.cityView = cityView;
        this.cityText = cityView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.currentLocationView = currentLocationView;
        this.locateView = locateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    /**
     * Both constructors take ten parameters, but their first types differ (LinearLayout versus
     * NestedScrollView), and that is how a call selects one. This one leaves every picker field
     * null.
     */
    public LocationListBinding(NestedScrollView root, LinearLayout caseLayout, LinearLayout eduLayout,
                               AutomaticWrapLayout featureLayout, LinearLayout workLayout, TextView caseText,
                               TextView eduText, TextView featureText, TextView toastText, TextView workText) {
        this.root = root;
        this.caseLayout = caseLayout;
        this.eduLayout = eduLayout;
        this.featureLayout = featureLayout;
        this.tagSection = featureLayout;
        this.workLayout = workLayout;
        this.caseText = caseText;
        this.eduText = eduText;
        this.featureText = featureText;
        this.toastText = toastText;
        this.workText = workText;
    }

    public View getRoot() {
        return root;
    }

    public static LocationListBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and never attached here, so the caller attaches the returned
        // root.
        View view = inflater.inflate(R.layout.activity_location_list, null, false);
        // tv_sure is stored as confirmView and tv_change as locateView. The index order here must
        // match the constructor arguments below.
        int[] ids = {R.id.et_content, R.id.tv_city, R.id.tv_cancel, R.id.tv_sure, R.id.tv_location, R.id.tv_change,
                R.id.recycler, R.id.refresh, R.id.stateLayout};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first missing id ends the loop with an exception naming it; later ids are not
            // checked.
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The casts assume the root is a LinearLayout and each view has its listed type; otherwise
        // a ClassCastException is thrown.
        return new LocationListBinding((LinearLayout) view, (EditText) found[0], (TextView) found[1], (TextView) found[2],
                (TextView) found[3], (TextView) found[4], (TextView) found[5], (RecyclerView) found[6],
                (SmartRefreshLayout) found[7], (StateLayout) found[8]);
    }
}

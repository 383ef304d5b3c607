/*
 * Builds the nearby search screen's binding: inflate creates the layout and bind looks up six
 * required views by id in a fixed order. pager is also exposed as viewPager and keywordInput as
 * etSearch; each pair is one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.com.jw.R;

/**
 * Binding of the nearby search screen (activity_near_by), used by NearByActivity: the keyword
 * input with its search and cancel buttons, the result tabs and their pager (also read as viewPager).
 */
public final class ActivityNearByBinding {
    public final LinearLayout root;
    public final LinearLayout topLayout;
    public final EditText keywordInput;
    public final TextView searchButton;
    public final TextView cancelButton;
    public final MagicIndicator indicator;
    public final ViewPager pager;

    /**
     * Same ViewPager as pager.
     */
    public final ViewPager viewPager;
    /** The keyword input again, under the name the click dispatcher reads. */
    public final EditText etSearch;

    public ActivityNearByBinding(LinearLayout root, LinearLayout topLayout, EditText keywordInput, TextView searchButton, TextView cancelButton, MagicIndicator indicator, ViewPager pager) {
        this.root = root;
        this.topLayout = topLayout;
        this.keywordInput = keywordInput;
        this.searchButton = searchButton;
        this.cancelButton = cancelButton;
        this.indicator = indicator;
        this.pager = pager;
        this.viewPager = pager;
        this.etSearch = keywordInput;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityNearByBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityNearByBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params but attachToParent is passed as false, and the view is
        // added afterwards only when asked. Passing true with a null parent throws on addView.
        View view = inflater.inflate(R.layout.activity_near_by, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static ActivityNearByBinding bind(View view) {
        // The order of ids must match the constructor's argument order after root; reordering one
        // without the other miscasts views.
        int[] ids = {R.id.lay_search, R.id.et_keyword, R.id.tv_search, R.id.tv_cancel, R.id.magic_indicator, R.id.view_pager};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Casts throw ClassCastException if a view has a different type, or if the root is not a
        // LinearLayout.
        return new ActivityNearByBinding((LinearLayout) view, (LinearLayout) found[0], (EditText) found[1], (TextView) found[2], (TextView) found[3], (MagicIndicator) found[4], (ViewPager) found[5]);
    }
}

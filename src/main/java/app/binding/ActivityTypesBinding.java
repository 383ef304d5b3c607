/*
 * Holds the views of three screens in one object so each screen can keep a single binding type.
 * Which constructor ran decides which fields are non-null, and root is the only field every
 * constructor sets. Only inflate() looks views up itself: it inflates the list layout, finds eight
 * views by id in a fixed order and passes them by position to the nine-argument constructor. The
 * id array and the casts must therefore stay aligned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.com.jw.R;

/**
 * One binding class for three layouts. inflate() is the parent's teacher list with search and
 * filters (fragment_teachers_first). The ten-argument constructor is the dialing benefits screen
 * and the eleven-argument one (kind 0) the teacher search screen; both bind their own views.
 * Slots the screens cast are plain views.
 */
public final class ActivityTypesBinding {
    /**
     * Set by every constructor and returned by getRoot(); it is final, unlike the slots below,
     * which callers may overwrite.
     */
    public final View root;

    /**
     * Filled only by the nine-argument constructor and null after the other two.
     */
    public View backButton;
    public EditText searchEdit;
    public View searchButton;
    public TextView categoryText;
    public TextView priceText;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public StateLayout stateLayout;

    /**
     * Filled only by the ten-argument constructor.
     */
    public View dailingContact;
    public View dailingTimeLayout;
    public TitleBarBinding titleBar;
    public View firstText;
    public View secondText;
    public View thirdText;
    public View fourthText;
    public View recordText;
    public View rightText;

    /**
     * Filled only by the eleven-argument constructor; recyclerView, refreshLayout and stateLayout
     * are shared with the nine-argument one.
     */
    public EditText searchInput;
    public AppCompatTextView typeView;
    public AppCompatTextView priceView;
    public TextView skipView;
    public AppCompatTextView filterView;
    public AppCompatTextView sortView;

    public ActivityTypesBinding(LinearLayout root, View backButton, EditText searchEdit, View searchButton,
                                TextView categoryText, TextView priceText, RecyclerView recyclerView,
                                SmartRefreshLayout refreshLayout, StateLayout stateLayout) {
        this.root = root;
        this.backButton = backButton;
        this.searchEdit = searchEdit;
        this.searchButton = searchButton;
        this.categoryText = categoryText;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    public ActivityTypesBinding(LinearLayout root, RelativeLayout dailingContact, RelativeLayout dailingTimeLayout,
                                TitleBarBinding titleBar, AppCompatTextView firstText, AppCompatTextView secondText,
                                AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView recordText,
                                AppCompatTextView rightText) {
        this.root = root;
        this.dailingContact = dailingContact;
        this.dailingTimeLayout = dailingTimeLayout;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.recordText = recordText;
        this.rightText = rightText;
    }

    public ActivityTypesBinding(LinearLayout root, EditText searchInput, RecyclerView recyclerView,
                                SmartRefreshLayout refreshLayout, StateLayout stateLayout, AppCompatTextView typeView,
                                AppCompatTextView priceView, TextView skipView, AppCompatTextView filterView,
                                AppCompatTextView sortView, int kind) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.typeView = typeView;
        this.priceView = priceView;
        this.skipView = skipView;
        this.filterView = filterView;
        this.sortView = sortView;
    }

    public View getRoot() {
        return root;
    }

    public static ActivityTypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate() return the layout's own root rather
        // than parent, which the LinearLayout cast below needs; attaching is then done by hand,
        // and parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_teachers_first, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Order matters: index i here is the argument position in the constructor call below, so
        // found[5] must be the RecyclerView, and inserting an id shifts every later cast.
        int[] ids = {R.id.iv_back, R.id.et_content, R.id.tv_search, R.id.tv_type, R.id.tv_price,
                R.id.recycler, R.id.refresh, R.id.stateLayout};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants, not the root itself.
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first missing id stops the loop, so with both tv_type and tv_price absent the
            // message names only tv_type.
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // A cast fails with ClassCastException if the layout gives one of these ids to a view of
        // another type; found[0] and found[2] stay plain views.
        return new ActivityTypesBinding((LinearLayout) view, found[0], (EditText) found[1], found[2],
                (TextView) found[3], (TextView) found[4], (RecyclerView) found[5],
                (SmartRefreshLayout) found[6], (StateLayout) found[7]);
    }
}

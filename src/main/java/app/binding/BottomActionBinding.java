/*
 * Wraps the bar's four texts after checking that all of them are present. inflate() only creates
 * the layout and optionally attaches it, while bind() does the lookups, so an included copy of the
 * bar can be bound directly from its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * Binding of the action bar at the foot of a detail screen (layout_bottom_desc): dialing record,
 * share, collect and call. The collect toggle is also read as collectView.
 */
public final class BottomActionBinding {
    public final LinearLayout root;
    public final TextView tvRecord;
    public final TextView tvShare;
    public final TextView tvCollect;
    public final TextView tvCall;

    /**
     * Not a second view: the constructor sets it to the same TextView as tvCollect.
     */
    public final TextView collectView;

    public BottomActionBinding(LinearLayout root, TextView tvRecord, TextView tvShare, TextView tvCollect, TextView tvCall) {
        this.root = root;
        this.tvRecord = tvRecord;
        this.tvShare = tvShare;
        this.tvCollect = tvCollect;
        this.tvCall = tvCall;
        this.collectView = tvCollect;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BottomActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the bar's own LinearLayout; addView
        // attaches it when asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_bottom_desc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static BottomActionBinding bind(View view) {
        // Index order fixes the casts below: found[0] is record, [1] share, [2] collect and [3]
        // call.
        int[] ids = {R.id.tv_tel_record, R.id.tv_share, R.id.tv_collect, R.id.tv_call};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Stops at the first absent id, so a bar without tv_share fails naming tv_share even
            // if tv_call is also missing.
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new BottomActionBinding((LinearLayout) view, (TextView) found[0], (TextView) found[1], (TextView) found[2], (TextView) found[3]);
    }
}

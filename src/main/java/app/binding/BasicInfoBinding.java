/*
 * Inflates or wraps the personal information layout and exposes its views as final fields. Both
 * inflate() overloads end in bind(), which does all the lookups, so a view tree inflated elsewhere
 * can be bound the same way. Several fields are aliases that point at the same view object as
 * another field, so a text set through one shows through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * Binding of the parent's personal information screen (activity_basic_info); the degree, city
 * and address views are also read as degreeText, regionView and streetView.
 */
public final class BasicInfoBinding {
    public final LinearLayout root;
    public final TitleBarBinding top;
    public final ImageView ivAvatar;
    public final EditText etName;
    public final TextView tvSexMan;
    public final TextView tvSexWoman;
    public final View rlDegree;
    public final TextView tvDegree;
    public final TextView degreeText;
    public final TextView tvCity;
    public final TextView regionView;
    public final TextView cityView;
    public final TextView tvLocation;
    public final EditText etAddress;
    public final EditText streetView;
    public final TextView tvSave;

    public BasicInfoBinding(LinearLayout root, TitleBarBinding top, ImageView ivAvatar, EditText etName, TextView tvSexMan, TextView tvSexWoman, View rlDegree, TextView tvDegree, TextView tvCity, TextView tvLocation, EditText etAddress, TextView tvSave) {
        this.root = root;
        this.top = top;
        this.ivAvatar = ivAvatar;
        this.etName = etName;
        this.tvSexMan = tvSexMan;
        this.tvSexWoman = tvSexWoman;
        this.rlDegree = rlDegree;
        this.tvDegree = tvDegree;
        // Each alias takes the constructor argument rather than a separate view, so no extra ids
        // are looked up for it.
        this.degreeText = tvDegree;
        this.tvCity = tvCity;
        this.regionView = tvCity;
        this.cityView = tvCity;
        this.tvLocation = tvLocation;
        this.etAddress = etAddress;
        this.streetView = etAddress;
        this.tvSave = tvSave;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BasicInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static BasicInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate() returning the layout root, which bind() casts to
        // LinearLayout; attaching happens afterwards.
        View view = inflater.inflate(R.layout.activity_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static BasicInfoBinding bind(View view) {
        // The eleven ids map by index to constructor arguments: found[0] is the title bar include,
        // and found[5] is the degree row, kept as a plain View.
        int[] ids = {R.id.top, R.id.iv_head, R.id.et_name, R.id.tv_sex_man, R.id.tv_sex_woman, R.id.lay_degree, R.id.tv_degree, R.id.tv_city, R.id.tv_location, R.id.et_address, R.id.tv_save};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The top include is handed to TitleBarBinding.bind rather than stored as a view; a root
        // that is not a LinearLayout throws ClassCastException here.
        return new BasicInfoBinding((LinearLayout) view, TitleBarBinding.bind(found[0]), (ImageView) found[1], (EditText) found[2], (TextView) found[3], (TextView) found[4], found[5], (TextView) found[6], (TextView) found[7], (TextView) found[8], (EditText) found[9], (TextView) found[10]);
    }
}

/*
 * Binds the profile editor's views in two passes. bind() first looks up eighteen ids and builds
 * the object through the constructor, which also sets the alias fields. It then looks up four list
 * containers and assigns them to the non-final fields. Both passes throw on the first missing id,
 * so a returned binding always has every field non-null. Aliases share the view object with their
 * primary field, so either name reads and writes the same widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;
import cn.com.jw.view.AutomaticWrapLayout;

/**
 * Binding of the companion's profile editor (activity_companion_basic_info): one row per
 * section, the height field and the texts the result handlers fill.
 */
public final class CompanionBasicInfoBinding {
    public final LinearLayout root;
    public final TitleBarBinding titleBar;
    /**
     * An EditText, so it can also serve as tvHeight, which is typed TextView.
     */
    public final EditText heightEdit;
    public final View dismissArea;
    public final View selfIntroValue;
    public final View publicToggle;
    public final View nursingDetailRow;
    public final View accompanyingSettingRow;
    public final View workExpRow;
    public final View expRow;
    public final View highlightsRow;
    public final View styleRow;
    public final View birthDateRow;
    public final View nativePlaceRow;
    public final View ethnicGroupRow;
    public final TextView startTimeText;
    public final TextView cityText;
    public final TextView profileText;
    public final TextView photoCountText;

    /**
     * The same views under the names the profile callback reads (ActionDispatcher): the birth date
     * and home city go where their pickers write them (startTimeText, cityText).
     */
    public final TextView tvProfile;
    public final TextView tvBirthDate;
    public final TextView tvHeight;
    public final TextView tvHomeCity;
    public final TextView tvEthnicGroup;
    public final TextView tvStyleCount;
    public final View publicSwitch;
    public final TextView ethnicGroupView;
    /** Work experience, cases and highlight tags the profile callback fills; set by bind(). */
    public LinearLayout workLayout;
    public TextView tvCaseTitle;
    public LinearLayout caseLayout;
    public AutomaticWrapLayout tagsLayout;

    public CompanionBasicInfoBinding(LinearLayout root, TitleBarBinding titleBar, EditText heightEdit, View dismissArea, View selfIntroValue, View publicToggle, View nursingDetailRow, View accompanyingSettingRow, View workExpRow, View expRow, View highlightsRow, View styleRow, View birthDateRow, View nativePlaceRow, View ethnicGroupRow, TextView startTimeText, TextView cityText, TextView profileText, TextView photoCountText) {
        this.root = root;
        this.titleBar = titleBar;
        this.heightEdit = heightEdit;
        this.dismissArea = dismissArea;
        this.selfIntroValue = selfIntroValue;
        this.publicToggle = publicToggle;
        this.nursingDetailRow = nursingDetailRow;
        this.accompanyingSettingRow = accompanyingSettingRow;
        this.workExpRow = workExpRow;
        this.expRow = expRow;
        this.highlightsRow = highlightsRow;
        this.styleRow = styleRow;
        this.birthDateRow = birthDateRow;
        this.nativePlaceRow = nativePlaceRow;
        this.ethnicGroupRow = ethnicGroupRow;
        this.startTimeText = startTimeText;
        this.cityText = cityText;
        this.profileText = profileText;
        this.photoCountText = photoCountText;
        // Aliases are assigned from the same arguments as the primary fields, so the two names can
        // never point at different views.
        this.tvProfile = profileText;
        this.tvBirthDate = startTimeText;
        // Compiles without a cast because EditText extends TextView.
        this.tvHeight = heightEdit;
        this.tvHomeCity = cityText;
        // ethnicGroupRow arrives as a plain View; if the layout's ethnicGroupRow is not a
        // TextView, this cast throws ClassCastException and no binding is returned.
        this.tvEthnicGroup = (TextView) ethnicGroupRow;
        this.tvStyleCount = photoCountText;
        this.publicSwitch = publicToggle;
        this.ethnicGroupView = (TextView) ethnicGroupRow;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the root comes back unattached.
     */
    public static CompanionBasicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanionBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps view as the layout's LinearLayout root for the cast in bind();
        // a null parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.activity_companion_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static CompanionBasicInfoBinding bind(View view) {
        // found[0] goes to TitleBarBinding.bind, found[1] is cast to EditText, found[2] to
        // found[13] stay plain Views, and found[14] to found[17] are cast to TextView; inserting
        // an id shifts every one of these.
        int[] ids = {R.id.top, R.id.heightEdit, R.id.dismissArea, R.id.selfIntroValue, R.id.publicToggle, R.id.nursingDetailRow, R.id.accompanyingSettingRow, R.id.workExpRow, R.id.expRow, R.id.highlightsRow, R.id.styleRow, R.id.birthDateRow, R.id.nativePlaceRow, R.id.ethnicGroupRow, R.id.startTimeText, R.id.cityText, R.id.profileText, R.id.photoCountText};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Only the first pass's views reach the constructor, so the list fields are still null at
        // this point.
        CompanionBasicInfoBinding binding = new CompanionBasicInfoBinding((LinearLayout) view, TitleBarBinding.bind(found[0]), (EditText) found[1], found[2], found[3], found[4], found[5], found[6], found[7], found[8], found[9], found[10], found[11], found[12], found[13], (TextView) found[14], (TextView) found[15], (TextView) found[16], (TextView) found[17]);
        // A missing list container throws even though the constructor has already succeeded, so no
        // partly filled binding is returned.
        int[] listIds = {R.id.workLayout, R.id.tvCaseTitle, R.id.caseLayout, R.id.tagsLayout};
        View[] lists = new View[listIds.length];
        for (int i = 0; i < listIds.length; i++) {
            lists[i] = ViewBindings.findChildViewById(view, listIds[i]);
            if (lists[i] == null) {
                String resourceName = view.getResources().getResourceName(listIds[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding.workLayout = (LinearLayout) lists[0];
        binding.tvCaseTitle = (TextView) lists[1];
        binding.caseLayout = (LinearLayout) lists[2];
        // The tags container must be an AutomaticWrapLayout, or this cast throws.
        binding.tagsLayout = (AutomaticWrapLayout) lists[3];
        return binding;
    }
}

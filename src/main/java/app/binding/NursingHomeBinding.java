/*
 * Binds the employer home layout, with its seven top text links and a tab indicator above a
 * ViewPager, to typed fields. inflate creates the layout and calls bind. bind looks up nine ids in
 * a fixed order and passes them by position to the constructor. Any missing id ends binding with
 * an exception, so a binding that exists always has every view. The indicator and the pager are
 * held side by side; linking them to each other is left to the code that uses the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.com.jw.R;

/**
 * Binding of the employer's home page (fragment_employer_home), used by NursingHomeFragment:
 * the top links (back, city, accompany, favourites, phone records, agreement, more orders) and the
 * tabbed pager of demand lists.
 */
public final class NursingHomeBinding {
    /**
     * The root is the inflated view itself, not one of the looked-up children, so
     * fragment_employer_home must have a LinearLayout at its top.
     */
    public final LinearLayout root;
    public final TextView tvBack;
    public final TextView tvCity;
    public final TextView tvAccompany;
    public final TextView tvCollect;
    public final TextView tvPhoneRecord;
    public final TextView tvAgreement;
    public final TextView tvMoreOrder;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public NursingHomeBinding(LinearLayout root, TextView tvBack, TextView tvCity, TextView tvAccompany, TextView tvCollect, TextView tvPhoneRecord, TextView tvAgreement, TextView tvMoreOrder, MagicIndicator magicIndicator, ViewPager viewPager) {
        this.root = root;
        this.tvBack = tvBack;
        this.tvCity = tvCity;
        this.tvAccompany = tvAccompany;
        this.tvCollect = tvCollect;
        this.tvPhoneRecord = tvPhoneRecord;
        this.tvAgreement = tvAgreement;
        this.tvMoreOrder = tvMoreOrder;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NursingHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate passes false so it returns the new view rather than the parent, then attaches it by
     * hand if asked. parent must be non-null when attachToParent is true.
     */
    public static NursingHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_employer_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static NursingHomeBinding bind(View view) {
        // Position i here becomes constructor argument i+1 after the root. Indices 0–6 are
        // TextViews, 7 is the indicator and 8 is the pager; changing the order means changing the
        // cast list below.
        int[] ids = {R.id.tv_back, R.id.tv_city, R.id.tv_accompany, R.id.tv_collect, R.id.tv_phone_record, R.id.tv_agreement, R.id.tv_moreOrder, R.id.magic_tablayout, R.id.viewpager};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Every id is required. The first one missing stops the loop, and its resource name
            // goes into the message.
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // A view of the wrong type for its slot fails here with a ClassCastException, not the
        // missing-view message.
        return new NursingHomeBinding((LinearLayout) view, (TextView) found[0], (TextView) found[1], (TextView) found[2], (TextView) found[3], (TextView) found[4], (TextView) found[5], (TextView) found[6], (MagicIndicator) found[7], (ViewPager) found[8]);
    }
}

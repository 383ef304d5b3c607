/*
 * Inflates the teacher detail layout and turns it into one object whose fields are the screen's
 * views. inflate always inflates detached and passes the result to bind. bind finds 21 children by
 * id, stops at the first missing one with a NullPointerException naming it, and builds nested
 * TitleBarBinding and BottomActionBinding objects from the top and bottom includes. The
 * constructor stores everything and sets actionRow to the same object as bottom.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.BannerViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.com.jw.view.AutomaticWrapLayout;
import cn.com.jw.R;

/**
 * Binding of the teacher detail screen (activity_teacher_detail), used by TeacherDetailActivity:
 * the title bar (its back text is also tvBack), report, the teacher's card (photo, name, price,
 * education, teaching age, occupation, distance, sex, profile, tags), the photo banner, the tabbed
 * pages and the action bar (bottom, also read as actionRow).
 */
public final class TeacherDetailBinding {
    public final LinearLayout root;
    public final TitleBarBinding titleBar;
    /**
     * Found from the screen root by the same id that TitleBarBinding uses for its back text.
     * findChildViewById searches nested children, so both lookups can resolve to one view.
     */
    public final TextView tvBack;
    public final ImageView ivReport;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSex;
    public final TextView tvDistance;
    public final TextView tvEducation;
    public final LinearLayout layoutTeachAge;
    public final TextView tvTeachAge;
    public final LinearLayout layoutOccupation;
    public final TextView tvOccupation;
    public final LinearLayout layoutProfile;
    public final TextView tvProfile;
    public final AutomaticWrapLayout tagsLayout;
    public final LinearLayout layoutBanner;
    /**
     * Wildcard-typed, so passing typed data to the banner needs a cast at the call site.
     */
    public final BannerViewPager<?> banner;
    public final MagicIndicator indicator;
    public final ViewPager viewPager;
    public final BottomActionBinding bottom;

    /**
     * The same object as bottom, set in the constructor; both names reach one BottomActionBinding.
     */
    public final BottomActionBinding actionRow;

    /**
     * The argument order follows the ids array in bind, shifted by one because root comes first.
     * For example, ids[3] (iv_head) becomes found[3], which is the ivAvatar argument.
     */
    public TeacherDetailBinding(LinearLayout root, TitleBarBinding titleBar, TextView tvBack, ImageView ivReport, ImageView ivAvatar, TextView tvName, TextView tvPrice, TextView tvSex, TextView tvDistance, TextView tvEducation, LinearLayout layoutTeachAge, TextView tvTeachAge, LinearLayout layoutOccupation, TextView tvOccupation, LinearLayout layoutProfile, TextView tvProfile, AutomaticWrapLayout tagsLayout, LinearLayout layoutBanner, BannerViewPager<?> banner, MagicIndicator indicator, ViewPager viewPager, BottomActionBinding bottom) {
        this.root = root;
        this.titleBar = titleBar;
        this.tvBack = tvBack;
        this.ivReport = ivReport;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSex = tvSex;
        this.tvDistance = tvDistance;
        this.tvEducation = tvEducation;
        this.layoutTeachAge = layoutTeachAge;
        this.tvTeachAge = tvTeachAge;
        this.layoutOccupation = layoutOccupation;
        this.tvOccupation = tvOccupation;
        this.layoutProfile = layoutProfile;
        this.tvProfile = tvProfile;
        this.tagsLayout = tagsLayout;
        this.layoutBanner = layoutBanner;
        this.banner = banner;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.bottom = bottom;
        this.actionRow = bottom;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TeacherDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TeacherDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives this screen's own root even when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static TeacherDetailBinding bind(View view) {
        // There are twenty-one ids, and each index must match its cast below. Index 0 (top) and
        // index 20 (bottom) are includes and go to nested bind calls; the rest are cast directly.
        int[] ids = {R.id.top, R.id.tv_tit, R.id.iv_report, R.id.iv_head, R.id.tv_name, R.id.tv_price, R.id.tv_sex, R.id.tv_distance, R.id.tv_education, R.id.lay_teach_age, R.id.tv_teach_age, R.id.lay_occupation, R.id.tv_occupation, R.id.lay_profile, R.id.tv_profile, R.id.lay_tags, R.id.lay_banner, R.id.banner, R.id.magic_tablayout, R.id.viewpager, R.id.bottom};
        View[] found = new View[ids.length];
        // Any missing id throws on the spot, so bind never returns a binding with null fields.
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The nested binds run only after every lookup has passed. TitleBarBinding.bind can still
        // throw for its own missing children, naming tv_tit or tv_collect.
        return new TeacherDetailBinding((LinearLayout) view, TitleBarBinding.bind(found[0]), (TextView) found[1], (ImageView) found[2], (ImageView) found[3], (TextView) found[4], (TextView) found[5], (TextView) found[6], (TextView) found[7], (TextView) found[8], (LinearLayout) found[9], (TextView) found[10], (LinearLayout) found[11], (TextView) found[12], (LinearLayout) found[13], (TextView) found[14], (AutomaticWrapLayout) found[15], (LinearLayout) found[16], (BannerViewPager<?>) found[17], (MagicIndicator) found[18], (ViewPager) found[19], BottomActionBinding.bind(found[20]));
    }
}

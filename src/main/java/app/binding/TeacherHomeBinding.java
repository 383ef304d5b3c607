/*
 * Inflates the teacher's mine page and binds its 24 child views, plus the root, into
 * FragmentTeacherMineBinding, which this class extends; the fields live in that parent. inflate
 * creates the tree detached, and bind finds each view by id in array order, throwing on the first
 * one missing. The constructor only forwards to super, so code holding either type reaches the
 * same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import cn.com.jw.R;

/**
 * Binding of the teacher's "mine" page (fragment_teacher_mine), used by app.teacher.TeacherHomeFragment.
 * ResponseObserver reads the same binding as FragmentTeacherMineBinding, the name that holds its views.
 */
public class TeacherHomeBinding extends FragmentTeacherMineBinding {

    /**
     * Forwards unchanged to super. The parameter order here, the ids array and the casts in bind
     * must stay aligned, because many neighbours share the type TextView or LinearLayout and a
     * shift would still compile.
     */
    public TeacherHomeBinding(LinearLayout root, TextView topCancel, LinearLayout headerLayout, ImageView photoView, TextView tvName, LinearLayout userInfoLayout, LinearLayout teacherInfoLayout, LinearLayout dialingLayout, TextView callCountText, LinearLayout collectLayout, TextView collectCountText, LinearLayout pointsLayout, TextView integralText, LinearLayout publicStatusView, TextView statusText, TextView descriptionText, LinearLayout progressLayout, BannerViewPager<?> bannerView, TextView settingsView, TextView adviceView, TextView contactView, TextView servicePhoneView, TextView hotlineView, TextView icpView, TextView versionView) {
        super(root, topCancel, headerLayout, photoView, tvName, userInfoLayout, teacherInfoLayout, dialingLayout, callCountText, collectLayout, collectCountText, pointsLayout, integralText, publicStatusView, statusText, descriptionText, progressLayout, bannerView, settingsView, adviceView, contactView, servicePhoneView, hotlineView, icpView, versionView);
    }

    public static TeacherHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TeacherHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this page's own root even when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.fragment_teacher_mine, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static TeacherHomeBinding bind(View view) {
        // Position i here becomes constructor argument i + 1. For example, lay_view at index 15
        // becomes the progressLayout argument, and banner at index 16 becomes bannerView.
        int[] ids = {R.id.topCancel, R.id.headerLayout, R.id.photoView, R.id.tv_name, R.id.userInfoLayout, R.id.teacherInfoLayout, R.id.dialingLayout, R.id.tv_call_count, R.id.collectLayout, R.id.tv_collect_count, R.id.pointsLayout, R.id.tv_integral, R.id.publicStatusView, R.id.tv_status, R.id.tv_status_desc, R.id.lay_view, R.id.banner, R.id.settingsView, R.id.adviceView, R.id.contactView, R.id.servicePhoneView, R.id.hotlineView, R.id.icpView, R.id.versionView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // One missing id ends the loop with a NullPointerException, so the ids after it are
            // never checked.
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root is cast to LinearLayout, so the top element of this layout must be one.
        return new TeacherHomeBinding((LinearLayout) view, (TextView) found[0], (LinearLayout) found[1], (ImageView) found[2], (TextView) found[3], (LinearLayout) found[4], (LinearLayout) found[5], (LinearLayout) found[6], (TextView) found[7], (LinearLayout) found[8], (TextView) found[9], (LinearLayout) found[10], (TextView) found[11], (LinearLayout) found[12], (TextView) found[13], (TextView) found[14], (LinearLayout) found[15], (BannerViewPager<?>) found[16], (TextView) found[17], (TextView) found[18], (TextView) found[19], (TextView) found[20], (TextView) found[21], (TextView) found[22], (TextView) found[23]);
    }
}

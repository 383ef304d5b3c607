/*
 * Holds the twenty-five views of one page as final fields, assigned once in the constructor in
 * parameter order. It performs no view lookup, so the caller supplies every view, and argument
 * order is the only thing that matches views to fields. photoView is also exposed as ivAvatar, the
 * same ImageView under a second name, so code reading either field reaches one view. getRoot hands
 * back the root LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * The views of the teacher's "mine" page (fragment_teacher_mine): the header with photo and name,
 * the profile entries, the call/collect/points counters, the public status switch with its texts,
 * the profile progress banner, and the service links. The dispatchers read the photo as ivAvatar.
 * The page's binding is TeacherHomeBinding; this is the name ResponseObserver reads it by.
 */
public class FragmentTeacherMineBinding {
    public final LinearLayout root;
    public final TextView topCancel;
    public final LinearLayout headerLayout;
    public final ImageView photoView;
    public final TextView tvName;
    public final LinearLayout userInfoLayout;
    public final LinearLayout teacherInfoLayout;
    public final LinearLayout dialingLayout;
    public final TextView callCountText;
    public final LinearLayout collectLayout;
    public final TextView collectCountText;
    public final LinearLayout pointsLayout;
    public final TextView integralText;
    public final LinearLayout publicStatusView;
    public final TextView statusText;
    public final TextView descriptionText;
    public final LinearLayout progressLayout;
    public final BannerViewPager<?> bannerView;
    public final TextView settingsView;
    public final TextView adviceView;
    public final TextView contactView;
    public final TextView servicePhoneView;
    public final TextView hotlineView;
    public final TextView icpView;
    public final TextView versionView;

    /**
     * Not a constructor parameter: it is always set to the same object as photoView.
     */
    public final ImageView ivAvatar;

    /**
     * Takes its views by position, and many neighbouring parameters share a type. Swapping two of
     * the same type still compiles and binds the wrong view; for example, statusText and
     * descriptionText are adjacent TextViews, and so are the four service texts before icpView.
     */
    public FragmentTeacherMineBinding(LinearLayout root, TextView topCancel, LinearLayout headerLayout, ImageView photoView, TextView tvName, LinearLayout userInfoLayout, LinearLayout teacherInfoLayout, LinearLayout dialingLayout, TextView callCountText, LinearLayout collectLayout, TextView collectCountText, LinearLayout pointsLayout, TextView integralText, LinearLayout publicStatusView, TextView statusText, TextView descriptionText, LinearLayout progressLayout, BannerViewPager<?> bannerView, TextView settingsView, TextView adviceView, TextView contactView, TextView servicePhoneView, TextView hotlineView, TextView icpView, TextView versionView) {
        this.root = root;
        this.topCancel = topCancel;
        this.headerLayout = headerLayout;
        this.photoView = photoView;
        this.tvName = tvName;
        this.userInfoLayout = userInfoLayout;
        this.teacherInfoLayout = teacherInfoLayout;
        this.dialingLayout = dialingLayout;
        this.callCountText = callCountText;
        this.collectLayout = collectLayout;
        this.collectCountText = collectCountText;
        this.pointsLayout = pointsLayout;
        this.integralText = integralText;
        this.publicStatusView = publicStatusView;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.progressLayout = progressLayout;
        this.bannerView = bannerView;
        this.settingsView = settingsView;
        this.adviceView = adviceView;
        this.contactView = contactView;
        this.servicePhoneView = servicePhoneView;
        this.hotlineView = hotlineView;
        this.icpView = icpView;
        this.versionView = versionView;
        // Assigned from the photoView parameter, so ivAvatar and photoView always hold the same
        // reference, even when that reference is null.
        this.ivAvatar = photoView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

/*
 * Ties the notification settings layout to a title bar binding, the toggle row's text and the
 * toggle image, with etContent as a second name for the toggle. inflate builds the layout without
 * a parent and looks the three views up one after another, failing on the first one absent. The
 * constructor only stores what it is given, so a caller that builds the binding itself must supply
 * all four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * Binding of the notification settings screen (activity_notice_setting). NoticeSettingActivity
 * imports it under the name TabPagerBinding2, whose merged slots it reads: the title bar
 * (pagerHolder), the push toggle (inputView, selected while pushes are on) and the row text
 * beside it (headerView).
 */
public final class NoticeSettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarBinding pagerHolder;
    public final View headerView;
    public final View inputView;
    /** The push toggle again, under the name ClickHandler's notice case reads. */
    public final View etContent;

    /**
     * The two views are typed as TextView and ImageView, but the fields are plain View, so callers
     * must cast to use text or image methods.
     */
    public NoticeSettingBinding(LinearLayout root, TitleBarBinding pagerHolder, TextView headerView, ImageView inputView) {
        this.root = root;
        this.pagerHolder = pagerHolder;
        this.headerView = headerView;
        this.inputView = inputView;
        this.etContent = inputView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates the settings layout (not attached) and binds it. */
    public static NoticeSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params;
        // the caller attaching the view must supply them.
        View view = inflater.inflate(R.layout.activity_notice_setting, null, false);
        // id always holds the id tried last, so when a lookup fails the code falls through to the
        // throw below with that id. For example, if tv_notice is missing, the message names
        // tv_notice and not top.
        int id = R.id.top;
        View top = ViewBindings.findChildViewById(view, id);
        if (top != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(top);
            id = R.id.tv_notice;
            TextView headerView = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                id = R.id.iv_notice_switch;
                ImageView inputView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (inputView != null) {
                    return new NoticeSettingBinding((LinearLayout) view, titleBar, headerView, inputView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds a layout with an edit text, a title bar and three text views, and exposes each view under
 * two names. inflate looks the views up one by one, tracking the id being sought so the exception
 * names the first missing one, and passes them to the single constructor. The constructor copies
 * each argument into a base field and into the alias that another screen reads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.CommonUtils;

import cn.com.jw.R;

import app.binding.TitleBarBinding;

public final class ItemHeaderBinding {
    public final ViewGroup rootGroup;
    public final View contentView;
    public final TitleBarBinding topBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    /** The root under the name the self-introduction screen reads. */
    public final ViewGroup root;

    /**
     * The share poster screen's names for the same views: the poster image, the title bar and the
     * download, WeChat and Moments texts (tv_download, tv_wechat, tv_wx_circle in that order, which
     * the screen looks up as tv_code, tv_code_end and tv_code_start).
     */
    public final View ivCode;
    public final TitleBarBinding top;
    public final TextView tvCode;
    public final TextView tvCodeStart;
    public final TextView tvCodeEnd;

    public static ItemHeaderBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the root in a view
        // hierarchy.
        View view = inflater.inflate(2131558471, null, false);
        int id = 2131362008;
        // The first view is looked up as an AppCompatEditText but is kept only as a View, in
        // contentView and ivCode.
        AppCompatEditText contentView = (AppCompatEditText) CommonUtils.findChildViewById(view, 2131362008);
        if (contentView != null) {
            id = R.id.top;
            View topBarView = CommonUtils.findChildViewById(view, R.id.top);
            if (topBarView != null) {
                TitleBarBinding topBar = TitleBarBinding.bind(topBarView);
                id = 2131362603;
                TextView titleView = (TextView) CommonUtils.findChildViewById(view, 2131362603);
                if (titleView != null) {
                    id = 2131362607;
                    TextView subtitleView = (TextView) CommonUtils.findChildViewById(view, 2131362607);
                    if (subtitleView != null) {
                        id = 2131362672;
                        TextView footerView = (TextView) CommonUtils.findChildViewById(view, 2131362672);
                        if (footerView != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // LinearLayout here though the fields hold it as a ViewGroup.
                            return new ItemHeaderBinding((LinearLayout) view, contentView, topBar, titleView, subtitleView, footerView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemHeaderBinding(ViewGroup rootGroup, View contentView, TitleBarBinding topBar, TextView titleView, TextView subtitleView, TextView footerView) {
        this.rootGroup = rootGroup;
        this.contentView = contentView;
        this.topBar = topBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.root = rootGroup;
        this.ivCode = contentView;
        this.top = topBar;
        this.tvCode = titleView;
        // The names cross: subtitleView becomes tvCodeEnd and footerView becomes tvCodeStart, so
        // tvCodeStart is the last view found, not the second.
        this.tvCodeEnd = subtitleView;
        this.tvCodeStart = footerView;
    }
}

/*
 * inflate() inflates the viewer layout without a parent, then finds the banner and the close text,
 * in that order. It builds the binding only when both exist. The single throw at the end names
 * whichever id was being looked up when the search failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import cn.com.jw.R;

/**
 * Binding of the full-screen image viewer (activity_image_show) that both image viewers inflate:
 * the root, the page banner and the close text.
 */
public final class ImageViewerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final BannerViewPager<?> banner;
    public final AppCompatTextView closeText;

    public ImageViewerBinding(RelativeLayout root, BannerViewPager<?> banner, AppCompatTextView closeText) {
        this.root = root;
        this.banner = banner;
        this.closeText = closeText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the viewer layout (not attached) and binds it. */
    public static ImageViewerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_image_show, null, false);
        // id tracks the lookup in progress, so the throw below names R.id.banner if the banner is
        // absent, or R.id.tv_close if only the close text is.
        int id = R.id.banner;
        BannerViewPager<?> banner = (BannerViewPager<?>) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.tv_close;
            AppCompatTextView closeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (closeText != null) {
                // The cast assumes the layout's root is a RelativeLayout.
                return new ImageViewerBinding((RelativeLayout) view, banner, closeText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

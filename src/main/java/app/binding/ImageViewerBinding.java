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
 * Binding of the full-screen image viewer (activity_image_show) that both image viewers inflate
 * (they import it under the shrunk name i_2, hence the field names): the root (b), the page
 * banner (c) and the close text (d).
 */
public final class ImageViewerBinding implements ViewBinding {
    public final RelativeLayout b;
    public final BannerViewPager<?> c;
    public final AppCompatTextView d;

    public ImageViewerBinding(RelativeLayout root, BannerViewPager<?> banner, AppCompatTextView closeText) {
        this.b = root;
        this.c = banner;
        this.d = closeText;
    }

    @Override
    public View getRoot() {
        return b;
    }

    /** Inflates the viewer layout (not attached) and binds it. */
    public static ImageViewerBinding a(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_image_show, null, false);
        int id = R.id.banner;
        BannerViewPager<?> banner = (BannerViewPager<?>) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.tv_close;
            AppCompatTextView closeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (closeText != null) {
                return new ImageViewerBinding((RelativeLayout) view, banner, closeText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Holds the title bar's back text and collect toggle and makes them readable under many field
 * names. bind looks up both children and stops at the first one missing. The three-argument
 * constructor copies the back text into five fields and the collect view into two, then fills the
 * first and second slots with the same pair.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * Binding of the shared title bar (layout_top, included under the id top). The back text is read
 * by callers under several names (title, titleText, titleView, tvTitle, titleTv), as is the
 * collect toggle (tvCollection, collectView); all of them are the same views. The no-argument
 * form is the empty two-slot holder that TabPagerBinding fills through first and second.
 */
public final class TitleBarBinding {
    public View root;
    public TextView title;
    public TextView titleText;
    public TextView titleView;
    public TextView tvTitle;
    public TextView titleTv;
    public TextView tvCollection;
    public TextView collectView;
    public Object first;
    public Object second;

    /**
     * Leaves every field null, root included.
     */
    public TitleBarBinding() {
    }

    public TitleBarBinding(View root, TextView backView, TextView collectView) {
        this.root = root;
        this.title = backView;
        this.titleText = backView;
        this.titleView = backView;
        this.tvTitle = backView;
        this.titleTv = backView;
        this.tvCollection = collectView;
        this.collectView = collectView;
        // Some screens read the back text through the holder slots.
        this.first = backView;
        // second receives the collect view, so first and second together hold the same pair as the
        // named fields.
        this.second = collectView;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Binds an already inflated title bar and throws naming the first missing view.
     */
    public static TitleBarBinding bind(View view) {
        // id tracks the last id tried, so the error below names whichever lookup failed: tv_tit if
        // the back text is missing, tv_collect if only the toggle is missing.
        int id = R.id.tv_tit;
        TextView backView = (TextView) ViewBindings.findChildViewById(view, id);
        if (backView != null) {
            id = R.id.tv_collect;
            TextView collectView = (TextView) ViewBindings.findChildViewById(view, id);
            if (collectView != null) {
                return new TitleBarBinding(view, backView, collectView);
            }
        }
        // Reached only when a lookup has returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

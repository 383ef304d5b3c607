/*
 * Holds the recruiting web page's views once they have been found. The constructor stores them
 * unchanged, with no lookup or null check.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the recruiting web page, built by RecruitingWebActivity: the share icon, the title
 * and the frame the web view is added to.
 */
public final class RecruitingWebBinding {
    public final RelativeLayout root;
    public final ImageView ivShare;
    public final AppCompatTextView tvTitle;
    /**
     * A container only: the page's web view lives as its child, not as a field of this binding.
     */
    public final FrameLayout webContainer;

    public RecruitingWebBinding(RelativeLayout root, ImageView ivShare, AppCompatTextView tvTitle, FrameLayout webContainer) {
        this.root = root;
        this.ivShare = ivShare;
        this.tvTitle = tvTitle;
        this.webContainer = webContainer;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}

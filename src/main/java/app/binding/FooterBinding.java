/*
 * Wraps three layouts in one type, with kind saying which constructor ran and so which fields are
 * set; the rest stay null. bind() and inflate() each check their ids in sequence, tracking the
 * current id so that a failure names it, then pick the matching constructor. The empty-list
 * constructor stores each of its three views under several names, so screens with different field
 * names can share one binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * One binding class for three layouts, told apart by kind. bind() (kind 0) is the empty-list
 * footer (layout_empty): a hint and two action texts, which callers read under per-screen names.
 * inflate() (kind 1) is a tabbed screen: title bar, indicator and pager. The five-argument
 * constructor (kind 2) is a guide page: image and two texts.
 */
public final class FooterBinding {
    /**
     * Values 0 and 1 are fixed by their constructors; the guide-page constructor takes kind from
     * the caller.
     */
    public final int kind;
    public final View root;

    public View hintText;
    public View labelText;
    public View viewTeacherButton;
    public View sourcesText;
    public View more;
    public View publishDemandButton;
    public View settingsText;
    public View addInfo;

    public TitleBarBinding titleBar;
    public View indicator;
    public View magicIndicator;
    public View viewPager;

    public View image;
    public View firstText;
    public View secondText;

    /** The hint and the two actions again, as the teacher home's footer row reads them. */
    public View titleText;
    public View leftText;
    public View rightText;

    /**
     * hint may be null, which bind() passes for a footer found by more and add_info; hintText,
     * labelText and titleText are then null.
     */
    public FooterBinding(View root, View hint, View firstAction, View secondAction) {
        this.kind = 0;
        this.root = root;
        this.hintText = hint;
        this.labelText = hint;
        this.viewTeacherButton = firstAction;
        this.sourcesText = firstAction;
        this.more = firstAction;
        this.publishDemandButton = secondAction;
        this.settingsText = secondAction;
        this.addInfo = secondAction;
        this.titleText = hint;
        this.leftText = firstAction;
        this.rightText = secondAction;
    }

    public FooterBinding(LinearLayout root, TitleBarBinding titleBar, View indicator, View viewPager) {
        this.kind = 1;
        this.root = root;
        this.titleBar = titleBar;
        this.indicator = indicator;
        // indicator and magicIndicator are one view under two names.
        this.magicIndicator = indicator;
        this.viewPager = viewPager;
    }

    public FooterBinding(View root, View image, View firstText, View secondText, int kind) {
        this.kind = kind;
        this.root = root;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns root, the same as getRoot().
     */
    public View c() {
        return root;
    }

    /**
     * Binds an included empty-list footer; throws naming the first missing view.
     */
    public static FooterBinding bind(View view) {
        // The companion workbench's footer (fragment_companion_home) has no hint, only its two
        // actions: more (查看需求) and add_info (完善资料), the ids CompanionFragment's clicks read.
        View more = ViewBindings.findChildViewById(view, R.id.more);
        // This path needs both ids; with only one present, the code falls through to the tv_desc
        // lookup.
        View addInfo = ViewBindings.findChildViewById(view, R.id.add_info);
        if (more != null && addInfo != null) {
            return new FooterBinding(view, null, more, addInfo);
        }
        // id tracks the lookup in progress, so the message names the first missing id of tv_desc,
        // tv_teacher and tv_pub; e.g. a footer with more but no add_info and no tv_desc fails
        // naming tv_desc.
        int id = R.id.tv_desc;
        TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
        if (hint != null) {
            id = R.id.tv_teacher;
            TextView firstAction = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstAction != null) {
                id = R.id.tv_pub;
                TextView secondAction = (TextView) ViewBindings.findChildViewById(view, id);
                if (secondAction != null) {
                    return new FooterBinding(view, hint, firstAction, secondAction);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the tabbed screen (activity_pub_manage) without a parent.
     */
    public static FooterBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is returned unattached and must be a LinearLayout
        // for the cast below.
        View view = inflater.inflate(R.layout.activity_pub_manage, null, false);
        int id = R.id.top;
        View top = ViewBindings.findChildViewById(view, id);
        if (top != null) {
            // The title bar is bound as soon as its include is found, before the indicator and
            // pager checks.
            TitleBarBinding titleBar = TitleBarBinding.bind(top);
            id = R.id.magic_tablayout;
            View indicator = ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                id = R.id.viewpager;
                View viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // This constructor sets kind to 1; the indicator and pager are kept as plain
                    // Views.
                    return new FooterBinding((LinearLayout) view, titleBar, indicator, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

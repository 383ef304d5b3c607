/*
 * Inflates a layout whose root must be a NestedScrollView, finds nine required child views by
 * recursive search and keeps them in a LocationListBinding, then in initViews shows the tag
 * section when the "tag" argument is 1. newInstance writes that argument, and initViews reads it
 * with requireArguments, which throws when no arguments were set, so a fragment built with the
 * bare constructor fails there. initViews also dereferences binding, so it has to run after
 * createView has succeeded.
 */
package cn.com.jw.teacher.parent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.base.BaseFragment;

import app.binding.LocationListBinding;

import cn.com.jw.view.AutomaticWrapLayout;

import app.util.CommonUtils;

public final class ParentDetailFragment extends BaseFragment {
    public static final ParentDetailCompanion Companion = new ParentDetailCompanion();

    /**
     * A new page for the teacher detail screen; "tag" carries where the screen was opened from
     * (1 shows the tag section).
     */
    public static ParentDetailFragment newInstance(int tag) {
        ParentDetailFragment fragment = new ParentDetailFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Null until createView succeeds; each createView call replaces it with a fresh binding over
     * the newly inflated views.
     */
    public LocationListBinding binding;

    @Override
    public final void initViews() {
        // Any other tag, including 0, leaves the section at whatever visibility the layout gives
        // it.
        if (requireArguments().getInt("tag") == 1) {
            this.binding.tagSection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View v = inflater.inflate(2131558561, container, false);
        // i is set to each id just before that id is looked up, so when a lookup returns null and
        // control falls out of the nested ifs, the exception below names that view; e.g. if both
        // LinearLayouts are found but the AutomaticWrapLayout lookup returns null, i is 2131362206
        // at the throw.
        int i = 2131362192;
        LinearLayout linearLayout = (LinearLayout) CommonUtils.findViewByIdRecursive(v, 2131362192);
        if (linearLayout != null) {
            i = 2131362204;
            LinearLayout linearLayout2 = (LinearLayout) CommonUtils.findViewByIdRecursive(v, 2131362204);
            if (linearLayout2 != null) {
                i = 2131362206;
                AutomaticWrapLayout automaticWrapLayout = (AutomaticWrapLayout) CommonUtils.findViewByIdRecursive(v, 2131362206);
                if (automaticWrapLayout != null) {
                    i = 2131362237;
                    LinearLayout linearLayout3 = (LinearLayout) CommonUtils.findViewByIdRecursive(v, 2131362237);
                    if (linearLayout3 != null) {
                        i = 2131362592;
                        TextView textView = (TextView) CommonUtils.findViewByIdRecursive(v, 2131362592);
                        if (textView != null) {
                            i = 2131362615;
                            TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(v, 2131362615);
                            if (textView2 != null) {
                                i = 2131362620;
                                TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(v, 2131362620);
                                if (textView3 != null) {
                                    i = 2131362714;
                                    TextView textView4 = (TextView) CommonUtils.findViewByIdRecursive(v, 2131362714);
                                    if (textView4 != null) {
                                        i = 2131362722;
                                        TextView textView5 = (TextView) CommonUtils.findViewByIdRecursive(v, 2131362722);
                                        if (textView5 != null) {
                                            // The cast requires the inflated root itself to be a
                                            // NestedScrollView.
                                            NestedScrollView root = (NestedScrollView) v;
                                            this.binding = new LocationListBinding(root, linearLayout, linearLayout2, automaticWrapLayout, linearLayout3, textView, textView2, textView3, textView4, textView5);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    public static final class ParentDetailCompanion {
    }
}

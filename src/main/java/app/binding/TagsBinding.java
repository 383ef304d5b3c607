/*
 * Holds the teacher list's views, stores them unchanged and exposes each chip container under two
 * names. categoryLayout and regionLayout are the same objects as subjectLayout and cityLayout, so
 * chips added through one name appear under the other.
 */
package app.binding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.view.AutomaticWrapLayout;

/**
 * Binding of the published teacher list (built by PublishedTeacherFragment): the city and subject
 * chips, the notice bar (titleLayout) with its text, and the list.
 */
public final class TagsBinding {
    public final NestedScrollView root;
    public final AutomaticWrapLayout cityLayout;
    public final AutomaticWrapLayout subjectLayout;
    /**
     * A nested binding, so the notice bar itself is reached as titleLayout.root.
     */
    public final WrapperBinding titleLayout;
    public final RecyclerView recyclerView;
    public final TextView tagLabel;
    /** The subject and city chips under the names the tag callback reads. */
    public final AutomaticWrapLayout categoryLayout;
    public final AutomaticWrapLayout regionLayout;

    public TagsBinding(NestedScrollView root, AutomaticWrapLayout cityLayout, AutomaticWrapLayout subjectLayout, WrapperBinding titleLayout, RecyclerView recyclerView, TextView tagLabel) {
        this.root = root;
        this.cityLayout = cityLayout;
        this.subjectLayout = subjectLayout;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.tagLabel = tagLabel;
        // Subject maps to category and city maps to region. Swapping these two lines would send
        // subject chips to code that reads regions.
        this.categoryLayout = subjectLayout;
        this.regionLayout = cityLayout;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}

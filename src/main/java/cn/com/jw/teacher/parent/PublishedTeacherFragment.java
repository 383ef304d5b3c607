/*
 * Shows a seven-column grid of 21 cells inside a NestedScrollView, built from a fixed list of
 * Items, plus a tag label and title layout shown only when the "tag" argument is 1. createView
 * binds the views into a TagsBinding; initViews then reads the argument, sets up the grid with
 * dividers and its adapter, and fills the list. Each cell shows its image only when its Item's
 * isSelect is true. initViews depends on binding, so createView must run first.
 */
package cn.com.jw.teacher.parent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.binding.TagsBinding;
import app.binding.WrapperBinding;

import cn.com.jw.data.Item;
import cn.com.jw.view.AutomaticWrapLayout;

import app.adapter.ItemAdapter;

import app.util.CommonUtils;

import app.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public final class PublishedTeacherFragment extends BaseFragment {
    public static final ParentCalendarCompanion Companion = new ParentCalendarCompanion();

    /**
     * A new page for the teacher detail screen; "tag" carries where the screen was opened from
     * (1 shows the tag section).
     */
    public static PublishedTeacherFragment newInstance(int tag) {
        PublishedTeacherFragment fragment = new PublishedTeacherFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }
    public ParentCalendarAdapter adapter;
    public TagsBinding binding;
    /**
     * Rebuilt from scratch in every initViews call.
     */
    public final ArrayList<Item> items = new ArrayList<>();
    /** The same list under the name the merged dispatcher classes use. */
    public final ArrayList<Item> timeItems = items;
    /**
     * Stays 0 when there are no arguments; Bundle.getInt also gives 0 for a missing key.
     */
    public int tag;

    /**
     * Non-static inner class, so each instance keeps a reference to the fragment.
     */
    public final class ParentCalendarAdapter extends ItemAdapter {
        public ParentCalendarAdapter() {
            super();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
            // Every cell uses the same layout regardless of viewType.
            return new RecyclerViewHolder(2131558604, viewGroup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
            Item item = (Item) obj;
            ImageView imageView = (ImageView) recyclerViewHolder.findView(2131362157);
            // Both branches set visibility because view holders are recycled; without the GONE
            // branch a reused cell could keep the image of an earlier selected item.
            if (item.isSelect) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void initViews() {
        // Checked before requireArguments, which would throw when no arguments are set.
        if (getArguments() != null) {
            this.tag = requireArguments().getInt("tag");
        }
        if (this.tag == 1) {
            this.binding.tagLabel.setVisibility(View.VISIBLE);
            this.binding.titleLayout.root.setVisibility(View.VISIBLE);
        }
        // Seven columns, so each group of seven Items from the loop below fills one grid row.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(getActivity(), 0);
        // Both divider decorations use the same drawable.
        horizontalDivider.setDrawable(ContextCompat.getDrawable(requireActivity(), 2131230942));
        DividerItemDecoration verticalDivider = new DividerItemDecoration(getActivity(), 1);
        verticalDivider.setDrawable(ContextCompat.getDrawable(requireActivity(), 2131230942));
        this.binding.recyclerView.addItemDecoration(verticalDivider);
        this.binding.recyclerView.addItemDecoration(horizontalDivider);
        this.adapter = new ParentCalendarAdapter();
        this.binding.recyclerView.setAdapter(this.adapter);
        // Cleared first so a repeated initViews does not append a second set of cells.
        this.items.clear();
        // Outer i is the row (0 to 2), inner j runs 1 to 7, giving 21 Items in the order "1-0" …
        // "7-0", "1-1" … "7-2".
        for (int i = 0; i < 3; i++) {
            for (int j = 1; j < 8; j++) {
                this.items.add(new Item("", j + "-" + i));
            }
        }
        this.adapter.setItems(this.items);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // i is set to each id before it is looked up, so the exception below names the first one
        // not found.
        View v = inflater.inflate(2131558560, container, false);
        int i = 2131362194;
        AutomaticWrapLayout automaticWrapLayout = (AutomaticWrapLayout) CommonUtils.findViewByIdRecursive(v, 2131362194);
        if (automaticWrapLayout != null) {
            i = 2131362221;
            AutomaticWrapLayout automaticWrapLayout2 = (AutomaticWrapLayout) CommonUtils.findViewByIdRecursive(v, 2131362221);
            if (automaticWrapLayout2 != null) {
                i = 2131362227;
                View titleBarView = CommonUtils.findViewByIdRecursive(v, 2131362227);
                if (titleBarView != null) {
                    // The found title bar view must be a LinearLayout, as the cast into
                    // WrapperBinding requires.
                    WrapperBinding wrapperBinding = new WrapperBinding((LinearLayout) titleBarView);
                    i = 2131362401;
                    RecyclerView recyclerView = (RecyclerView) CommonUtils.findViewByIdRecursive(v, 2131362401);
                    if (recyclerView != null) {
                        i = 2131362714;
                        TextView textView = (TextView) CommonUtils.findViewByIdRecursive(v, 2131362714);
                        if (textView != null) {
                            // The inflated root itself must be a NestedScrollView.
                            NestedScrollView root = (NestedScrollView) v;
                            this.binding = new TagsBinding(root, automaticWrapLayout, automaticWrapLayout2, wrapperBinding, recyclerView, textView);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; i holds that view's id.
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    public static final class ParentCalendarCompanion {
    }
}

/*
 * Shows a tag-picking screen titled 教学特点 ("teaching features"): a three-column grid of items, a
 * primary row of tag chips headed by a custom chip, and a secondary row of chosen highlights with
 * a count label. createContentView stores the TagListBinding that every other method reads through
 * getBinding, so it must run first. initView builds the grid and the primary row, and initData
 * asks NursingModel for its list with appType "1". refreshTags and refreshHighlights clear and
 * rebuild their rows from tags and highlights, and an open dialog is dismissed on destroy.
 */
package cn.com.jw.teacher.teacher;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ItemAdapter;
import app.binding.TagListBinding;
import app.callback.ActionDispatcher;
import app.companion.AccompanyingClickListener;
import app.companion.ClickHandler;
import app.dialog.InputDialog;
import app.ui.handlers.SkipClickListener;
import app.text.StringUtils;
import app.parentui.HighlightClickListener;
import app.teacher.HiltComponentActivity;
import app.teacher.TeacherFeaturesItemClickListener;

import cn.com.jw.data.Item;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.R;

import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
public final class TeacherFeaturesActivity extends HiltComponentActivity {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int CLASS_INIT = 0;
    public static final int defaultCode = 0;
    /**
     * Created in initView and null before that, hence the checkNotNull on each later read.
     */
    public ItemAdapter adapter;
    /**
     * Assigned only in createContentView and read through getBinding.
     */
    public TagListBinding binding;
    public boolean dataLoaded;
    /**
     * No method here opens it; onDestroy dismisses it and clears the field when it is set.
     */
    public InputDialog dialog;
    /**
     * The count label in refreshHighlights writes 10 as literal text rather than reading this
     * field.
     */
    public final int maxHighlights = 10;
    public ArrayList<String> highlights = new ArrayList<>();
    public final ArrayList<Item> items = new ArrayList<>();
    /**
     * Labels for the primary row; refreshTags puts them after the custom chip, so tags.get(i) sits
     * at row position i + 1.
     */
    public final ArrayList<String> tags = new ArrayList<>();
    /**
     * Nothing is built until getValue; ViewModelLazy then takes the store, factory and extras from
     * this activity through the three suppliers.
     */
    public final ViewModelLazy teacherViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TeacherModel.class), new TeacherStoreSupplier(this), new TeacherFactorySupplier(this), new TeacherExtrasSupplier(this));
    /** The same view model under the name the merged dispatcher classes use. */
    public final ViewModelLazy teacherViewModel = teacherViewModel$delegate;
    /**
     * Same lazy pattern for NursingModel; the getValue call in initData is what creates it here.
     */
    public final ViewModelLazy nursingViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NursingModel.class), new NursingStoreSupplier(this), new NursingFactorySupplier(this), new NursingExtrasSupplier(this));

    /**
     * Throws UninitializedPropertyAccessException if called before createContentView has stored
     * the binding.
     */
    private TagListBinding getBinding() {
        TagListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, since the call above always throws; it only ends the branch for Java.
            throw null;
        }
        return binding;
    }

    /** Back from the title (the merged click handler's case): BaseActivity's back handling. */
    public final void onBackClick() {
        handleBack();
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) getBinding().topBar.titleText).setText("教学特点");
        // Three columns, so seven items, for example, fill rows of 3, 3 and 1.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        // Orientation 1 is VERTICAL, drawing a divider under each item; the 0 used below is
        // HORIZONTAL, drawing one at each item's right edge.
        DividerItemDecoration verticalDivider = new DividerItemDecoration(this.context, 1);
        Drawable verticalDrawable = ContextCompat.getDrawable(this.context, R.drawable.stroke_divider_vertical);
        Intrinsics.checkNotNull(verticalDrawable);
        verticalDivider.setDrawable(verticalDrawable);
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(this.context, 0);
        Drawable horizontalDrawable = ContextCompat.getDrawable(this.context, R.drawable.stroke_divider_horizontal);
        Intrinsics.checkNotNull(horizontalDrawable);
        horizontalDivider.setDrawable(horizontalDrawable);
        getBinding().recyclerView.addItemDecoration(horizontalDivider);
        getBinding().recyclerView.addItemDecoration(verticalDivider);
        ItemAdapter itemAdapter = new ItemAdapter();
        this.adapter = itemAdapter;
        getBinding().recyclerView.setAdapter(itemAdapter);
        ItemAdapter listAdapter = this.adapter;
        Intrinsics.checkNotNull(listAdapter);
        // The adapter gets the items list, which starts empty; nothing in this class adds to it.
        listAdapter.setList(this.items);
        ItemAdapter clickAdapter = this.adapter;
        Intrinsics.checkNotNull(clickAdapter);
        clickAdapter.onItemClickListener = new TeacherFeaturesItemClickListener(this);
        refreshTags();
    }

    @Override
    public final View createContentView() {
        TagListBinding tagListBinding = TagListBinding.inflate(getLayoutInflater());
        this.binding = tagListBinding;
        LinearLayout root = tagListBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void initData() {
        // Requests the list with appType "1" (TeacherHighlightsActivity sends "2") and observes
        // the result with this activity as lifecycle owner, through ActionDispatcher(this, 25).
        HashMap params = StringUtils.hashMapOf("appType", "1");
        ((NursingModel) this.nursingViewModel$delegate.getValue()).loadBrightspotList(params).observe(this, new ActionDispatcher(this, 25));
    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) getBinding().topBar.titleText).setOnClickListener(new ClickHandler(this, 7));
        // This ClickHandler is the app.ui.handlers class, not the app.companion one used on the
        // title; its code is 11.
        getBinding().subtitleView.setOnClickListener(new app.ui.handlers.ClickHandler(this, 11));
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed after the base teardown, and the field is nulled so the
        // destroyed activity holds no reference to it.
        super.onDestroy();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * Rebuilds the secondary row from highlights and refreshes the count label; call it after any
     * change to that list.
     */
    public final void refreshHighlights() {
        getBinding().secondaryTags.removeAllViews();
        int size = this.highlights.size();
        for (int i = 0; i < size; i++) {
            // With a null parent, the root layout parameters of item_tag are not applied.
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_tag, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            textView.setText(this.highlights.get(i));
            // Each listener keeps its chip's index i into highlights, fixed at rebuild time.
            textView.setOnClickListener(new HighlightClickListener(this, i, 3));
            getBinding().secondaryTags.addView(view);
        }
        // With three highlights the text reads 选择你的亮点，可选填（3/10）, with the 3 inside the orange font
        // tag.
        String text = StringUtils.builderOf("选择你的亮点，可选填（<font color='#FA6400'>")
                .append(this.highlights.size()).append("</font>/10）").toString();
        // Html.fromHtml turns the font tag into colored text instead of showing the markup.
        getBinding().titleView.setText(Html.fromHtml(text));
    }

    /**
     * Rebuilds the primary row: one custom chip first, then one chip per tag, after clearing the
     * old chips.
     */
    public final void refreshTags() {
        getBinding().primaryTags.removeAllViews();
        View customView = LayoutInflater.from(this.context).inflate(R.layout.item_tag, null);
        TextView customText = (TextView) customView.findViewById(R.id.tv_title);
        customText.setText("自定义");
        customText.setBackgroundResource(R.drawable.gray_tag);
        customText.setTextColor(getColor(R.color.textSecondary));
        customText.setCompoundDrawables(null, null, null, null);
        customText.setOnClickListener(new SkipClickListener(this, 10));
        getBinding().primaryTags.addView(customView);
        int size = this.tags.size();
        for (int i = 0; i < size; i++) {
            View tagView = LayoutInflater.from(this.context).inflate(R.layout.item_tag, null);
            TextView tagText = (TextView) tagView.findViewById(R.id.tv_title);
            tagText.setText(this.tags.get(i));
            // Index i points into tags, not at the row position, which is one higher.
            tagText.setOnClickListener(new AccompanyingClickListener(this, i, 2));
            getBinding().primaryTags.addView(tagView);
        }
    }
}

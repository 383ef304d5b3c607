/*
 * Lets the user pick up to ten highlight tags and save them. initData asks NursingModel for the
 * highlight list with appType "4" and hands the answer to CallbackDispatcher case 8.
 * renderPresetTags draws a custom chip followed by one chip per entry in presetTags, and
 * renderSelectedTags draws one chip per entry in selectedTags and updates the count header. submit
 * joins selectedTags into one comma list and saves it, guarded by the editing flag. Every view
 * access goes through binding, so createContentView must run before initView, initListeners and
 * either render method.
 */
package cn.com.jw.nursing.companion;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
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
import app.callback.ActionDispatcher;
import app.callback.LiveDataBuilder;
import app.companion.ClickDispatcher;
import app.companion.ClickDispatcher2;
import app.core.PrefsStore;
import app.nursing.SaveBrightspotContinuation;
import cn.com.jw.R;

import cn.com.jw.data.Item;
import cn.com.jw.model.nursing.NursingModel;

import app.binding.TagListBinding;

import app.dialog.InputDialog;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.SkipClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.callback.CallbackDispatcher;


import app.companion.BaseHighlightsActivity;
import app.companion.HighlightItemClickListener;
import app.companion.TeacherClickListener;

import app.text.StringUtils;

public final class MyHighlightsActivity extends BaseHighlightsActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set by createContentView; each method here throws an uninitialized-property exception if it
     * is still null.
     */
    public TagListBinding binding;
    /**
     * Starts false; in this class, only submit sets it, to true, just before sending.
     */
    public boolean editing;
    /**
     * If present, onDestroy dismisses it and clears the field.
     */
    public InputDialog dialog;
    /**
     * Tags the user chose. Their order is kept both in the chips and in the saved comma list, and
     * the header counts them against 10.
     */
    public ArrayList<String> selectedTags = new ArrayList();
    /**
     * The list given to the grid adapter in initView.
     */
    public final ArrayList<Item> highlights = new ArrayList();
    /** The grid's items, under the name the tag-removal click (ClickDispatcher2 0) reads. */
    public final ArrayList<Item> tagItems = highlights;
    /** Read by the tag clicks (TeacherClickListener 2, ClickHandler 3); it carries no state. */
    public static final int initialCount = 0;
    /**
     * Source of the preset chips; each chip's index in this list is passed to its click handler.
     */
    public final ArrayList<String> presetTags = new ArrayList();
    /**
     * Null until initView creates it.
     */
    public ItemAdapter adapter;
    /**
     * NursingModel is looked up on the first getViewModel call, using the three Highlights
     * providers for the store, factory and creation extras.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Ten, the same limit the count header shows as literal text.
     */
    public final int maxCount = 10;

    public MyHighlightsActivity() {
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NursingModel.class), new HighlightsViewModelStoreProvider(this), new HighlightsDefaultFactoryProvider(this), new HighlightsCreationExtrasProvider(this));
    }

    @Override
    public final void initView() {
        // Sets the title, then the preset chips, then the three-column grid; because the chips
        // come first, renderPresetTags already needs the binding here.
        TagListBinding tagListBinding = this.binding;
        if (tagListBinding != null) {
            ((AppCompatTextView) tagListBinding.topBar.titleText).setText("我的亮点");
            // If presetTags is empty, only the custom chip is drawn.
            renderPresetTags();
            TagListBinding tagListBinding2 = this.binding;
            if (tagListBinding2 != null) {
                // Three columns per row.
                tagListBinding2.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
                // 1 is DividerItemDecoration.VERTICAL, which draws a divider below each item; the
                // 0 used below is HORIZONTAL, which draws one to the right of each item.
                DividerItemDecoration decoration = new DividerItemDecoration(this.mContext, 1);
                Drawable drawable = ContextCompat.getDrawable(this.mContext, R.drawable.vertical_divider_drawable8);
                // checkNotNull throws if getDrawable returns null, so null is never handed to the
                // decoration.
                Intrinsics.checkNotNull(drawable);
                decoration.setDrawable(drawable);
                DividerItemDecoration decoration2 = new DividerItemDecoration(this.mContext, 0);
                Drawable drawable2 = ContextCompat.getDrawable(this.mContext, R.drawable.vertical_divider_drawable7);
                Intrinsics.checkNotNull(drawable2);
                decoration2.setDrawable(drawable2);
                TagListBinding tagListBinding3 = this.binding;
                if (tagListBinding3 != null) {
                    // Decorations draw in the order they are added: the horizontal one first, then
                    // the vertical one.
                    tagListBinding3.recyclerView.addItemDecoration(decoration2);
                    TagListBinding tagListBinding4 = this.binding;
                    if (tagListBinding4 != null) {
                        tagListBinding4.recyclerView.addItemDecoration(decoration);
                        this.adapter = new ItemAdapter();
                        TagListBinding tagListBinding5 = this.binding;
                        if (tagListBinding5 != null) {
                            tagListBinding5.recyclerView.setAdapter(this.adapter);
                            ItemAdapter itemAdapter = this.adapter;
                            Intrinsics.checkNotNull(itemAdapter);
                            itemAdapter.submitList(this.highlights);
                            ItemAdapter itemAdapter2 = this.adapter;
                            Intrinsics.checkNotNull(itemAdapter2);
                            itemAdapter2.onItemClickListener = new HighlightItemClickListener(this);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View createContentView() {
        // Stores the binding that every other method reads, and returns its root as the content
        // view.
        TagListBinding inflate = TagListBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        LinearLayout root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Saves the selected tags as one comma list (companion/center/tags/save); ActionDispatcher 9
     * takes the answer and clears editing. A save already running is not sent twice.
     */
    public final void submit() {
        if (editing) {
            return;
        }
        // Set before the request, so a second tap while the save runs returns at the guard above.
        editing = true;
        HashMap<String, String> params = new HashMap<>();
        // userId comes from the stored "user_id" preference, or "" when none is stored; toString
        // turns the stored value into text.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        // Example: ["A", "B"] becomes "A,B"; an empty list gives "".
        params.put("tags", TextUtils.join(",", selectedTags));
        // The observer is bound to this activity's lifecycle and is removed when the activity is
        // destroyed.
        LiveDataBuilder.liveDataOf(new SaveBrightspotContinuation(getViewModel(), params, null)).observe(this, new ActionDispatcher(this, 9));
    }

    /**
     * Returns the same NursingModel on every call while the activity's ViewModelStore holds it.
     */
    public final NursingModel getViewModel() {
        return (NursingModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initData() {
        HashMap hashMap = StringUtils.mapOf("appType", "4");
        // CallbackDispatcher case 8 handles the list answer.
        getViewModel().loadBrightspotList(hashMap).observe(this, new CallbackDispatcher(this, 8));
    }

    @Override
    public final void initListeners() {
        TagListBinding tagListBinding = this.binding;
        if (tagListBinding != null) {
            ((AppCompatTextView) tagListBinding.topBar.titleText).setOnClickListener(new ClickHandler(this, 3));
            TagListBinding tagListBinding2 = this.binding;
            if (tagListBinding2 != null) {
                tagListBinding2.subtitleView.setOnClickListener(new SkipClickListener(this, 3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // The base cleanup runs first. Then any open input dialog is dismissed and the field is
        // cleared, so the finished activity no longer holds the dialog.
        super.onDestroy();
        InputDialog inputDialog = this.dialog;
        if (inputDialog != null) {
            Intrinsics.checkNotNull(inputDialog);
            inputDialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * Rebuilds the preset row from scratch. Example: presetTags ["A", "B"] yields three children:
     * the custom chip, then A with index 0 and B with index 1.
     */
    public final void renderPresetTags() {
        TagListBinding tagListBinding = this.binding;
        if (tagListBinding != null) {
            // Clearing first keeps repeated calls from stacking duplicate chips.
            tagListBinding.primaryTags.removeAllViews();
            // Inflated with no parent, so the chip's own layout_ attributes are not applied;
            // addView gives it the row's default layout params.
            View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.item_tag, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
            textView.setText("自定义");
            textView.setBackgroundResource(R.drawable.trans_bg_full_r4_border_ff8400);
            textView.setTextColor(getColor(R.color.color_ff8400));
            // Removes any compound drawables the tag layout sets, so the custom chip shows text
            // only.
            textView.setCompoundDrawables(null, null, null, null);
            // ClickDispatcher case 1 handles the custom chip.
            textView.setOnClickListener(new ClickDispatcher(this, 1));
            TagListBinding tagListBinding2 = this.binding;
            if (tagListBinding2 != null) {
                tagListBinding2.primaryTags.addView(inflate);
                int size = this.presetTags.size();
                for (int i = 0; i < size; i++) {
                    View inflate2 = LayoutInflater.from(this.mContext).inflate(R.layout.item_tag, null);
                    TextView textView2 = (TextView) inflate2.findViewById(R.id.tv_title);
                    textView2.setText(this.presetTags.get(i));
                    // Captures i, the chip's index in presetTags when the row is rendered.
                    textView2.setOnClickListener(new TeacherClickListener(this, i, 2));
                    TagListBinding tagListBinding3 = this.binding;
                    if (tagListBinding3 != null) {
                        tagListBinding3.primaryTags.addView(inflate2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Rebuilds the selected-tag row and the count header from selectedTags.
     */
    public final void renderSelectedTags() {
        TagListBinding tagListBinding = this.binding;
        if (tagListBinding != null) {
            tagListBinding.secondaryTags.removeAllViews();
            int size = this.selectedTags.size();
            for (int i = 0; i < size; i++) {
                View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.item_tag, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
                textView.setText(this.selectedTags.get(i));
                // The index is fixed when the chip is built, so any change to selectedTags needs a
                // new render before the chips point at the right entries.
                textView.setOnClickListener(new ClickDispatcher2(this, i, 0));
                TagListBinding tagListBinding2 = this.binding;
                if (tagListBinding2 != null) {
                    tagListBinding2.secondaryTags.addView(inflate);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The header is HTML parsed by Html.fromHtml, with the count inside a colored font
            // tag; with 3 tags selected it shows a colored 3 followed by /10.
            StringBuilder builder = StringUtils.newBuilder("选择你的亮点，可选填（<font color='#FA6400'>");
            builder.append(this.selectedTags.size());
            builder.append("</font>/10）");
            String sb = builder.toString();
            TagListBinding tagListBinding3 = this.binding;
            if (tagListBinding3 != null) {
                tagListBinding3.titleView.setText(Html.fromHtml(sb));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}

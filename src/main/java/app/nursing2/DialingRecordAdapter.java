/*
 * Fills list rows from DialingRecord items. onCreateViewHolder builds a DialingRecordViewHolder,
 * which inflates the row and resolves its views into a DialingRecordBinding once. onBindViewHolder
 * then writes one record's photo, call time, region, sex, name, price, service tags and deleted
 * marker into that binding. The companion type string is split at commas into one inflated tag
 * view per piece, and the tags are rebuilt from scratch on every bind. Images load through
 * ActivityUtils using the adapter's item context.
 */
package app.nursing2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialingRecordBinding;
import app.util.CommonUtils;

import cn.com.jw.data.DialingRecord;

import com.google.android.material.imageview.ShapeableImageView;

import app.util.ActivityUtils;

import java.util.ArrayList;

import app.util.StringBuilders;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.ItemAdapter;

public final class DialingRecordAdapter extends ItemAdapter {
    public DialingRecordAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Fails fast on a null parent, because the holder inflates from parent's context.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DialingRecordViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // The casts assume holders from onCreateViewHolder and DialingRecord items; anything else
        // throws ClassCastException.
        DialingRecordViewHolder dialingRecordViewHolder = (DialingRecordViewHolder) holder;
        DialingRecord dialingRecord = (DialingRecord) item;
        // A null item stops binding here with an exception, before any view changes.
        Intrinsics.checkNotNull(dialingRecord);
        // Photo loading is handed to ActivityUtils with getItemContext(), the context supplied by
        // the ItemAdapter base.
        ActivityUtils.loadImage(getItemContext(), dialingRecord.getUserPhoto(), dialingRecordViewHolder.binding.photoImage);
        dialingRecordViewHolder.binding.callTimeText.setText(dialingRecord.getCallTime());
        // A null or empty region clears the text so a recycled row does not keep the previous
        // record's region; otherwise the label is prefixed, so region X shows as 陪护区域：X.
        if (!TextUtils.isEmpty(dialingRecord.getRegionName())) {
            dialingRecordViewHolder.binding.regionText.setText(StringBuilders.of("陪护区域：").append(dialingRecord.getRegionName()).toString());
        } else {
            dialingRecordViewHolder.binding.regionText.setText("");
        }
        dialingRecordViewHolder.binding.sexText.setText(dialingRecord.getSexName());
        dialingRecordViewHolder.binding.userNameText.setText(dialingRecord.getUserName());
        dialingRecordViewHolder.binding.priceText.setText(dialingRecord.getPrice());
        // Service names arrive as one comma-separated string; for example A,B,C yields three tags,
        // while A alone yields one.
        String content = dialingRecord.getCompanionTypeName();
        // Starts empty so the single-value branch can add to it; the comma branch replaces it with
        // the list returned by StringUtils.split.
        ArrayList serviceList = new ArrayList();
        if (!TextUtils.isEmpty(content)) {
            if (StringUtils.contains(content, ",")) {
                // The cast needs StringUtils.split to return an ArrayList at runtime, otherwise it
                // throws ClassCastException.
                serviceList = (ArrayList) StringUtils.split(content, new String[]{","});
            } else {
                serviceList.add(content);
            }

            // Old tags from a recycled row are cleared before new ones are added; without this,
            // tags would pile up across binds.
            dialingRecordViewHolder.binding.tagLayout.removeAllViews();
            for (Object next : serviceList) {
                String label = (String) next;
                // Each tag inflates its own layout with a null root, so the view has no parent
                // until addView below, and the root element's layout params from the XML are not
                // applied.
                View view = LayoutInflater.from(getItemContext()).inflate(2131558599, null);
                ((TextView) view.findViewById(2131362712)).setText(label);
                dialingRecordViewHolder.binding.tagLayout.addView(view);
            }
        } else {
            // With no service names, the tag area is only emptied.
            dialingRecordViewHolder.binding.tagLayout.removeAllViews();
        }

        // Only isDel() equal to 1 shows the deleted view. Any other value hides it, which also
        // resets what a recycled row showed before.
        if (dialingRecord.isDel() == 1) {
            dialingRecordViewHolder.binding.deletedView.setVisibility(View.VISIBLE);
        } else {
            dialingRecordViewHolder.binding.deletedView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row view and its DialingRecordBinding, resolved once per holder.
     */
    public static final class DialingRecordViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned once in the constructor; every field written in onBindViewHolder is reached
         * through it.
         */
        public final DialingRecordBinding binding;

        private DialingRecordViewHolder(View itemView, ViewGroup parent) {
            super(itemView);
            // bindView throws on the first missing child, so no holder is ever built with a
            // partial binding.
            binding = bindView(itemView, parent);
        }

        // Looks up the item's child views; throws for the first required id that is missing.
        private static DialingRecordBinding bindView(View rootView, ViewGroup parent) {
            // id is updated before each lookup, so the exception after the chain reports the id
            // that failed.
            int id;
            RelativeLayout relativeLayout;
            ShapeableImageView shapeableImageView;
            ImageView imageView;
            LinearLayout linearLayout;
            TextView textView;
            TextView textView2;
            AppCompatTextView appCompatTextView;
            AppCompatTextView appCompatTextView2;
            TextView textView3;
            id = 2131362153;
            shapeableImageView = (ShapeableImageView) CommonUtils.findViewByIdRecursive(rootView, 2131362153);
            if (shapeableImageView != null) {
                id = 2131362167;
                imageView = (ImageView) CommonUtils.findViewByIdRecursive(rootView, 2131362167);
                if (imageView != null) {
                    id = 2131362177;
                    // This lookup, and those for 2131362178, 2131362246, 2131362698 and
                    // 2131362704, only check that the view is present; those views are not passed
                    // to the binding.
                    if ((LinearLayout) CommonUtils.findViewByIdRecursive(rootView, 2131362177) != null) {
                        id = 2131362178;
                        if ((LinearLayout) CommonUtils.findViewByIdRecursive(rootView, 2131362178) != null) {
                            id = 2131362223;
                            linearLayout = (LinearLayout) CommonUtils.findViewByIdRecursive(rootView, 2131362223);
                            if (linearLayout != null) {
                                id = 2131362246;
                                if (CommonUtils.findViewByIdRecursive(rootView, 2131362246) != null) {
                                    id = 2131362595;
                                    textView = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362595);
                                    if (textView != null) {
                                        id = 2131362604;
                                        textView2 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362604);
                                        if (textView2 != null) {
                                            id = 2131362645;
                                            appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, 2131362645);
                                            if (appCompatTextView != null) {
                                                id = 2131362657;
                                                appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, 2131362657);
                                                if (appCompatTextView2 != null) {
                                                    id = 2131362679;
                                                    textView3 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362679);
                                                    if (textView3 != null) {
                                                        id = 2131362698;
                                                        if ((TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362698) != null) {
                                                            id = 2131362704;
                                                            if ((TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362704) != null) {
                                                                // The inflated root must be a RelativeLayout or this
                                                                // cast throws ClassCastException.
                                                                relativeLayout = (RelativeLayout) rootView;
                                                                // Argument order must match DialingRecordBinding's
                                                                // constructor, since the views are passed by
                                                                // position.
                                                                DialingRecordBinding dialingRecordBinding = new DialingRecordBinding(relativeLayout, shapeableImageView, imageView, linearLayout, textView, textView2, appCompatTextView, appCompatTextView2, textView3);
                                                                // The parent check runs only after all lookups have
                                                                // succeeded.
                                                                Intrinsics.checkNotNullParameter(parent, "parent");
                                                                return dialingRecordBinding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of the id held at that
            // point goes into the message.
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            throw nullPointerException;
        }

        public DialingRecordViewHolder(ViewGroup parent) {
            // Inflates without attaching, so parent's layout params apply and RecyclerView adds
            // the row itself.
            this(LayoutInflater.from(parent.getContext()).inflate(2131558577, parent, false), parent);
        }
    }

}

/*
 * Binds Nursing items into list rows. onCreateViewHolder makes a NursingViewHolder, which inflates
 * the row and resolves all of its child views into a NursingBinding once. onBindViewHolder then
 * copies one Nursing's photo, online status, region, age, home city, ethnic group, height, degree,
 * sex icon, order status, name, price, service tags and deleted marker into that binding. Optional
 * fields are shown only when non-empty, and each branch sets visibility explicitly because
 * recycled holders keep the last row's state. Service names are split at commas into newly
 * inflated tag views on every bind.
 */
package app.nursing2;

import android.content.Context;
import android.graphics.Color;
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

import app.binding.NursingBinding;
import app.util.CommonUtils;

import cn.com.jw.data.Nursing;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import app.util.ActivityUtils;

import java.util.ArrayList;

import app.util.StringBuilders;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.ItemAdapter;

public final class NursingAdapter extends ItemAdapter {
    public NursingAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Fails fast on a null parent, because the holder inflates its row from parent's context.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NursingViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // The casts assume holders from onCreateViewHolder and Nursing items; any other type
        // throws ClassCastException.
        NursingViewHolder nursingViewHolder = (NursingViewHolder) holder;
        Nursing nursing = (Nursing) item;
        // A null item stops binding with an exception before any view is touched.
        Intrinsics.checkNotNull(nursing);
        // Photo loading is handed to ActivityUtils with the context from the ItemAdapter base.
        ActivityUtils.loadImage(getItemContext(), nursing.getUserPhoto(), nursingViewHolder.binding.photoImage);

        // An empty status hides the text as INVISIBLE, so its space stays reserved. The text is
        // then set in both cases, which in the empty case writes that value into a hidden view.
        if (TextUtils.isEmpty(nursing.getOnlineStatus())) {
            nursingViewHolder.binding.onlineStatusText.setVisibility(View.INVISIBLE);
        } else {
            nursingViewHolder.binding.onlineStatusText.setVisibility(View.VISIBLE);
        }
        nursingViewHolder.binding.onlineStatusText.setText(nursing.getOnlineStatus());

        // A null or empty region clears the text so a recycled row does not keep an old region;
        // otherwise region X shows as 陪护区域：X.
        if (!TextUtils.isEmpty(nursing.getRegionName())) {
            nursingViewHolder.binding.regionText.setText(StringBuilders.of("陪护区域：").append(nursing.getRegionName()).toString());
        } else {
            nursingViewHolder.binding.regionText.setText("");
        }

        // Age is shown as the value followed by 岁, so 35 becomes 35岁. When age is empty, the whole
        // age layout is removed, not only the text.
        if (!TextUtils.isEmpty(nursing.getAge())) {
            nursingViewHolder.binding.ageText.setText(nursing.getAge() + "岁");
            nursingViewHolder.binding.ageLayout.setVisibility(View.VISIBLE);
        } else {
            nursingViewHolder.binding.ageLayout.setVisibility(View.GONE);
        }

        // Home city, ethnic group, height and degree follow one pattern: set the text and show the
        // view when non-empty, otherwise set it to GONE so the row closes the gap.
        if (!TextUtils.isEmpty(nursing.getHomeCityName())) {
            nursingViewHolder.binding.homeCityText.setText(nursing.getHomeCityName());
            nursingViewHolder.binding.homeCityText.setVisibility(View.VISIBLE);
        } else {
            nursingViewHolder.binding.homeCityText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nursing.getEthnicGroupName())) {
            nursingViewHolder.binding.ethnicGroupText.setText(nursing.getEthnicGroupName());
            nursingViewHolder.binding.ethnicGroupText.setVisibility(View.VISIBLE);
        } else {
            nursingViewHolder.binding.ethnicGroupText.setVisibility(View.GONE);
        }

        // Height gets a cm suffix, so 170 displays as 170cm.
        if (!TextUtils.isEmpty(nursing.getHeight())) {
            nursingViewHolder.binding.heightText.setText(nursing.getHeight() + "cm");
            nursingViewHolder.binding.heightText.setVisibility(View.VISIBLE);
        } else {
            nursingViewHolder.binding.heightText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nursing.getDegreeName())) {
            nursingViewHolder.binding.degreeText.setText(nursing.getDegreeName());
            nursingViewHolder.binding.degreeText.setVisibility(View.VISIBLE);
        } else {
            nursingViewHolder.binding.degreeText.setVisibility(View.GONE);
        }
        // Writes the degree text again after the branch; for an empty degree, this puts the value
        // into a view that is already GONE.
        nursingViewHolder.binding.degreeText.setText(nursing.getDegreeName());

        // Made visible first, so an icon hidden by an earlier row reappears when this row has a
        // known sex code.
        nursingViewHolder.binding.sexIcon.setVisibility(View.VISIBLE);
        // Sex is compared as a string: 1 and 2 select two drawable resources, and any other code
        // hides the icon. equals is called on getSex(), so the value must be non-null here.
        if (nursing.getSex().equals("1")) {
            nursingViewHolder.binding.sexIcon.setImageResource(2131231164);
        } else if (nursing.getSex().equals("2")) {
            nursingViewHolder.binding.sexIcon.setImageResource(2131231165);
        } else {
            nursingViewHolder.binding.sexIcon.setVisibility(View.GONE);
        }

        // Only receiving-order status 1 shows 接单中 in the first parsed color; any other value shows
        // 暂停接单 in the second. Text and color are both set each time, so a recycled row never mixes
        // them.
        if (nursing.getReceivingOrderStatus() == 1) {
            nursingViewHolder.binding.orderStatusText.setTextColor(Color.parseColor("#00AB26"));
            nursingViewHolder.binding.orderStatusText.setText(" • 接单中");
        } else {
            nursingViewHolder.binding.orderStatusText.setTextColor(Color.parseColor("#666666"));
            nursingViewHolder.binding.orderStatusText.setText(" • 暂停接单");
        }

        // Name and price are set unconditionally, replacing whatever a recycled row held.
        nursingViewHolder.binding.userNameText.setText(nursing.getUserName());
        nursingViewHolder.binding.priceText.setText(nursing.getPrice());

        // Comma-separated service names become one tag each; for example A,B gives two tags and A
        // alone gives one.
        String content = nursing.getCompanionTypeName();
        // Starts empty so the single-value branch can add to it; the comma branch replaces it with
        // the result of StringUtils.split.
        ArrayList serviceList = new ArrayList();
        if (!TextUtils.isEmpty(content)) {
            if (StringUtils.contains(content, ",")) {
                // The cast requires StringUtils.split to return an ArrayList at runtime, otherwise
                // it throws ClassCastException.
                serviceList = (ArrayList) StringUtils.split(content, new String[]{","});
            } else {
                serviceList.add(content);
            }

            // Existing tags are removed first; without this, a recycled row would show the
            // previous item's tags as well.
            nursingViewHolder.binding.tagLayout.removeAllViews();
            for (Object next : serviceList) {
                String label = (String) next;
                // Inflated with a null root, so the tag has no parent until addView, and the XML
                // root's layout params are not applied.
                View view = LayoutInflater.from(getItemContext()).inflate(2131558599, null);
                ((TextView) view.findViewById(2131362712)).setText(label);
                nursingViewHolder.binding.tagLayout.addView(view);
            }
        } else {
            // With no service names, the tag area is only emptied.
            nursingViewHolder.binding.tagLayout.removeAllViews();
        }

        // Only isDel() equal to 0 hides the deleted view, so any nonzero value shows it. Both
        // branches set visibility, resetting recycled rows.
        if (nursing.isDel() == 0) {
            nursingViewHolder.binding.deletedView.setVisibility(View.GONE);
        } else {
            nursingViewHolder.binding.deletedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the row view and its NursingBinding, resolved once when the holder is created.
     */
    public static final class NursingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned once in the constructor; onBindViewHolder reaches every child view through it.
         */
        public final NursingBinding binding;

        private NursingViewHolder(View itemView, ViewGroup parent) {
            super(itemView);
            // bindView throws on the first missing child, so a holder never exists with a partial
            // binding.
            binding = bindView(itemView, parent);
        }

        // Looks up the item's child views; throws for the first required id that is missing.
        private static NursingBinding bindView(View rootView, ViewGroup parent) {
            // id is set before each lookup, so the exception after the chain names the first id
            // that was not found.
            int id;
            RelativeLayout relativeLayout;
            ShapeableImageView shapeableImageView;
            ImageView imageView;
            ImageView imageView2;
            ShadowLayout shadowLayout;
            LinearLayout linearLayout2;
            TextView textView;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textView6;
            AppCompatTextView appCompatTextView;
            TextView textView7;
            AppCompatTextView appCompatTextView2;
            TextView textView8;
            id = 2131362153;
            shapeableImageView = (ShapeableImageView) CommonUtils.findViewByIdRecursive(rootView, 2131362153);
            if (shapeableImageView != null) {
                id = 2131362165;
                imageView = (ImageView) CommonUtils.findViewByIdRecursive(rootView, 2131362165);
                if (imageView != null) {
                    id = 2131362167;
                    imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(rootView, 2131362167);
                    if (imageView2 != null) {
                        id = 2131362177;
                        // This lookup and the one for 2131362178 only check that the view is
                        // present; neither view is passed to NursingBinding.
                        if ((LinearLayout) CommonUtils.findViewByIdRecursive(rootView, 2131362177) != null) {
                            id = 2131362178;
                            if ((LinearLayout) CommonUtils.findViewByIdRecursive(rootView, 2131362178) != null) {
                                id = 2131362184;
                                shadowLayout = (ShadowLayout) CommonUtils.findViewByIdRecursive(rootView, 2131362184);
                                if (shadowLayout != null) {
                                    id = 2131362223;
                                    linearLayout2 = (LinearLayout) CommonUtils.findViewByIdRecursive(rootView, 2131362223);
                                    if (linearLayout2 != null) {
                                        id = 2131362581;
                                        textView = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362581);
                                        if (textView != null) {
                                            id = 2131362595;
                                            textView2 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362595);
                                            if (textView2 != null) {
                                                id = 2131362604;
                                                textView3 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362604);
                                                if (textView3 != null) {
                                                    id = 2131362605;
                                                    textView4 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362605);
                                                    if (textView4 != null) {
                                                        id = 2131362627;
                                                        textView5 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362627);
                                                        if (textView5 != null) {
                                                            id = 2131362645;
                                                            // The view from 2131362645 is held as
                                                            // appCompatTextView2 and passed twelfth to
                                                            // NursingBinding, while the one from 2131362657 is
                                                            // passed fifteenth. Keep these argument positions in
                                                            // step with the binding's constructor when editing.
                                                            appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, 2131362645);
                                                            if (appCompatTextView2 != null) {
                                                                id = 2131362646;
                                                                textView6 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362646);
                                                                if (textView6 != null) {
                                                                    id = 2131362654;
                                                                    textView7 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362654);
                                                                    if (textView7 != null) {
                                                                        id = 2131362657;
                                                                        appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, 2131362657);
                                                                        if (appCompatTextView != null) {
                                                                            id = 2131362689;
                                                                            textView8 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362689);
                                                                            if (textView8 != null) {
                                                                                // The inflated root must be a RelativeLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                relativeLayout = (RelativeLayout) rootView;
                                                                                NursingBinding nursingBinding = new NursingBinding(relativeLayout, shapeableImageView, imageView, imageView2, shadowLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, appCompatTextView2, textView6, textView7, appCompatTextView, textView8);
                                                                                // The parent check runs only after every lookup has
                                                                                // succeeded.
                                                                                Intrinsics.checkNotNullParameter(parent, "parent");
                                                                                return nursingBinding;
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
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the resource name of the id held at
            // that point goes into the message.
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            throw nullPointerException;
        }

        public NursingViewHolder(ViewGroup parent) {
            // Inflates with attachToRoot false, so parent's layout params apply and RecyclerView
            // attaches the row itself.
            this(LayoutInflater.from(parent.getContext()).inflate(2131558590, parent, false), parent);
        }
    }

}

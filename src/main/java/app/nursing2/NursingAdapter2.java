/*
 * Renders Nursing records as rows inflated from item_nursing. onCreateViewHolder builds a holder
 * whose static bind looks up every required child view and throws with the missing id's name if
 * one is absent. onBindViewHolder then fills those views from one record, hiding views whose
 * source text is empty and rebuilding the tag row. Holders are recycled, so each bind resets
 * visibility, text and tags instead of relying on defaults.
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

import app.adapter.ItemAdapter;
import app.binding.ItemNursingBinding;
import cn.com.jw.R;
import cn.com.jw.data.Nursing;
import app.util.ActivityUtils;
import app.text.StringUtils;
import app.text.Strings;
import app.util.CommonUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public final class NursingAdapter2 extends ItemAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
       // Context and viewType are ignored, so every row uses the same layout.
       return new NursingViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder_, int i, Object obj) {
        NursingViewHolder holder = (NursingViewHolder) holder_;
        // Items must be Nursing instances, or this cast throws ClassCastException.
        Nursing item = (Nursing) obj;
        ActivityUtils.loadImage(getContext(), item.getUserPhoto(), holder.binding.userPhoto);
        if (TextUtils.isEmpty(item.getOnlineStatus())) {
            holder.binding.onlineStatusText.setVisibility(View.GONE);
        } else {
            holder.binding.onlineStatusText.setVisibility(View.VISIBLE);
        }
        // Text is set whether or not the view was hidden, so a recycled row never keeps an earlier
        // record's status.
        holder.binding.onlineStatusText.setText(item.getOnlineStatus());
        // The region is shown after a fixed label. When empty it is cleared rather than hidden, so
        // an earlier record's region does not stay on a reused row.
        if (!TextUtils.isEmpty(item.getRegionName())) {
            holder.binding.regionText.setText(StringUtils.builder("陪护区域：").append(item.getRegionName()).toString());
        } else {
            holder.binding.regionText.setText("");
        }

        // Age gets a years suffix, so "35" shows as "35岁". When age is empty the whole age layout
        // is hidden rather than just the text.
        if (!TextUtils.isEmpty(item.getAge())) {
            holder.binding.ageText.setText(item.getAge() + "岁");
            holder.binding.ageLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ageLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getHomeCityName())) {
            holder.binding.homeCityText.setText(item.getHomeCityName());
            holder.binding.homeCityText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.homeCityText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getEthnicGroupName())) {
            holder.binding.ethnicGroupText.setText(item.getEthnicGroupName());
            holder.binding.ethnicGroupText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ethnicGroupText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getHeight())) {
            // Height gets a unit suffix, so "170" shows as "170cm".
            holder.binding.heightText.setText(item.getHeight() + "cm");
            holder.binding.heightText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.heightText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDegreeName())) {
            holder.binding.degreeText.setText(item.getDegreeName());
            holder.binding.degreeText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.degreeText.setVisibility(View.GONE);
        }
        holder.binding.degreeText.setText(item.getDegreeName());
        // Visibility is reset first because a reused holder may have hidden the icon for an
        // earlier record.
        holder.binding.sexIcon.setVisibility(View.VISIBLE);
        // getSex must not be null. "1" picks the male icon, "2" the female icon, and any other
        // value hides the icon.
        if (item.getSex().equals("1")) {
            holder.binding.sexIcon.setImageResource(R.drawable.icon_male);
        } else if (item.getSex().equals("2")) {
            holder.binding.sexIcon.setImageResource(R.drawable.icon_female);
        } else {
            holder.binding.sexIcon.setVisibility(View.GONE);
        }
        // The status label follows a bullet separator. Status code 1 gets its own color and every
        // other code uses the grey.
        holder.binding.orderStatusText.setText(StringUtils.builder(" • ").append(item.getReceivingOrderStatusDisplay()).toString());
        if (item.getReceivingOrderStatus() == 1) {
            holder.binding.orderStatusText.setTextColor(Color.parseColor("#00AB26"));
        } else {
            holder.binding.orderStatusText.setTextColor(Color.parseColor("#666666"));
        }

        holder.binding.userNameText.setText(item.getUserName());
        holder.binding.priceText.setText(item.getPrice());

        // A comma-separated value becomes one tag per part, so "a,b" gives tags "a" and "b". A
        // value without a comma becomes a single tag.
        String companionTypeName = item.getCompanionTypeName();
        List<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(companionTypeName)) {
            if (Strings.contains(companionTypeName, ",")) {
                stringList = (ArrayList<String>) Strings.split(companionTypeName, new String[]{","});
            }else {
                stringList.add(companionTypeName);
            }
            // Old tags are removed before adding new ones, otherwise tags would pile up each time
            // a recycled holder is bound.
            holder.binding.tagContainer.removeAllViews();
            for (String str : stringList) {
                // Inflating with a null parent means the tag root's layout_ attributes from XML
                // are not applied.
                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag, null);
                TextView textView = tagView.findViewById(R.id.tv_title);
                textView.setText(str);
                holder.binding.tagContainer.addView(tagView);
            }
        }else {
            // An empty or null value leaves the tag container empty.
            holder.binding.tagContainer.removeAllViews();
        }
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches child views without searching for them
     * again.
     */
    public static final class NursingViewHolder extends RecyclerView.ViewHolder {

        public final ItemNursingBinding binding;

        public NursingViewHolder(ViewGroup parent) {
            // bind is static so it can run inside the this(...) call, before the holder's own
            // constructor body.
            this(bind(parent));
        }

        private NursingViewHolder(ItemNursingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static ItemNursingBinding bind(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View view = layoutInflater.inflate(R.layout.item_nursing, parent, false);
            // i always holds the id being checked. If iv_sex is missing, for example, i is
            // R.id.iv_sex when the exception below is built, so the message names that view.
            int i = R.id.iv_head;
            ShapeableImageView shapeableImageView = (ShapeableImageView) CommonUtils.findViewByIdRecursive(view, R.id.iv_head);
            if (shapeableImageView != null) {
                i = R.id.iv_sex;
                ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(view, R.id.iv_sex);
                if (imageView != null) {
                    i = R.id.lay1;
                    // lay1 and lay2 are only checked for presence and are not passed into the
                    // binding.
                    if (((LinearLayout) CommonUtils.findViewByIdRecursive(view, R.id.lay1)) != null) {
                        i = R.id.lay2;
                        if (((LinearLayout) CommonUtils.findViewByIdRecursive(view, R.id.lay2)) != null) {
                            i = R.id.lay_age;
                            ShadowLayout shadowLayout = (ShadowLayout) CommonUtils.findViewByIdRecursive(view, R.id.lay_age);
                            if (shadowLayout != null) {
                                i = R.id.lay_tag;
                                LinearLayout linearLayout = (LinearLayout) CommonUtils.findViewByIdRecursive(view, R.id.lay_tag);
                                if (linearLayout != null) {
                                    i = R.id.tv_age;
                                    TextView textView = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_age);
                                    if (textView != null) {
                                        i = R.id.tv_city;
                                        TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_city);
                                        if (textView2 != null) {
                                            i = R.id.tv_date;
                                            TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_date);
                                            if (textView3 != null) {
                                                i = R.id.tv_degree;
                                                TextView textView4 = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_degree);
                                                if (textView4 != null) {
                                                    i = R.id.tv_height;
                                                    TextView textView5 = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_height);
                                                    if (textView5 != null) {
                                                        i = R.id.tv_name;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_name);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.tv_nation;
                                                            TextView textView6 = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_nation);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_place;
                                                                TextView textView7 = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_place);
                                                                if (textView7 != null) {
                                                                    i = R.id.tv_price;
                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_price);
                                                                    if (appCompatTextView2 != null) {
                                                                        i = R.id.tv_status;
                                                                        TextView textView8 = (TextView) CommonUtils.findViewByIdRecursive(view, R.id.tv_status);
                                                                        if (textView8 != null) {
                                                                            // The layout root must be a RelativeLayout, or this
                                                                            // cast throws ClassCastException.
                                                                            RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                            // The arguments are positional and must stay in the
                                                                            // order the ItemNursingBinding constructor expects.
                                                                            ItemNursingBinding binding = new ItemNursingBinding(relativeLayout, shapeableImageView, imageView, shadowLayout, linearLayout, textView, textView2, textView3, textView4, textView5, appCompatTextView, textView6, textView7, appCompatTextView2, textView8);
                                                                            return binding;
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
            // Reached as soon as any lookup returns null. getResourceName turns the id in i into
            // its readable resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

    }


}

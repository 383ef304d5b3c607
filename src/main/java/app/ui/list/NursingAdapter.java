/*
 * Binds Nursing rows: the photo, the online status, the region, a set of optional profile fields,
 * a sex icon, an order status colored by its code, the name and price, and a row of tags taken
 * from the companion type names. Optional values are handled in three ways: some views are hidden
 * when their value is empty (online status, the age layout, home city, ethnic group, height,
 * degree), the region and distance texts are blanked instead, and the name and price are set
 * directly with no check. The tag container is emptied before each bind and then refilled.
 * NursingViewHolder inflates the row and resolves every child view once, in a fixed order, and
 * stops with an exception naming the first view that is missing.
 */
package app.ui.list;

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
import app.binding.NursingItemBinding;
import app.util.ActivityUtils;
import app.text.Strings;
import app.text.StringUtils;
import app.util.CommonUtils;

import cn.com.jw.data.Nursing;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

/**
 * Binds Nursing rows. Every optional field either sets or clears its view, so a recycled holder
 * never shows values from a previous row.
 */
public final class NursingAdapter extends ItemAdapter {
    public NursingAdapter() {
        super();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new NursingAdapter.NursingViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        NursingAdapter.NursingViewHolder viewHolder = (NursingAdapter.NursingViewHolder)holder;
        Nursing nursing = (Nursing)item;
        // The context comes from ItemAdapter and is reused below for loading the image and
        // inflating the tags.
        Context context = this.getContext();
        ActivityUtils.loadImage(context, nursing.getUserPhoto(), viewHolder.binding.photo);
        // Visibility depends only on whether the status is empty. The text is set on the next
        // statement in both cases, so a hidden view is given the empty value.
        if (TextUtils.isEmpty(nursing.getOnlineStatus())) {
            viewHolder.binding.onlineStatus.setVisibility(View.GONE);
        } else {
            viewHolder.binding.onlineStatus.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.onlineStatus.setText(nursing.getOnlineStatus());
        // The region text starts with a fixed label. When the region is empty, the text is cleared
        // rather than hidden, so the view stays in place but shows nothing.
        if (!TextUtils.isEmpty(nursing.getRegionName())) {
            viewHolder.binding.region.setText(StringUtils.newBuilder("陪护区域：").append(nursing.getRegionName()).toString());
        } else {
            viewHolder.binding.region.setText("");
        }

        if (!TextUtils.isEmpty(nursing.getAge())) {
            // Adds a unit character after the age text. Visibility is toggled on the surrounding
            // ageLayout, not on the age TextView, so the whole badge appears or disappears
            // together.
            viewHolder.binding.age.setText(nursing.getAge() + '岁');
            viewHolder.binding.ageLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ageLayout.setVisibility(View.GONE);
        }

        // Home city, ethnic group, height and degree follow one pattern: set the text and show the
        // view when the value is non-empty, otherwise hide the view. Hidden views keep their old
        // text, which stays invisible.
        if (!TextUtils.isEmpty(nursing.getHomeCityName())) {
            viewHolder.binding.homeCity.setText(nursing.getHomeCityName());
            viewHolder.binding.homeCity.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.homeCity.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nursing.getEthnicGroupName())) {
            viewHolder.binding.ethnicGroup.setText(nursing.getEthnicGroupName());
            viewHolder.binding.ethnicGroup.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ethnicGroup.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nursing.getHeight())) {
            // The height gets a unit suffix, so "170" is shown as "170cm".
            viewHolder.binding.height.setText(nursing.getHeight() + "cm");
            viewHolder.binding.height.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.height.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nursing.getDegreeName())) {
            viewHolder.binding.degree.setText(nursing.getDegreeName());
            viewHolder.binding.degree.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.degree.setVisibility(View.GONE);
        }

        // The distance is blanked rather than hidden, just like the region.
        if (!TextUtils.isEmpty(nursing.getDistanceDisplay())) {
            viewHolder.binding.distance.setText(nursing.getDistanceDisplay());
        } else {
            viewHolder.binding.distance.setText("");
        }

        viewHolder.binding.degree.setText(nursing.getDegreeName());
        // The icon is made visible first because a recycled holder may have hidden it for an
        // earlier row. Only codes "1" and "2" choose a drawable. Any other code hides the icon
        // again.
        viewHolder.binding.sexIcon.setVisibility(View.VISIBLE);
        if (nursing.getSex().equals("1")) {
            viewHolder.binding.sexIcon.setImageResource(2131231164);
        } else if (nursing.getSex().equals("2")) {
            viewHolder.binding.sexIcon.setImageResource(2131231165);
        } else {
            viewHolder.binding.sexIcon.setVisibility(View.GONE);
        }

        // The display text is shown after a bullet separator. Its colour depends only on the
        // numeric status: 1 gives green, and every other value gives grey.
        viewHolder.binding.orderStatus.setText(StringUtils.newBuilder(" • ").append(nursing.getReceivingOrderStatusDisplay()).toString());
        if (nursing.getReceivingOrderStatus() == 1) {
            viewHolder.binding.orderStatus.setTextColor(Color.parseColor("#00AB26"));
        } else {
            viewHolder.binding.orderStatus.setTextColor(Color.parseColor("#666666"));
        }

        viewHolder.binding.userName.setText(nursing.getUserName());
        viewHolder.binding.price.setText(nursing.getPrice());
        // A comma-separated value becomes one tag per piece, so "A,B" yields two tags. A value
        // with no comma yields a single tag. An empty value yields no tags.
        String companionTypeName = nursing.getCompanionTypeName();
        ArrayList list = new ArrayList();
        if (!TextUtils.isEmpty(companionTypeName)) {
            if (Strings.contains(companionTypeName, ",")) {
                list = (ArrayList) Strings.split(companionTypeName, new String[]{","});
            } else {
                list.add(companionTypeName);
            }

            // Existing tag views are removed before new ones are added. Without this, tags from
            // earlier binds of a recycled holder would build up.
            viewHolder.binding.tagContainer.removeAllViews();

            for (String tag : (ArrayList<String>) list) {
                // Each tag layout is inflated without a parent and then added to the container,
                // one view for each string.
                View tagView = LayoutInflater.from(this.getContext()).inflate(2131558599, null);
                ((TextView) tagView.findViewById(2131362712)).setText(tag);
                viewHolder.binding.tagContainer.addView(tagView);
            }
        } else {
            // With no companion types, the container is still emptied, so a recycled row shows no
            // leftover tags.
            viewHolder.binding.tagContainer.removeAllViews();
        }

    }

    /**
     * Caches the resolved child views of one nursing row in a NursingItemBinding.
     */
    public static final class NursingViewHolder extends RecyclerView.ViewHolder {
        public final NursingItemBinding binding;

        public NursingViewHolder(ViewGroup parent) {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView adds it.
            this(LayoutInflater.from(parent.getContext()).inflate(2131558578, parent, false));
        }

        private NursingViewHolder(View view) {
            super(view);
            this.binding = bind(view);
        }

        private static NursingItemBinding bind(View view) {
            // Every child is looked up in a fixed nested order. id is updated before each lookup
            // so that a failure reports the view that was missing. The two LinearLayouts are only
            // checked for presence; they are not passed to the binding.
            int id = 2131362153;
            ShapeableImageView photoView = (ShapeableImageView) CommonUtils.findChildViewById(view, 2131362153);
            if (photoView != null) {
                id = 2131362165;
                ImageView sexView = (ImageView) CommonUtils.findChildViewById(view, 2131362165);
                if (sexView != null) {
                    id = 2131362177;
                    if ((LinearLayout) CommonUtils.findChildViewById(view, 2131362177) != null) {
                        id = 2131362178;
                        if ((LinearLayout) CommonUtils.findChildViewById(view, 2131362178) != null) {
                            id = 2131362184;
                            ShadowLayout ageLayout = (ShadowLayout) CommonUtils.findChildViewById(view, 2131362184);
                            if (ageLayout != null) {
                                id = 2131362223;
                                LinearLayout tagLayout = (LinearLayout) CommonUtils.findChildViewById(view, 2131362223);
                                if (tagLayout != null) {
                                    id = 2131362581;
                                    TextView ageView = (TextView) CommonUtils.findChildViewById(view, 2131362581);
                                    if (ageView != null) {
                                        id = 2131362595;
                                        TextView regionView = (TextView) CommonUtils.findChildViewById(view, 2131362595);
                                        if (regionView != null) {
                                            id = 2131362604;
                                            TextView onlineView = (TextView) CommonUtils.findChildViewById(view, 2131362604);
                                            if (onlineView != null) {
                                                id = 2131362605;
                                                TextView degreeView = (TextView) CommonUtils.findChildViewById(view, 2131362605);
                                                if (degreeView != null) {
                                                    id = 2131362611;
                                                    TextView distanceView = (TextView) CommonUtils.findChildViewById(view, 2131362611);
                                                    if (distanceView != null) {
                                                        id = 2131362627;
                                                        TextView heightView = (TextView) CommonUtils.findChildViewById(view, 2131362627);
                                                        if (heightView != null) {
                                                            id = 2131362645;
                                                            AppCompatTextView nameView = (AppCompatTextView) CommonUtils.findChildViewById(view,
                                                                    2131362645);
                                                            if (nameView != null) {
                                                                id = 2131362646;
                                                                TextView ethnicView = (TextView) CommonUtils.findChildViewById(view,
                                                                        2131362646);
                                                                if (ethnicView != null) {
                                                                    id = 2131362654;
                                                                    TextView cityView = (TextView) CommonUtils.findChildViewById(view,
                                                                            2131362654);
                                                                    if (cityView != null) {
                                                                        id = 2131362657;
                                                                        AppCompatTextView priceView = (AppCompatTextView) CommonUtils.findChildViewById(view,
                                                                                2131362657);
                                                                        if (priceView != null) {
                                                                            id = 2131362689;
                                                                            TextView statusView = (TextView) CommonUtils.findChildViewById(view,
                                                                                    2131362689);
                                                                            if (statusView != null) {
                                                                                // This is reached only when every lookup succeeded.
                                                                                // The root is cast to RelativeLayout, so the row
                                                                                // layout's root must be one.
                                                                                return new NursingItemBinding((RelativeLayout) view, photoView, sexView,
                                                                                        ageLayout, tagLayout, ageView, regionView, onlineView,
                                                                                        degreeView, distanceView, heightView, nameView, ethnicView,
                                                                                        cityView, priceView, statusView);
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
            // The numeric id is turned into its resource name so the error message is readable.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }
}

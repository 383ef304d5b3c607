/*
 * Holds one list row's fifteen views as final fields, set once by the constructor with no lookup
 * of its own, so the caller supplies each view in parameter order. The row combines a photo, a sex
 * icon and an age layout with text fields such as name, price and online status. getRoot returns
 * the RelativeLayout row root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Row of the employer's companion list (item_nursing), built by NursingAdapter2; the same views as
 * NursingBinding less the deleted mark.
 */
public final class ItemNursingBinding {
    public final RelativeLayout root;
    public final ShapeableImageView userPhoto;
    public final ImageView sexIcon;
    /**
     * ageLayout is a ShadowLayout container, not a text; the age value itself goes in ageText.
     */
    public final ShadowLayout ageLayout;
    public final LinearLayout tagContainer;
    public final TextView ageText;
    public final TextView homeCityText;
    public final TextView orderStatusText;
    public final TextView degreeText;
    public final TextView heightText;
    public final AppCompatTextView userNameText;
    public final TextView ethnicGroupText;
    public final TextView regionText;
    public final AppCompatTextView priceText;
    public final TextView onlineStatusText;

    /**
     * Eleven parameters are TextView or AppCompatTextView, so two swapped neighbours of one type
     * still compile and bind the wrong view. Keep the argument order matched to the field order.
     */
    public ItemNursingBinding(RelativeLayout root, ShapeableImageView userPhoto, ImageView sexIcon, ShadowLayout ageLayout, LinearLayout tagContainer, TextView ageText, TextView homeCityText, TextView orderStatusText, TextView degreeText, TextView heightText, AppCompatTextView userNameText, TextView ethnicGroupText, TextView regionText, AppCompatTextView priceText, TextView onlineStatusText) {
        this.root = root;
        this.userPhoto = userPhoto;
        this.sexIcon = sexIcon;
        this.ageLayout = ageLayout;
        this.tagContainer = tagContainer;
        this.ageText = ageText;
        this.homeCityText = homeCityText;
        this.orderStatusText = orderStatusText;
        this.degreeText = degreeText;
        this.heightText = heightText;
        this.userNameText = userNameText;
        this.ethnicGroupText = ethnicGroupText;
        this.regionText = regionText;
        this.priceText = priceText;
        this.onlineStatusText = onlineStatusText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}

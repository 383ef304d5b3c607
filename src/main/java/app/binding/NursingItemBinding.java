/*
 * Holds the sixteen views of one row of the nearby companion list. Compared with NursingBinding,
 * it has a distance text and no separate marker image. The caller finds the views and passes them
 * to the constructor; getRoot gives the RelativeLayout used as the list item.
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
 * Row of the nearby companion list (item_employer_near), built by the list NursingAdapter.
 */
public final class NursingItemBinding {
    public final RelativeLayout root;
    public final ShapeableImageView photo;
    public final ImageView sexIcon;
    public final ShadowLayout ageLayout;
    public final LinearLayout tagContainer;
    public final TextView age;
    public final TextView region;
    public final TextView onlineStatus;
    public final TextView degree;
    public final TextView distance;
    public final TextView height;
    public final AppCompatTextView userName;
    public final TextView ethnicGroup;
    public final TextView homeCity;
    public final AppCompatTextView price;
    public final TextView orderStatus;

    /**
     * Stores every argument unchanged and checks nothing. Eleven parameters are TextView or
     * AppCompatTextView, so argument order alone decides which text lands in which field.
     */
    public NursingItemBinding(RelativeLayout root, ShapeableImageView photo, ImageView sexIcon, ShadowLayout ageLayout, LinearLayout tagContainer, TextView age, TextView region, TextView onlineStatus, TextView degree, TextView distance, TextView height, AppCompatTextView userName, TextView ethnicGroup, TextView homeCity, AppCompatTextView price, TextView orderStatus) {
        this.root = root;
        this.photo = photo;
        this.sexIcon = sexIcon;
        this.ageLayout = ageLayout;
        this.tagContainer = tagContainer;
        this.age = age;
        this.region = region;
        this.onlineStatus = onlineStatus;
        this.degree = degree;
        this.distance = distance;
        this.height = height;
        this.userName = userName;
        this.ethnicGroup = ethnicGroup;
        this.homeCity = homeCity;
        this.price = price;
        this.orderStatus = orderStatus;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}

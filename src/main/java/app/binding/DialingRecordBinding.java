/*
 * Holds the views of one record row as final fields filled once by the caller. With no inflate or
 * bind here, the adapter supplies the looked-up views in the constructor's order, and getRoot()
 * hands back the row's RelativeLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Row of the employer's dialing records (item_employer_dialing_record), built by DialingRecordAdapter.
 */
public final class DialingRecordBinding {
    public final RelativeLayout root;
    public final ShapeableImageView photoImage;
    public final ImageView deletedView;
    public final LinearLayout tagLayout;
    public final TextView regionText;
    public final TextView callTimeText;
    public final AppCompatTextView userNameText;
    public final AppCompatTextView priceText;
    public final TextView sexText;

    /**
     * Nothing is looked up or checked here; a null argument is stored as is and fails only when
     * code uses that field.
     */
    public DialingRecordBinding(RelativeLayout root, ShapeableImageView photoImage, ImageView deletedView, LinearLayout tagLayout, TextView regionText, TextView callTimeText, AppCompatTextView userNameText, AppCompatTextView priceText, TextView sexText) {
        this.root = root;
        this.photoImage = photoImage;
        this.deletedView = deletedView;
        this.tagLayout = tagLayout;
        this.regionText = regionText;
        this.callTimeText = callTimeText;
        this.userNameText = userNameText;
        this.priceText = priceText;
        this.sexText = sexText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}

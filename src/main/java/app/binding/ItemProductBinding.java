/*
 * Inflates a product list item and binds an avatar, an icon, name and description texts, and three
 * AppCompat texts. It makes nine lookups in a fixed order, and any null aborts with the resource
 * name of that id. Two of them, a LinearLayout and a view only tested for presence, must exist but
 * are not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils;

public final class ItemProductBinding
{

  public final RelativeLayout root;
  public final TextView nameText;
  public final TextView descText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView oldPriceText;
  public final AppCompatTextView badgeText;
  public final ShapeableImageView avatar;
  public final ImageView icon;

  /**
   * The names are off by one slot: old receives the view inflate calls time, and date fills
   * badgeText.
   */
  public  ItemProductBinding(RelativeLayout root, ShapeableImageView avatar, ImageView icon, TextView name, TextView desc, AppCompatTextView price, AppCompatTextView old, AppCompatTextView date)
  {
    this.root = root;
    this.avatar = avatar;
    this.icon = icon;
    this.nameText = name;
    this.descText = desc;
    this.priceText = price;
    this.oldPriceText = old;
    this.badgeText = date;
  }

  public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup viewGroup)
  {
    // Inflated against viewGroup for layout params but not attached to it.
    View root = inflater.inflate(2131558592, viewGroup, false);
    int id = 2131362153;
    ShapeableImageView avatar = ((ShapeableImageView) CommonUtils.findViewByIdRecursive(root, 2131362153));
    if (avatar != null) 
	{
      id = 2131362167;
      ImageView icon = ((ImageView) CommonUtils.findViewByIdRecursive(root, 2131362167));
      if (icon != null)
		{
        id = 2131362177;
        LinearLayout layout2 = ((LinearLayout) CommonUtils.findViewByIdRecursive(root, 2131362177));
        // Must exist for binding to succeed, but it is not passed to the constructor.
        if (layout2 != null)
		{
          id = 2131362246;
          // A presence check only: the view is not kept, yet its absence still aborts with its
          // resource name.
          if (CommonUtils.findViewByIdRecursive(root, 2131362246) != null)
		  {
              id = 2131362595;
              TextView name = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362595));
              if (name != null) 
			  {
                id = 2131362604;
                TextView desc = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362604));
                if (desc != null)
				{
                  id = 2131362645;
                  AppCompatTextView price = ((AppCompatTextView) CommonUtils.findViewByIdRecursive(root, 2131362645));
                  if (price != null)
				  {
                    id = 2131362657;
                    AppCompatTextView time = ((AppCompatTextView) CommonUtils.findViewByIdRecursive(root, 2131362657));
                    if (time != null)
					{
                      id = 2131362712;
                      AppCompatTextView date = ((AppCompatTextView) CommonUtils.findViewByIdRecursive(root, 2131362712));
                      if (date != null)
					  {
                        // The three AppCompat texts map as price to priceText, time to
                        // oldPriceText, and date to badgeText.
                        return new ItemProductBinding((RelativeLayout) root, avatar, icon, name, desc, price, time, date);
                      }
                    }
                  }
                }
              }
          }
        }
      }
    }
    // id holds the last id tried, which is the first one found missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.view.AutomaticWrapLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Two unrelated layouts share this class; the chosen constructor decides which fields hold which
 * views.
 */
public final class ItemDetailBinding
{

  // 0 for the first constructor, 1 for the second
  public final int kind;
  public final LinearLayout root;
  public final LinearLayout contentLayout;
  public final TextView nameText;
  public final TextView oldPriceText;
  public final TextView ratingText;
  public final TextView timeText;
  public final TextView countText;
  public final TextView tagText;
  public final View avatar;
  public final View badge;
  public final View divider;
  /**
   * An ItemStatsBinding when kind is 0, a RelativeLayout when kind is 1.
   */
  public final Object header;

  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView actionText;
  public final AppCompatTextView priceText;

  /** The action bar (kind 0), as the collect callback reads it. */
  public HeaderBinding titleBar;
  /** The success case list (kind 1: the content layout), as the entry callback reads it. */
  public LinearLayout caseLayout;

  /**
   * The sex line of a teacher's entry form; item_detail has no such view, so it stays null until a
   * layout with one binds it (ActionDispatcher's TeacherEntryActivity case writes to it).
   */
  public TextView tvSex;

	/**
	 * Here divider is any View and badge an ImageView.
	 */
	public ItemDetailBinding(LinearLayout root, ItemStatsBinding header, ShapeableImageView avatar, ImageView badge, LinearLayout contentLayout, View divider, TextView name, TextView oldPrice, TextView rating, AppCompatTextView title, AppCompatTextView subtitle, TextView time, TextView count, AppCompatTextView action, AppCompatTextView price, TextView tag)
	{
		kind = 0;
		this.root = root;
		this.header = header;
		this.avatar = avatar;
		this.badge = badge;
		this.contentLayout = contentLayout;
		this.divider = divider;
		this.nameText = name;
		this.oldPriceText = oldPrice;
		this.ratingText = rating;
		this.titleText = title;
		this.subtitleText = subtitle;
		this.timeText = time;
		this.countText = count;
		this.actionText = action;
		this.priceText = price;
		this.tagText = tag;
		this.titleBar = new HeaderBinding(header);
	}

	/**
	 * Here avatar is an AutomaticWrapLayout, badge a RelativeLayout and divider an
	 * AppCompatTextView.
	 */
	public ItemDetailBinding(LinearLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText, RelativeLayout header, AutomaticWrapLayout avatar, LinearLayout contentLayout, RelativeLayout badge, TextView nameText, AppCompatTextView priceText, TextView oldPriceText, TextView ratingText, AppCompatTextView divider, AppCompatTextView countText, TextView timeText, AppCompatTextView tagText)
	{
		kind = 1;
		this.root = root;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionText = actionText;
		this.header = header;
		this.avatar = avatar;
		this.contentLayout = contentLayout;
		this.badge = badge;
		this.nameText = nameText;
		this.priceText = priceText;
		this.oldPriceText = oldPriceText;
		this.ratingText = ratingText;
		this.divider = divider;
		this.countText = countText;
		this.timeText = timeText;
		this.tagText = tagText;
		this.caseLayout = contentLayout;
	}


}

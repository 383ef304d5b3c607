/*
 * Holds the views of a chip-style list item: a nested ItemStatsBinding header, an avatar, an icon
 * and seven text views. It does no lookups; whoever builds it passes in every view, and the root
 * is not stored.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChipBinding
{

	/**
	 * A nested binding rather than a view; its text views are reached through its own fields.
	 */
	public final ItemStatsBinding header;
	public final ShapeableImageView avatar;
	public final ImageView icon;
	public final TextView titleText;
	public final TextView subtitleText;
	/**
	 * Holds the view passed as price.
	 */
	public final TextView badgeText;
	public final AppCompatTextView detailText;
	public final AppCompatTextView actionText;
	/**
	 * Holds the last argument, date, not the parameter named secondary.
	 */
	public final AppCompatTextView secondaryText;
	public final AppCompatTextView tagText;

	/**
	 * Positions, not names, decide the fields: price fills badgeText, action fills detailText,
	 * secondary actionText, tag tagText, date secondaryText.
	 */
	public ItemChipBinding(LinearLayout root, ItemStatsBinding header, ShapeableImageView avatar, ImageView icon, TextView title, TextView content, TextView price, AppCompatTextView action, AppCompatTextView secondary, AppCompatTextView tag, AppCompatTextView date)
	{
		this.header = header;
		this.avatar = avatar;
		this.icon = icon;
		this.titleText = title;
		this.subtitleText = content;
		this.badgeText = price;
		this.detailText = action;
		this.actionText = secondary;
		this.secondaryText = date;
		this.tagText = tag;
	}
}

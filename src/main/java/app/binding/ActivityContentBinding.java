/*
 * Holds the views of three different layouts in one shared set of slots, and kind records which
 * constructor filled them. Kind 1 is the splash layout, kind 0 the layout with a pager, and kind 2
 * the types screen with two lists and a title bar. Screens read either the generic slots or the
 * named fields that the matching constructor also sets; the named fields of the other kinds stay
 * null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.view.NoScrollViewPager;

import app.binding.TitleBarBinding;

public final class ActivityContentBinding
{

	/**
	 * Set once by each constructor (0, 1 or 2), and read by getRootLayout.
	 */
	public final int kind;
	public final ViewGroup root;
	public  final TextView titleText;
	public  final View contentView;
	public  final Object image;
	public  final View footer;

	/** The splash image (kind 1), as the splash callback reads it. */
	public View ivSplash;
	/** The type lists and title bar (kind 2), as the types screen reads them. */
	public RecyclerView contentRv;
	public RecyclerView gViewRv;
	public TitleBarBinding titleBar;

    /**
     * The splash constructor puts the image into both image and ivSplash; contentRv, gViewRv and
     * titleBar stay null for this kind.
     */
    public ActivityContentBinding(FrameLayout root, TextView desc, FrameLayout contentView, ImageView image, TextView count)
    {
		kind = 1;
		this.root = root;
		this.titleText = desc;
		this.contentView = contentView;
		this.image = image;
		this.footer = count;
		this.ivSplash = image;
    }

	/**
	 * Every kind returns root cast to LinearLayout, which is the root type that the kind 0 and
	 * kind 2 constructors take.
	 */
	public final LinearLayout getRootLayout()
	{
		switch (kind)
		{
			case 0:
				return (LinearLayout) root;
			default:
				return (LinearLayout) root;
		}
	}

	public ActivityContentBinding(LinearLayout root, TextView title, TextView count1, TextView content, NoScrollViewPager disableNoScrollViewPager)
	{
		kind = 0;
		this.root = root;
		this.titleText = title;
		this.footer = count1;
		this.contentView = content;
		this.image = disableNoScrollViewPager;
	}

	/**
	 * The generic slots get the views in a different order: the top list goes to footer and
	 * contentRv, the bottom list to contentView and gViewRv, the title bar to image and titleBar,
	 * and the hint text to titleText.
	 */
	public ActivityContentBinding(LinearLayout root, RecyclerView topView, RecyclerView bottomView, TitleBarBinding topBar, TextView tvTrafficHint)
	{
		kind = 2;
		this.root = root;
		this.footer =topView;
		this.contentView =bottomView;
		this.image = topBar;
		this.titleText =tvTrafficHint;
		this.contentRv = topView;
		this.gViewRv = bottomView;
		this.titleBar = topBar;
	}

}

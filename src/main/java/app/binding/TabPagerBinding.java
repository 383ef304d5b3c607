/*
 * Binds three shapes through shared state, bottomBar and pager slots, and kind records which
 * constructor ran. Kind 0 is a bottom-bar tab host, and kind 1 a page with a search input, a tab
 * indicator and a pager. Kind 2 wraps a pager object with a TitleBarBinding holder that put()
 * fills. For kinds 0 and 1, state is the root layout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import app.binding.TitleBarBinding;

public final class TabPagerBinding
{
	public final int kind;

	/**
	 * For kind 2 this is a TitleBarBinding; put() casts it, so calling put on kind 0 or 1 throws
	 * ClassCastException.
	 */
	public Object state;
	public Object bottomBar;
	public Object pager;

	/**
	 * The square page's views (kind 1): search input, image, layout, tab indicator, title and
	 * action texts, pager.
	 */
	public LinearLayout root;
	public AppCompatEditText inputView;
	public ImageView imageView;
	public LinearLayout layoutView;
	public MagicIndicator indicatorView;
	public AppCompatTextView titleView;
	public AppCompatTextView actionView;
	public ViewPager pagerView;
	/** The search input again, under the name the click handlers read. */
	public AppCompatEditText etContent;

	/**
	 * Kind 2 sets no views, so root stays null and getRoot returns null.
	 */
	public TabPagerBinding(Object pager)
	{
		kind = 2;
		state = new TitleBarBinding();
		this.pager= pager;
	}

	// stores both values in the shared holder and hands back the pager object
	public final Object put(Object object1, Object object2)
	{
		// Each call overwrites the values from the previous call in the same holder.
		TitleBarBinding holder = (TitleBarBinding)state;
		holder.first = object1;
		holder.second = object2;
		return pager;
	}

	public TabPagerBinding(LinearLayout layout, BottomBarLayout tab,ViewPager viewPager)
	{
		// Kind 0 sets only root, state, bottomBar and pager; the kind 1 view fields stay null.
		kind = 0;
		this.root = layout;
		this.state = layout;
		this.bottomBar = tab;
		this.pager = viewPager;
	}

	public TabPagerBinding(LinearLayout root, AppCompatEditText inputView, ImageView imageView, LinearLayout layoutView, MagicIndicator indicatorView, AppCompatTextView titleView, AppCompatTextView actionView, ViewPager pagerView)
	{
		kind = 1;
		this.root = root;
		this.inputView = inputView;
		this.imageView = imageView;
		this.layoutView = layoutView;
		this.indicatorView = indicatorView;
		this.titleView = titleView;
		this.actionView = actionView;
		this.pagerView = pagerView;
		// state and pager repeat root and pagerView, so code reading the generic slots works for
		// kind 1 too.
		this.state = root;
		this.pager = pagerView;
		this.etContent = inputView;
	}

	/**
	 * Null for kind 2, which has no layout.
	 */
	public final LinearLayout getRoot()
	{
		return root;
	}

	/**
	 * Returns Object's default text, the class name and hash code.
	 */
	@Override
	public final String toString()
	{
		return super.toString();
	}
}

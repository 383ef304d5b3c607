package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarLayout;

import app.binding.TitleBarBinding;

/**
 * Either a real tab pager screen (kind 0) or a holder around a pager object (kind 2).
 */
public final class TabPagerBinding
{
	public final int kind;

	public Object state;
	public Object bottomBar;
	public Object pager;

	/**
	 * state starts as an empty TitleBarBinding that put() fills in.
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
		TitleBarBinding holder = (TitleBarBinding)state;
		holder.first = object1;
		holder.second = object2;
		return pager;
	}

	public TabPagerBinding(LinearLayout layout, BottomBarLayout tab,ViewPager viewPager)
	{
		kind = 0;
		this.state = layout;
		this.bottomBar = tab;
		this.pager = viewPager;
	}

	@Override
	public final String toString()
	{
		return super.toString();
	}
}

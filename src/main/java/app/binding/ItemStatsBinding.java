/*
 * One binding with two factories for unrelated layouts. bind() wraps an existing view with four
 * text views (kind 3), and inflate() inflates a list layout with a recycler view, refresh layout,
 * state layout and title bar (kind 0). Both check each required view in turn and throw with the
 * resource name of the first missing one. The constructor stores the generic slots and, depending
 * on kind, fills either the list aliases or the detail aliases, leaving the others null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airsaid.statelayout.StateLayout;
import cn.com.jw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.CommonUtils;
import app.binding.TitleBarBinding;

public final class ItemStatsBinding
{

  // which factory built this binding: 0 from inflate(), 3 from bind()
  public final int kind;
  public final ViewGroup root;
  public  final View firstText;
  public  final View secondText;
  public  final View thirdText;
  public  final Object header;

  /**
   * The same slots under the names the list screens read them by (kind 0: list, refresh layout,
   * state layout, title bar) and the detail screens (kind 3: the collect toggle, tv_collect, and the bar itself).
   */
  public View recyclerView;
  public View refreshLayout;
  public View stateLayout;
  public Object titleBar;
  public View collectView;
  public View tvCollection;
  public View rootLayout;

  /**
   * Looks up inside the given view; that view must be a LinearLayout, or the constructor call
   * throws ClassCastException.
   */
  public static ItemStatsBinding bind(View root)
  {
	  int id = 2131362588;
	  TextView firstText = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362588));
	  if (firstText != null)
	  {
		  id = 2131362598;
		  TextView secondText = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362598));
		  if (secondText != null)
		  {
			  id = 2131362683;
			  TextView thirdText = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362683));
			  if (thirdText != null)
			  {
				  id = 2131362706;
				  // For kind 3, the header slot is a plain TextView, whereas inflate() puts a
				  // TitleBarBinding there.
				  TextView header = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362706));
				  if (header != null)
				  {
					  return new ItemStatsBinding((LinearLayout) root, firstText, secondText, thirdText, header, 3);
				  }
			  }
		  }
	  }

	  String missingId = root.getResources().getResourceName(id);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemStatsBinding inflate(LayoutInflater inflater)
  {
	  // Inflated with no parent; the caller attaches the root.
	  View root = inflater.inflate(2131558432, null, false);
	  int id = 2131362401;
	  // The variables are named after the generic slots, not the views: firstText is the recycler
	  // view, secondText the refresh layout, and thirdText the state layout.
	  RecyclerView firstText = (RecyclerView)CommonUtils.findViewByIdRecursive(root, 2131362401);
	  if (firstText != null)
	  {
		  id = 2131362404;
		  SmartRefreshLayout secondText = (SmartRefreshLayout)CommonUtils.findViewByIdRecursive(root, 2131362404);
		  if (secondText != null)
		  {
			  id = 2131362485;
			  StateLayout thirdText = (StateLayout)CommonUtils.findViewByIdRecursive(root, 2131362485);
			  if (thirdText != null)
			  {
				  id = R.id.top;
				  View headerView = CommonUtils.findViewByIdRecursive(root, R.id.top);
				  if (headerView != null)
				  {
					  TitleBarBinding header = TitleBarBinding.bind(headerView);
					  return new ItemStatsBinding((LinearLayout) root, firstText, secondText, thirdText, header, 0);
				  }
			  }
		  }
	  }

	  String missingId = root.getResources().getResourceName(id);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	/**
	 * A kind other than 0 or 3 fills only the generic slots and leaves every alias null.
	 */
	public ItemStatsBinding(ViewGroup root, View firstText, View secondText, View thirdText, Object header, final int kind) 
	{
		this.kind = kind;
		this.root = root;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.header = header;
		if (kind == 0) {
			this.recyclerView = firstText;
			this.refreshLayout = secondText;
			this.stateLayout = thirdText;
			this.titleBar = header;
		} else if (kind == 3) {
			// Both detail aliases point at the second text view, so the first and third texts and
			// the header are reachable only through the generic slots.
			this.collectView = secondText;
			this.tvCollection = secondText;
			this.rootLayout = root;
		}
	}

	/**
	 * Every kind returns root cast to LinearLayout; both factories pass a LinearLayout root.
	 */
	public final LinearLayout getRootLayout()
	{
		switch (kind)
		{
			case 0:
				return (LinearLayout) root;
			case 2:
				return (LinearLayout) root;
			default:
				return (LinearLayout) root;
		}
	}
}

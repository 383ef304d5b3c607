/*
 * Inflates a list layout and looks up its header, recycler view, refresh layout and title bar in
 * that order, throwing with the resource name of the first one missing. The binding exposes the
 * views under generic slots plus aliases. One header view fills itemHeader, footer and emptyView,
 * and one title bar binding fills both topBar and titleBar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.CommonUtils;
import app.binding.TitleBarBinding;
import app.binding.FooterBinding;

public final class FragmentListBinding
{

  /**
   * inflate always passes 0, and getRootLayout returns root whatever the value.
   */
  public final int kind;
  public final LinearLayout root;
  public final View recyclerView;
  public final View refreshLayout;
  public final Object itemHeader;
  public final Object topBar;
  /** The same slots under the names the dialing record screens read: title bar and empty footer. */
  public final Object titleBar;
  public final Object footer;
  public final Object emptyView;

  public static FragmentListBinding inflate(LayoutInflater inflater)
  {
	  // Inflated with no parent, so no container layout params apply until the caller attaches
	  // root.
	  View root = inflater.inflate(2131558440, null, false);
	  // id is set to each view's id before that view is looked up, so when a lookup returns null,
	  // the exception below reports that view.
	  int id = 2131362205;
	  View itemHeaderView = CommonUtils.findViewByIdRecursive(root, 2131362205);
	  if (itemHeaderView != null)
	  {
		  FooterBinding itemHeader = FooterBinding.bind(itemHeaderView);
		  id = 2131362401;
		  RecyclerView recyclerView = (RecyclerView)CommonUtils.findViewByIdRecursive(root, 2131362401);
		  if (recyclerView != null)
		  {
			  id = 2131362404;
			  SmartRefreshLayout refreshLayout = (SmartRefreshLayout)CommonUtils.findViewByIdRecursive(root, 2131362404);
			  if (refreshLayout != null)
			  {
				  id = R.id.top;
				  View topBarView = CommonUtils.findViewByIdRecursive(root, R.id.top);
				  if (topBarView != null)
				  {
					  TitleBarBinding topBar = TitleBarBinding.bind(topBarView);
					  return new FragmentListBinding((LinearLayout) root, itemHeader, recyclerView, refreshLayout, topBar, 0);
				  }
			  }
		  }
	  }

	  // Reached only when a lookup returned null. For example, if the recycler view is found but
	  // the refresh layout is not, id still holds 2131362404 and its resource name goes into the
	  // message.
	  String missingId = root.getResources().getResourceName(id);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	public final LinearLayout getRootLayout()
	{
		switch (kind)
		{
			case 0:
				return root;
			default:
				return root;
		}
	}

	/**
	 * The parameter names do not match what is stored: tab fills itemHeader, footer and emptyView;
	 * rl fills recyclerView; top fills refreshLayout; layout4 fills topBar and titleBar.
	 */
	public FragmentListBinding(LinearLayout root, Object tab, View rl, View top, Object layout4, final int kind)
	{
		this.kind = kind;
		this.root = root;
		this.itemHeader = tab;
		this.recyclerView = rl;
		this.refreshLayout = top;
		this.topBar = layout4;
		this.titleBar = layout4;
		this.footer = tab;
		this.emptyView = tab;
	}

	/** The root, under the name the screens call. */
	public final LinearLayout getRoot() {
		return root;
	}
}

/*
 * Inflates a refreshable list layout and binds its recycler view, refresh layout, state layout and
 * title bar in that order. It throws a NullPointerException with the resource name of the first
 * view that is missing. The constructor only stores the four views with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airsaid.statelayout.StateLayout;
import cn.com.jw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.CommonUtils;
import app.binding.TitleBarBinding;

public final class FragmentRefreshBinding
{

  public final LinearLayout root;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final StateLayout stateLayout;
  public final TitleBarBinding topBar;

	public FragmentRefreshBinding(LinearLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout, TitleBarBinding topBar)
	{
		this.root = rootView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.stateLayout = stateLayout;
		this.topBar= topBar;
	}

  public static FragmentRefreshBinding inflate(LayoutInflater inflater)
  {
	  // Left unassigned here; each step assigns it just before its lookup, so it always holds the
	  // failing view's id when the throw is reached.
	  int id ;
	  // Inflated without a parent, so the caller must attach the root itself.
	  View root = inflater.inflate(2131558441, null, false);
		  id = 2131362401;
		  RecyclerView recyclerView = (RecyclerView)CommonUtils.findViewByIdRecursive(root, 2131362401);
		  if (recyclerView != null)
		  {
			  id = 2131362404;
			  SmartRefreshLayout refreshLayout = (SmartRefreshLayout)CommonUtils.findViewByIdRecursive(root, 2131362404);
			  if (refreshLayout != null)
			  {
				  id = 2131362485;
				  StateLayout stateLayout = (StateLayout)CommonUtils.findViewByIdRecursive(root, 2131362485);
				  if (stateLayout != null)
				  {
					  id = R.id.top;
					  View topBarView = CommonUtils.findViewByIdRecursive(root, R.id.top);
					  if (topBarView != null)
					  {
						  // The title bar is wrapped in its own binding, while the other three
						  // views are kept as found.
						  TitleBarBinding topBar = TitleBarBinding.bind(topBarView);
						  // The top-level view of the layout must be a LinearLayout, or this cast
						  // throws ClassCastException.
						  return new FragmentRefreshBinding((LinearLayout) root, recyclerView, refreshLayout, stateLayout, topBar);
					  }
				  }
			  }
		  }

	  // getResourceName turns the numeric id of the missing view into its resource name for the
	  // message.
	  String missingId = root.getResources().getResourceName(id);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

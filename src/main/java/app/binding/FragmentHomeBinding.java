/*
 * Adds nothing to HomeFragmentBinding: its constructor passes all eight views straight through, so
 * it serves only as a name in the chain from HomeFragmentBinding to HomeBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The parent's home page binding (HomeBinding) as ResponseObserver names it.
 */
public class FragmentHomeBinding extends HomeFragmentBinding {

    public FragmentHomeBinding(LinearLayout root, View banner, TextView recruiting, TextView imageShare, TextView teacherEntry, StateLayout stateLayout, SmartRefreshLayout refresh, RecyclerView recycler) {
        super(root, banner, recruiting, imageShare, teacherEntry, stateLayout, refresh, recycler);
    }
}

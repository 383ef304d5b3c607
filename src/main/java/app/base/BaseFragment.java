/*
 * Fragment base that builds its view once through createView and keeps it in rootView, so later
 * onCreateView calls return that same view.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public abstract void initViews();

    public abstract void initData();

    public abstract View createView(LayoutInflater inflater, ViewGroup container);


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The view is created once and reused; detach it from any previous parent
        if(rootView == null){
            rootView = createView(inflater, container);
        }else{
            ViewParent parent = rootView.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        // These run on every onCreateView, reuse included, so they must tolerate running again on
        // views that already exist.
        initViews();
        initData();
        return rootView;
    }

}

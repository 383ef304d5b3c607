/*
 * Only supplies the view: state_loading is inflated without attaching it to the parent, and
 * nothing changes it when shown.
 */
package app.state;

import android.view.LayoutInflater;
import android.view.View;

import com.airsaid.statelayout.State;
import com.airsaid.statelayout.StateLayout;

import cn.com.jw.R;

/**
 * The "loading" state of a list's StateLayout (state_loading): a spinner over the list's place.
 */
public class LoadingStateType extends State {

    @Override
    public View onCreateView(LayoutInflater inflater, StateLayout parent) {
        return inflater.inflate(R.layout.state_loading, parent, false);
    }
}

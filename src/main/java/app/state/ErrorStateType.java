/*
 * Inflates state_error without attaching it. Each onShow writes textRes into tv_state, so a
 * changed textRes shows from the next show on.
 */
package app.state;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airsaid.statelayout.State;
import com.airsaid.statelayout.StateLayout;

import cn.com.jw.R;

/**
 * The "request failed" state of a list's StateLayout (state_error), shown when the server
 * answers a list request with an error code.
 */
public class ErrorStateType extends State {
    /**
     * This is the default message; the field is public, so screens may replace it.
     */
    public int textRes = R.string.not_connect_to_server;

    @Override
    public View onCreateView(LayoutInflater inflater, StateLayout parent) {
        return inflater.inflate(R.layout.state_error, parent, false);
    }

    @Override
    public void onShow(View view) {
        ((TextView) view.findViewById(R.id.tv_state)).setText(textRes);
    }
}

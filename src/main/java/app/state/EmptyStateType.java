/*
 * onCreateView inflates state_empty without attaching it to the parent. onShow copies both
 * resource fields into iv_state and tv_state.
 */
package app.state;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airsaid.statelayout.State;
import com.airsaid.statelayout.StateLayout;

import cn.com.jw.R;

/**
 * The "nothing here" state of a list's StateLayout (state_empty). Screens that search set their
 * own textRes and imageRes and show the state again; each show puts the current ones on screen.
 */
public class EmptyStateType extends State {
    /**
     * A new instance starts from these defaults. Once a screen changes them, they stay changed for
     * that layout until it sets them back.
     */
    public int textRes = R.string.txt_empty;
    public int imageRes = R.mipmap.img_empty;

    @Override
    public View onCreateView(LayoutInflater inflater, StateLayout parent) {
        return inflater.inflate(R.layout.state_empty, parent, false);
    }

    @Override
    public void onShow(View view) {
        ((ImageView) view.findViewById(R.id.iv_state)).setImageResource(imageRes);
        ((TextView) view.findViewById(R.id.tv_state)).setText(textRes);
    }
}

/*
 * Checks that the push switch on the notice settings screen follows the server. It loads
 * unselected and a tap selects it. A new screen then loads pendingState 1 and shows the switch
 * selected, so the choice was saved on the server and not only in the first screen.
 */
package cn.com.jw.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** P34: the push switch of 通知与提醒 is kept by the server. */
public class NoticeSettingActivityTest extends AppTestBase {
    @Test
    public void p34_pushSwitchIsSavedAndShownOnReopen() {
        signIn("13800002234");
        NoticeSettingActivity first = Robolectric.buildActivity(NoticeSettingActivity.class).setup().get();
        View firstSwitch = first.findViewById(R.id.iv_notice_switch);
        waitFor(() -> !firstSwitch.isSelected()); // the server's closeFlag 0 arrives
        firstSwitch.performClick();
        assertTrue(firstSwitch.isSelected());

        NoticeSettingActivity again = Robolectric.buildActivity(NoticeSettingActivity.class).setup().get();
        // The second screen has no local state of its own, so pendingState 1 can only come from
        // the server.
        waitFor(() -> again.pendingState == 1);
        assertEquals(1, again.pendingState);
        assertTrue(again.findViewById(R.id.iv_notice_switch).isSelected());
    }
}

/*
 * Opens a parent's dialing records when no calls have been made, waits for the empty state to
 * replace the list, and checks that its publish button leads to the demand form. Only the started
 * intent's target is checked; the form itself is not built.
 */
package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** P26: the parent's dialing records (S20b). */
public class ParentDialingRecordTest extends AppTestBase {
    @Test
    public void p26_noCallsShowsHintWhosePublishButtonOpensTheDemandForm() {
        signIn("13800002226");
        ParentDialingRecordActivity activity = Robolectric.buildActivity(ParentDialingRecordActivity.class).setup().get();
        View empty = activity.findViewById(R.id.lay_empty);
        // Both conditions are awaited together, because the list and the empty view only switch
        // once the load returns.
        waitFor(() -> empty.getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.recycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        activity.findViewById(R.id.tv_pub).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParentPubDemandActivity.class.getName(), next.getComponent().getClassName());
    }
}

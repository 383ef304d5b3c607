/*
 * Checks the demand form's input checks and a full publish. A blank form, opened before any
 * sign-in, is refused at the grade field. publishDemand then fills every picker as a signed-in
 * parent, and the form reports success and closes.
 */
package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** P22: publishing a tutoring demand (S15). */
public class ParentPubDemandTest extends AppTestBase {
    @Test
    public void p22_emptyFormIsRefused_filledFormPublishes() {
        ParentPubDemandActivity empty = Robolectric.buildActivity(ParentPubDemandActivity.class).setup().get();
        empty.findViewById(R.id.tv_save).performClick();
        // The blank form is refused at grade, the first check it meets.
        assertEquals("年级不能为空", latestToast());

        signIn("13800002222");
        // Every field through its pickers (the course page answers with 数学), then 立即发布.
        ParentPubDemandActivity activity = publishDemand();
        assertEquals("发布成功", latestToast());
        assertTrue(activity.isFinishing());
    }
}

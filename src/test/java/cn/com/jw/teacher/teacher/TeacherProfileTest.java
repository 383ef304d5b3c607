package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import app.teacher.TeacherHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The signed-in teacher's own pages: the "mine" tab, the public switch, the résumé, a need. */
public class TeacherProfileTest extends AppTestBase {

    @Test
    public void t14_t15_mineShowsCountsAndFlipsPublic() {
        signIn("13800000011");
        TeacherMainActivity main = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        TeacherHomeFragment mine = (TeacherHomeFragment) main.pagerAdapter.getItem(3);
        waitFor(() -> mine.binding.statusText.getText().length() > 0
            && mine.binding.integralText.getText().length() > 0);
        String uid = server.userId("13800000011");
        assertEquals(String.valueOf(server.points(uid)), mine.binding.integralText.getText().toString());
        String before = mine.binding.statusText.getText().toString();
        mine.binding.publicStatusView.performClick();
        waitFor(() -> !before.equals(mine.binding.statusText.getText().toString()));
        assertNotEquals(before, mine.binding.statusText.getText().toString());
        assertTrue(mine.binding.descriptionText.getText().toString().startsWith("您的简介处于"));
    }

    @Test
    public void t16_pickOccupationOnProfile() {
        signIn("13800000012");
        TeacherBasicInfoActivity a = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
        a.findViewById(R.id.lay_career).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.okTextView).performClick();
        assertToast("保存成功");
    }

    @Test
    public void t7_unknownNeedClosesTheScreen() {
        signIn("13800000013");
        Intent intent = new Intent().putExtra("id", "no-such-need");
        StudentSourceDetailActivity a = Robolectric.buildActivity(StudentSourceDetailActivity.class, intent).setup().get();
        waitFor(() -> a.isFinishing());
        assertEquals("该需求暂无法访问", latestToast());
        assertTrue(a.isFinishing());
    }
}

/*
 * Exercises the teacher's own pages after sign-in: the mine tab of the shell, the occupation
 * picker on the profile, the work-experience and case editors opened from the résumé, and a need
 * the server does not know. An editor is opened by tapping the résumé, which only records an
 * intent. Each test builds the editor from that intent, fills it and saves, then hands the
 * editor's result back to the résumé and checks the résumé's containers for the added or removed
 * row. profileOf, opened and closed hold that sequence and are called in that order.
 */
package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.dialog.DatePickerDialog2;
import app.teacher.TeacherHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import cn.com.jw.data.Item;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The signed-in teacher's own pages: the "mine" tab, the public switch, the résumé, a need. */
public class TeacherProfileTest extends AppTestBase {

    @Test
    public void t14_t15_mineShowsCountsAndFlipsPublic() {
        signIn("13800000011");
        TeacherMainActivity main = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        // Index 3 of the shell's pager adapter is the mine tab.
        TeacherHomeFragment mine = (TeacherHomeFragment) main.pagerAdapter.getItem(3);
        // Status and points are both filled by loads, so the test waits until neither text is
        // empty.
        waitFor(() -> mine.binding.statusText.getText().length() > 0
            && mine.binding.integralText.getText().length() > 0);
        String uid = server.userId("13800000011");
        // The points shown must equal the server's own count for this user, as text.
        assertEquals(String.valueOf(server.points(uid)), mine.binding.integralText.getText().toString());
        // The status is only known at run time, so the flip is checked as a change from this value
        // rather than as a fixed string.
        String before = mine.binding.statusText.getText().toString();
        mine.binding.publicStatusView.performClick();
        waitFor(() -> !before.equals(mine.binding.statusText.getText().toString()));
        assertNotEquals(before, mine.binding.statusText.getText().toString());
        // Whatever the new status, the description keeps the 您的简介处于 prefix.
        assertTrue(mine.binding.descriptionText.getText().toString().startsWith("您的简介处于"));
    }

    @Test
    public void t16_pickOccupationOnProfile() {
        TeacherBasicInfoActivity a = profileOf("13800000012");
        a.findViewById(R.id.lay_career).performClick();
        // 确定 is pressed without moving the wheel, so the save uses the picker's initial choice.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.okTextView).performClick();
        assertToast("保存成功");
    }

    /** Signs the teacher in and opens 个人资料. */
    private TeacherBasicInfoActivity profileOf(String mobile) {
        signIn(mobile);
        return Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
    }

    /** Opens an editor from the résumé, as a tap there does; the editor's page, to hand its result back. */
    private static Intent opened(TeacherBasicInfoActivity profile, View tapped) {
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so it has to
        // be read right after the tap, before anything else starts a screen.
        tapped.performClick();
        return shadowOf(profile).getNextStartedActivity();
    }

    /** The editor closed on the server's answer; its result goes back to the résumé, which reloads. */
    private static void closed(TeacherBasicInfoActivity profile, Intent page, Activity editor) {
        // Waiting for finishing means the editor has already set its result, so the code and
        // intent read next are final.
        waitFor(editor::isFinishing);
        shadowOf(profile).receiveResult(page, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void t20_workSavedWithCompanyAndDatesShowsOnProfile() {
        TeacherBasicInfoActivity profile = profileOf("13800000020");
        Intent page = opened(profile, profile.findViewById(R.id.tv_work_exp));
        // The editor is built from the same intent the résumé started, so it opens as the résumé
        // asked and its result can be matched to that request.
        TeacherWorkExpActivity work = Robolectric.buildActivity(TeacherWorkExpActivity.class, page).setup().get();
        ((EditText) work.findViewById(R.id.et_unit_name)).setText("启明培训学校");
        // The type through 职业类型 (single pick: 学前 • 拼音).
        work.findViewById(R.id.lay_type).performClick();
        Intent typesPage = shadowOf(work).getNextStartedActivity();
        TeacherTypesActivity types = Robolectric.buildActivity(TeacherTypesActivity.class, typesPage).setup().get();
        waitFor(() -> !types.childDictionaries.isEmpty());
        row(types.binding.gViewRv, 0).performClick();
        // One row click is enough for the types screen to set its result, which goes back to the
        // work editor, not to the résumé.
        shadowOf(work).receiveResult(typesPage, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        ((EditText) work.findViewById(R.id.et_pos_name)).setText("数学老师");
        ((EditText) work.findViewById(R.id.et_content)).setText("初中数学辅导");
        // 开始时间 opens the start picker (years, no 至今); 确定 keeps its first year and month.
        work.findViewById(R.id.tv_start_date).performClick();
        DatePickerDialog2 start = (DatePickerDialog2) ShadowDialog.getLatestDialog();
        // The year wheel's first item is read so the expected start text can be built from it:
        // that display name plus -01.
        String year = ((Item) start.yearPicker.getData().get(0)).displayName;
        assertNotEquals("至今", year);
        start.findViewById(R.id.btn_confirm).performClick();
        assertEquals(year + "-01", text(work.binding.getRoot(), R.id.tv_start_date));
        // 结束时间 opens the end picker, which offers 至今 first.
        work.findViewById(R.id.tv_end_date).performClick();
        DatePickerDialog2 end = (DatePickerDialog2) ShadowDialog.getLatestDialog();
        assertEquals("至今", ((Item) end.yearPicker.getData().get(0)).displayName);
        end.findViewById(R.id.btn_confirm).performClick();
        assertEquals("至今", text(work.binding.getRoot(), R.id.tv_end_date));
        // The unit name is checked again after both pickers, to show that they leave the typed
        // fields alone.
        assertEquals("启明培训学校", text(work.binding.getRoot(), R.id.et_unit_name));

        work.findViewById(R.id.tv_save).performClick();
        closed(profile, page, work);
        // The résumé reloads after the result, so the row appears only after the wait; a count of
        // exactly 1 also rules out a duplicate.
        waitFor(() -> profile.binding.workExpContainer.getChildCount() == 1);
        View saved = profile.binding.workExpContainer.getChildAt(0);
        assertEquals("启明培训学校", text(saved, R.id.tv_title));
        // The row joins the two picked values with a dash, so a start of Y-01 and an end of 至今
        // give Y-01-至今.
        assertEquals(year + "-01-至今", text(saved, R.id.time));
    }

    @Test
    public void t23_caseSavedWithSaveThenDeletedWithDelete() {
        TeacherBasicInfoActivity profile = profileOf("13800000023");
        Intent page = opened(profile, profile.findViewById(R.id.tv_success_exp));
        SuccessExpActivity add = Robolectric.buildActivity(SuccessExpActivity.class, page).setup().get();
        add.findViewById(R.id.tv_save).performClick();
        // With both fields empty only the title message shows, so the title is checked first.
        assertEquals("标题不能为空", latestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("提分30分");
        add.findViewById(R.id.tv_save).performClick();
        // With a title but no content the content message follows; nothing is saved until both are
        // filled.
        assertEquals("描述不能为空", latestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("三个月数学提高30分");
        add.findViewById(R.id.tv_save).performClick();
        closed(profile, page, add);
        waitFor(() -> profile.binding.caseContainer.getChildCount() == 1);
        assertEquals("提分30分", text(profile.binding.caseContainer.getChildAt(0), R.id.tv_title));

        // The saved case opens with 删除; 确定 deletes it.
        Intent edit = opened(profile, profile.binding.caseContainer.getChildAt(0));
        SuccessExpActivity existing = Robolectric.buildActivity(SuccessExpActivity.class, edit).setup().get();
        // The existing case loads into work, and the delete button is checked only after that
        // load.
        waitFor(() -> existing.work != null);
        View delete = existing.findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeft).performClick();
        // Deleting closes the editor just as a save does, so the same closed helper hands its
        // result back.
        closed(profile, edit, existing);
        waitFor(() -> profile.binding.caseContainer.getChildCount() == 0);
        assertEquals(0, profile.binding.caseContainer.getChildCount());
    }

    @Test
    public void t7_unknownNeedClosesTheScreen() {
        signIn("13800000013");
        // The id extra names a need the server has no record of.
        Intent intent = new Intent().putExtra("id", "no-such-need");
        StudentSourceDetailActivity a = Robolectric.buildActivity(StudentSourceDetailActivity.class, intent).setup().get();
        // The screen closes itself, so waiting on isFinishing is enough before the toast is read.
        waitFor(() -> a.isFinishing());
        assertEquals("该需求暂无法访问", latestToast());
        assertTrue(a.isFinishing());
    }
}

/*
 * Drives the teacher onboarding screens under Robolectric, and each test signs in with its own
 * number. t1 walks the two wheel pickers on the résumé step and then its forward link. t2 carries
 * categories, a district, a price and two time cells through the settings step, then reads them
 * back from a newly built settings screen. t3 and t4 cover skipping into the teacher shell and
 * leaving it with two back presses. Screens started by another screen are only recorded, so the
 * test builds each one from its intent and hands results back with receiveResult.
 */
package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.core.PrefsStore;
import app.dialog.CityPickerDialog;
import app.dialog.ItemWheelListener;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Becoming a teacher: the résumé step, the teaching settings step, skipping, and the teacher shell. */
public class TeacherOnboardingTest extends AppTestBase {

    @Test
    public void t1_pickOccupationAndTeachingAgeThenNext() {
        signIn("13800000001");
        TeacherEntryActivity a = Robolectric.buildActivity(TeacherEntryActivity.class).setup().get();
        a.findViewById(R.id.action_text).performClick();
        // a.dialog stays null until the tap creates it, so the null check must come before
        // isShowing.
        waitFor(() -> a.dialog != null && a.dialog.isShowing());
        // 在职教师 (value 2): the occupation after which the screen keeps the teaching-age row.
        new ItemWheelListener(a.dialog).onItemSelected(a.dialog.items.get(1), 1);
        a.dialog.findViewById(R.id.okTextView).performClick();
        assertToast("保存成功");
        // Clearing the toasts makes the second assertToast check the age save, not the toast left
        // over from the occupation save.
        ShadowToast.reset();
        View ageRow = a.findViewById(R.id.old_price_text);
        assertEquals(View.VISIBLE, ageRow.getVisibility());
        ageRow.performClick();
        // The same dialog field is reused for the age wheel, so waiting for its items to be
        // ageItems tells the new picker apart from the occupation one.
        waitFor(() -> a.dialog.items == a.ageItems && a.dialog.isShowing());
        // Index 2 of the age wheel is the entry asserted below to read 3年.
        new ItemWheelListener(a.dialog).onItemSelected(a.dialog.items.get(2), 2);
        a.dialog.findViewById(R.id.okTextView).performClick();
        assertToast("保存成功");
        assertEquals("在职教师", a.binding.nameText.getText().toString());
        assertEquals("3年", a.binding.timeText.getText().toString());
        a.findViewById(R.id.header).performClick();
        // The header tap only records a start; getNextStartedActivity reads that intent without
        // launching the next screen.
        assertEquals(TeacherEntryTwoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void t2_teachingSettingsSavedOpenTheShellAndShowInSettings() {
        signIn("13800000005");
        // The app's start loads the city tree that the district picker lists.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The district picker lists BaseApplication.instance.cities, so the test holds until that
        // list is filled.
        waitFor(() -> !BaseApplication.instance.cities.isEmpty());
        TeacherEntryTwoActivity two = Robolectric.buildActivity(TeacherEntryTwoActivity.class).setup().get();
        // Two categories through the picker (学前 • 拼音, 小学 • 数学), its result handed back as Android does.
        two.findViewById(R.id.lay2).performClick();
        // The started intent is kept because receiveResult must be given the same intent the entry
        // screen started.
        Intent request = shadowOf(two).getNextStartedActivity();
        TeacherTypesActivity types = Robolectric.buildActivity(TeacherTypesActivity.class, request).setup().get();
        // The category rows come from a load, so clicking before childDictionaries fills would
        // find empty lists.
        waitFor(() -> !types.childDictionaries.isEmpty());
        row(types.binding.gViewRv, 0).performClick();
        row(types.binding.contentRv, 1).performClick();
        row(types.binding.gViewRv, 1).performClick();
        types.findViewById(R.id.tv_sure).performClick();
        shadowOf(two).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // At this step each chip joins the parent and child names with •.
        assertEquals(List.of("学前 • 拼音", "小学 • 数学"), chips(two.binding.extraView));
        // One district, the price, Monday morning (1-0) and Wednesday evening (3-2).
        two.findViewById(R.id.lay3).performClick();
        // lay3 shows a dialog rather than a screen, so it is read from ShadowDialog; the first
        // city's name is kept to compare with the settings chips later.
        CityPickerDialog areas = (CityPickerDialog) ShadowDialog.getLatestDialog();
        String district = areas.cities.get(0).cityName;
        row(areas.cityList, 0).performClick();
        areas.findViewById(R.id.okTextView).performClick();
        ((EditText) two.binding.panel).setText("150");
        RecyclerView grid = (RecyclerView) two.binding.inputField;
        row(grid, 0).performClick();
        // The 21 cells read as 7 days of 3 slots, day first: Monday morning is (1-1)*3+0 = 0 and
        // Wednesday evening is (3-1)*3+2 = 8.
        row(grid, 8).performClick();
        two.findViewById(R.id.tv_save).performClick();
        waitFor(two::isFinishing);
        assertEquals("保存成功", latestToast());
        // The step finishes on save, and the shell it starts must open on its first page.
        TeacherMainActivity main = next(two, TeacherMainActivity.class);
        assertEquals(0, ((ViewPager) main.binding.pager).getCurrentItem());

        // A new settings screen loads its fields from the server, so these checks cover what was
        // stored; the wait covers that load.
        TeacherSettingActivity later = Robolectric.buildActivity(TeacherSettingActivity.class).setup().get();
        waitFor(() -> "150".equals(String.valueOf(later.binding.priceInput.getText())));
        assertEquals("150", String.valueOf(later.binding.priceInput.getText()));
        // The chips as the server names the saved categories.
        assertEquals(List.of("拼音", "数学"), chips(later.binding.categoryFlow));
        assertEquals(List.of(district), chips(later.binding.cityFlow));
        List<Integer> ticked = new ArrayList<>();
        // All 21 cells are scanned, so any extra ticked slot fails the exact list check.
        for (int i = 0; i < 21; i++) {
            if (row(later.binding.timeList, i).findViewById(R.id.iv_img).isSelected()) {
                ticked.add(i);
            }
        }
        assertEquals(List.of(0, 8), ticked);
    }

    @Test
    public void t3_skipOpensTeacherSide() {
        signIn("13800000002");
        TeacherEntryActivity a = Robolectric.buildActivity(TeacherEntryActivity.class).setup().get();
        a.findViewById(R.id.badge).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherMainActivity.class.getName(), next.getComponent().getClassName());
        // Skipping finishes the entry screen as well as starting the shell.
        assertTrue(a.isFinishing());
        // Only building the shell from that intent produces the switch toast and the stored
        // identity checked next.
        Robolectric.buildActivity(TeacherMainActivity.class, next).setup();
        assertToast("您已切换到老师端");
        assertEquals("teacher", PrefsStore.getInstance().get("identity", ""));
    }

    @Test
    public void t4_backTwiceLeavesTheShell() {
        signIn("13800000003");
        TeacherMainActivity a = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        // The first back press only warns; the shell stays open until the second.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", latestToast());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }
}

package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import app.dialog.CityPickerDialog2;
import app.dialog.ItemPickerDialog2;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** P22: publishing a tutoring demand (S15). */
public class ParentPubDemandTest extends AppTestBase {
    @Test
    public void p22_emptyFormIsRefused_filledFormPublishes() {
        ParentPubDemandActivity empty = Robolectric.buildActivity(ParentPubDemandActivity.class).setup().get();
        empty.findViewById(R.id.tv_save).performClick();
        assertEquals("年级不能为空", latestToast());

        signIn("13800002222");
        ParentPubDemandActivity activity = fillForm(Robolectric.buildActivity(ParentPubDemandActivity.class).setup().get());
        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals("发布成功", latestToast());
        assertTrue(activity.isFinishing());
    }

    /** Fills every field of the form through its pickers (the course page answers with 数学). */
    private static ParentPubDemandActivity fillForm(ParentPubDemandActivity activity) {
        ViewGroup careers = activity.findViewById(R.id.lay_career);
        waitFor(() -> careers.getChildCount() > 0);
        // grade: the picker's first entry
        activity.findViewById(R.id.lay1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog2);
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        // course: the type page answers with its pick
        activity.findViewById(R.id.lay2).performClick();
        Intent typePage = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(typePage, Activity.RESULT_OK,
                new Intent().putExtra("name", "数学").putExtra("id", "21"));
        // area: the city picker reports the chosen district
        activity.findViewById(R.id.tv_city).performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("南山区", "440305");
        careers.getChildAt(0).findViewById(R.id.tv_title).performClick();
        activity.findViewById(R.id.lay_salary).performClick();
        Dialog salary = ShadowDialog.getLatestDialog();
        salary.findViewById(R.id.tv_confirm).performClick();

        return activity;
    }
}

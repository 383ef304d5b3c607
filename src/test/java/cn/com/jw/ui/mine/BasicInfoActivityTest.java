package cn.com.jw.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;
import app.dialog.CityPickerDialog2;
import app.dialog.ItemPickerDialog2;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** P29, P30: editing the basic info (S18). */
public class BasicInfoActivityTest extends AppTestBase {
    @Test
    public void p29_missingNameAndDegreeAreRefused_filledFormSaves() {
        signIn("13800002229");
        ActivityController<BasicInfoActivity> screen = Robolectric.buildActivity(BasicInfoActivity.class).create();
        EditText name = screen.get().findViewById(R.id.et_name);
        // The profile, loaded once the screen starts, fills the form: a new user's name is blank.
        name.setText("?");
        BasicInfoActivity activity = screen.start().postCreate(null).resume().visible().get();
        waitFor(() -> name.length() == 0);
        ((EditText) activity.findViewById(R.id.et_name)).setText("");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("姓名不能为空", latestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("王芳");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("学历不能为空", latestToast());

        activity.findViewById(R.id.lay_degree).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog2);
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        activity.findViewById(R.id.tv_city).performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("南山区", "440305");
        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void p30_locateWithLocationOffAsksToTurnItOn() {
        signIn("13800002230");
        BasicInfoActivity activity = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        activity.findViewById(R.id.tv_location).performClick();
        assertEquals("请先打开位置信息", latestToast());
    }
}

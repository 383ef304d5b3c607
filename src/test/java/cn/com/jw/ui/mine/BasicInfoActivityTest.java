/*
 * Exercises the basic info screen. Saving is refused with a toast while the name, and then the
 * degree, is empty, and it finishes the screen once a degree is picked and a city chosen. The
 * locate control toasts while every location provider is off. With GPS on, a last known fix and
 * the fine-location permission, it fills the region box and the street address. The first test
 * runs the lifecycle by hand so that a marker in the name box shows when the loaded profile
 * overwrites it.
 */
package cn.com.jw.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;
import app.dialog.CityPickerDialog2;
import app.dialog.ItemPickerDialog2;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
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
        // Only create has run, so the form exists but the start-time profile load has not begun.
        ActivityController<BasicInfoActivity> screen = Robolectric.buildActivity(BasicInfoActivity.class).create();
        EditText name = screen.get().findViewById(R.id.et_name);
        // The profile, loaded once the screen starts, fills the form: a new user's name is blank.
        name.setText("?");
        // Running the rest of the lifecycle now loads the profile; the "?" marker turning into an
        // empty box shows the blank name came from the server.
        BasicInfoActivity activity = screen.start().postCreate(null).resume().visible().get();
        waitFor(() -> name.length() == 0);
        ((EditText) activity.findViewById(R.id.et_name)).setText("");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("姓名不能为空", latestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("王芳");
        activity.findViewById(R.id.tv_save).performClick();
        // The name is checked before the degree, so the degree message appears only once a name is
        // set.
        assertEquals("学历不能为空", latestToast());

        activity.findViewById(R.id.lay_degree).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog2);
        // Confirming the picker without moving it accepts the item it opens on.
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        activity.findViewById(R.id.tv_city).performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("南山区", "440305");
        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void p30_locateWithLocationOffAsksToTurnItOn_onFillsRegionAndAddress() {
        signIn("13800002230");
        // The app is opened (its start makes the location client) and 我的 → 基本信息 is tapped.
        MainActivity main = launchApp();
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.basic_info).performClick();
        BasicInfoActivity activity = next(main, BasicInfoActivity.class);
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network providers are off, so no location is possible and the tap must only
        // toast.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        activity.findViewById(R.id.tv_location).performClick();
        assertEquals("请先打开位置信息", latestToast());

        // Turned on, with a fix in 南山区 and the permission allowed before: 定位 fills both boxes.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.533);
        fix.setLongitude(113.930);
        fix.setTime(System.currentTimeMillis());
        // The fix is stored as GPS's last known location, so the screen can answer without waiting
        // for a new update.
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.tv_location).performClick();
        TextView region = activity.findViewById(R.id.tv_city);
        waitFor(() -> region.length() > 0);
        // The region joins province, city and district with no separators, and the street goes to
        // et_address.
        assertEquals("广东深圳南山区", region.getText().toString());
        assertEquals("粤海街道", ((EditText) activity.findViewById(R.id.et_address)).getText().toString());
    }
}

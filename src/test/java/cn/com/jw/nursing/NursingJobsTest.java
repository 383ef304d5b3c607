/*
 * Drives a companion's profile and service settings through the real screens, signing in with a
 * separate account in each test so saved state does not carry from one test to the next. Each test
 * builds activities with Robolectric, clicks their views, and calls waitFor after each action so
 * the asynchronous load or save can finish before anything is asserted. The settings test then
 * opens the screen a second time, so it checks what was stored, not only what the first screen
 * displayed.
 */
package cn.com.jw.nursing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.dialog.CityPickerDialog;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The nursing jobs of /work/shared/JOBS.md, run through the screens against the backend stand-in. */
public class NursingJobsTest extends AppTestBase {

    @Test
    public void n28_companionHidesAndShowsProfile() {
        signIn("13900000028");
        CompanionBasicInfoActivity info = Robolectric.buildActivity(CompanionBasicInfoActivity.class).setup().get();
        // The toggle only means something once the profile has loaded, so the first click waits
        // until nursing is set. Each click's result also arrives asynchronously, so every click is
        // followed by a wait for the new selection.
        waitFor(() -> info.nursing != null);
        assertFalse(info.binding.publicToggle.isSelected());
        info.binding.publicToggle.performClick();
        waitFor(() -> info.binding.publicToggle.isSelected());
        assertTrue(info.binding.publicToggle.isSelected());
        info.binding.publicToggle.performClick();
        waitFor(() -> !info.binding.publicToggle.isSelected());
        assertFalse(info.binding.publicToggle.isSelected());
    }

    @Test
    public void n21_companionSetsPriceRegionAndPauses() {
        signIn("13900000021");
        // The app's start loads the city tree that the region picker lists.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Without this wait the picker could open with an empty list, and row 0 below would not
        // exist.
        waitFor(() -> !BaseApplication.instance.cities.isEmpty());
        AccompanyingSettingActivity settings = Robolectric.buildActivity(AccompanyingSettingActivity.class).setup().get();
        // 陪护区域 opens the district picker; the picked district is saved and shown as a chip.
        settings.findViewById(R.id.lay3).performClick();
        CityPickerDialog areas = (CityPickerDialog) ShadowDialog.getLatestDialog();
        // Picks the first listed entry, whatever it is. The test only requires that exactly one
        // chip results and that the same chips come back on reopening.
        row(areas.cityList, 0).performClick();
        areas.findViewById(R.id.okTextView).performClick();
        List<String> regions = chips(settings.binding.cityTags);
        assertEquals(1, regions.size());
        EditText price = (EditText) settings.binding.priceEdit;
        // Focusing, setting the text and then clearing focus mirrors a user typing and leaving the
        // field. The reopened screen is then expected to show 250.
        price.requestFocus();
        price.setText("250");
        price.clearFocus();
        View pause = settings.findViewById(R.id.tv_status1);
        pause.performClick();
        waitFor(pause::isSelected);
        assertTrue(pause.isSelected());
        // A fresh instance loads its values again. The wait covers that load before its price,
        // pause state and region chips are compared with those recorded above.
        AccompanyingSettingActivity reopened = Robolectric.buildActivity(AccompanyingSettingActivity.class).setup().get();
        EditText price2 = (EditText) reopened.binding.priceEdit;
        waitFor(() -> "250".equals(price2.getText().toString()));
        assertEquals("250", price2.getText().toString());
        assertTrue(reopened.findViewById(R.id.tv_status1).isSelected());
        assertEquals(regions, chips(reopened.binding.cityTags));
    }
}

/*
 * Builds the permissions screen under Robolectric, clicks one of its rows through the view
 * binding, and checks that the intent it starts is the system's application-details action. That
 * intent carries a package URI, so the page that opens is this app's own.
 */
package cn.com.jw.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P35: each row of the permissions screen opens this app's page in the system settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissonsActivityTest {
    @Test
    public void p35_rowOpensAppDetailsSettings() {
        PermissonsActivity activity = Robolectric.buildActivity(PermissonsActivity.class).setup().get();
        activity.binding.thirdPermissionRow.performClick();
        // getNextStartedActivity returns the intent the click asked to start. If the row started
        // nothing, it is null, and the next line fails with a NullPointerException rather than an
        // assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:cn.com.jw", next.getDataString());
    }
}

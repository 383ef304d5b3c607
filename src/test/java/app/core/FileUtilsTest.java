/*
 * Runs FileUtils.getPath under Robolectric with a bare Application, so no app setup or server is
 * involved.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The path rules the picker results rest on (feedback screenshots, avatar, style photos). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilsTest {
    @Test
    public void pathOfFileUriAndNoneForOtherSchemes() {
        Application app = RuntimeEnvironment.getApplication();
        // A file URI gives its path as is, and an http URI gives null rather than a path.
        assertEquals("/sdcard/a.jpg", FileUtils.getPath(app, Uri.parse("file:///sdcard/a.jpg")));
        assertNull(FileUtils.getPath(app, Uri.parse("http://example.invalid/x.png")));
    }
}

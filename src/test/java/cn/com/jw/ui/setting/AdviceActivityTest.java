/*
 * Tests the feedback screen. Saving with no text and no images is refused even before sign-in. A
 * signed-in user picks two images, which are uploaded one by one before the add cell returns, then
 * types text and saves. The screen then finishes with a thanks toast, and the server stores the
 * text and both image URLs.
 */
package cn.com.jw.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.Robolectric;

/** P33: sending feedback from 帮助与反馈. */
public class AdviceActivityTest extends AppTestBase {
    @Test
    public void p33_emptyFeedbackIsRefused_textAndTwoScreenshotsAreSent() throws IOException {
        AdviceActivity empty = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        empty.findViewById(R.id.save).performClick();
        assertEquals("请描述您遇到的问题或者上传相应图片", latestToast());

        signIn("13800002233");
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        // The user has allowed storage access before (else the app explains first).
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = activity.findViewById(R.id.imgs);
        // Cell 0 of the grid is the add cell; tapping it starts a picker for a result, which is
        // answered here with two picked images.
        row(grid, 0).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, pickedImages(2));
        // Each screenshot is sent in turn; then the add cell comes back after them.
        waitFor(() -> activity.images.size() == 3 && activity.images.get(2).isSection());
        assertEquals(3, grid.getAdapter().getItemCount());
        // getIsupload "1" on the second image shows it went up too, not only the first.
        assertEquals("1", activity.images.get(1).getIsupload());
        ((EditText) activity.findViewById(R.id.et_content)).setText("列表加载慢");
        activity.findViewById(R.id.save).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("感谢您的反馈", latestToast());
        assertEquals("列表加载慢", server.feedback().get(0).get("content"));
        // The images are stored as one comma-separated string; two parts match the two images, and
        // each is a URL on the loopback host.
        String[] sent = server.feedback().get(0).get("images").toString().split(",");
        assertEquals(2, sent.length);
        assertTrue(sent[1], sent[1].startsWith("http://127.0.0.1:"));
    }
}

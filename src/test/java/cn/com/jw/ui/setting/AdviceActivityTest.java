package cn.com.jw.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** P33: sending feedback from 帮助与反馈. */
public class AdviceActivityTest extends AppTestBase {
    @Test
    public void p33_emptyFeedbackIsRefused_textFeedbackIsSent() {
        AdviceActivity empty = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        empty.findViewById(R.id.save).performClick();
        assertEquals("请描述您遇到的问题或者上传相应图片", latestToast());

        signIn("13800002233");
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("列表加载慢");
        activity.findViewById(R.id.save).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("感谢您的反馈", latestToast());
        assertEquals("列表加载慢", server.feedback().get(0).get("content"));
    }
}

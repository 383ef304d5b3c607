package cn.com.jw;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.ui.mine.MyPointsActivity;
import cn.com.jw.ui.setting.NoticeSettingActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The written layouts name what a user taps: onboarding (T1/T3), résumé (T16), points (P27), notices (P34), companion work form (N24). */
public class LabelsTest extends AppTestBase {

    /** A view shows a word when it, a view inside it or (for an icon) a caption beside it does. */
    private static boolean showsWord(View view, boolean captionCounts) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return view.isShown() && (text.getText().length() > 0 || text.getHint() != null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWord(((ViewGroup) view).getChildAt(i), false)) {
                    return true;
                }
            }
        }
        return captionCounts && view.getParent() instanceof ViewGroup && showsWord((View) view.getParent(), false);
    }

    private static void assertTappedViewsShowWords(Activity screen, View view) {
        if (view.isShown() && view.hasOnClickListeners()) {
            String id = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            assertTrue(screen.getClass().getSimpleName() + " " + id, showsWord(view, view instanceof ImageView));
        }
        // The video player's own controls are the library's, not the app's layout.
        if (view instanceof ViewGroup && !(view instanceof StyledPlayerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertTappedViewsShowWords(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void t1_t16_p27_p34_n24_tappedControlsShowWords() {
        signIn("13800000023");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(TeacherEntryActivity.class,
                TeacherBasicInfoActivity.class, MyPointsActivity.class, NoticeSettingActivity.class, WorkExpActivity.class)) {
            Activity opened = Robolectric.buildActivity(screen).setup().get();
            assertTappedViewsShowWords(opened, opened.getWindow().getDecorView());
        }
    }
}

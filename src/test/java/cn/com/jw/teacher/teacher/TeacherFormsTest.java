/*
 * Checks the client-side validation of the teacher's profile forms. Each test builds one form with
 * Robolectric, leaves a required field empty, taps save or submit and reads the toast that names
 * that field. t21 also pushes the highlight picker past its cap of ten, and t27 feeds the
 * basic-info screen a wrong file type, then an oversized file, then a valid video through a faked
 * picker result.
 */
package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The teacher's résumé forms: the first empty field is named in a toast and nothing is sent. */
public class TeacherFormsTest extends AppTestBase {

    @Test
    public void t17_selfIntroBlankIsRejected() {
        TeacherSelfIntroActivity a = Robolectric.buildActivity(TeacherSelfIntroActivity.class).setup().get();
        ((EditText) a.binding.contentView).setText("   ");
        a.binding.footerView.performClick();
        assertEquals("请输入内容", latestToast());
    }

    @Test
    public void t19_eduWithoutSchoolIsRejected() {
        TeacherEduExpActivity a = Robolectric.buildActivity(TeacherEduExpActivity.class).setup().get();
        // Nothing is filled in, and the school name is the first field checked.
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("学校名称不能为空", latestToast());
    }

    @Test
    public void t20_workWithoutTypeIsRejected() {
        TeacherWorkExpActivity a = Robolectric.buildActivity(TeacherWorkExpActivity.class).setup().get();
        ((EditText) a.binding.countView).setText("实验中学");
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("类型不能为空", latestToast());
    }

    @Test
    public void t21_featuresNeedOneAndTenAtMost() {
        TeacherFeaturesActivity a = Robolectric.buildActivity(TeacherFeaturesActivity.class).setup().get();
        // Submitting with nothing ticked is refused.
        a.binding.subtitleView.performClick();
        assertEquals("请至少选择一个亮点", latestToast());

        // An eleventh pick is refused and its box stays unticked.
        waitFor(() -> a.items.size() == 6);
        // The first chip of primaryTags opens the custom-tag dialog; each pass adds one custom tag
        // and counts as a pick.
        View custom = a.binding.primaryTags.getChildAt(0).findViewById(R.id.tv_title);
        for (String tag : new String[]{"耐心", "细致", "守时", "温和", "认真"}) {
            custom.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(2131362008)).setText(tag);
            dialog.findViewById(2131362696).performClick();
        }
        // Five custom tags and five presets make ten; the sixth preset would be the eleventh pick
        // and is refused.
        for (int i = 0; i < 6; i++) {
            row(a.binding.recyclerView, i).performClick();
        }
        assertEquals("最多可选10个", latestToast());
        assertEquals(10, a.highlights.size());
        // The refused sixth preset, index 5, keeps isSelect false.
        assertFalse(a.items.get(5).isSelect);
    }

    @Test
    public void t22_highlightsNeedOne() {
        TeacherHighlightsActivity a = Robolectric.buildActivity(TeacherHighlightsActivity.class).setup().get();
        a.binding.subtitleView.performClick();
        assertEquals("请至少选择一个亮点", latestToast());
    }

    @Test
    public void t2_t25_settingsNeedACategory() {
        // The entry screen and the settings screen both refuse to save without a teaching
        // category.
        TeacherEntryTwoActivity two = Robolectric.buildActivity(TeacherEntryTwoActivity.class).setup().get();
        two.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择授课类型", latestToast());
        TeacherSettingActivity later = Robolectric.buildActivity(TeacherSettingActivity.class).setup().get();
        later.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择授课类型", latestToast());
    }

    /** Taps 上传视频 (storage already allowed) and picks the file in the system picker. */
    private static void pickVideo(TeacherBasicInfoActivity a, File video) {
        // The caller grants storage access first, so the tap starts the system picker directly.
        a.findViewById(R.id.tv_upload_video).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker's answer is faked with a file URI, as a chosen file would return.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
    }

    @Test
    public void t27_videoMustBeMp4UnderTenMbThenPlays() throws Exception {
        TeacherBasicInfoActivity a = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // An empty .mov file is refused by its extension alone.
        pickVideo(a, File.createTempFile("intro", ".mov"));
        assertEquals("请上传.mp4格式的视频文件", latestToast());
        File big = File.createTempFile("intro", ".mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // setLength makes the file 15 × 1024 × 1024 = 15,728,640 bytes without writing any
            // data, which is over the 10 MB limit.
            f.setLength(15L * 1024 * 1024);
        }
        pickVideo(a, big);
        assertEquals("请选择10M以内的文件", latestToast());
        // A small mp4 is loaded into the profile's player.
        pickVideo(a, File.createTempFile("intro", ".mp4"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_edit_lay).getVisibility());
        // A player attached to the view shows the video was loaded.
        assertNotNull(a.binding.playerView.getPlayer());
    }
}

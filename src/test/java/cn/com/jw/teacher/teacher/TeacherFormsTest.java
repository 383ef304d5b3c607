package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
    public void t21_featuresNeedOne() {
        TeacherFeaturesActivity a = Robolectric.buildActivity(TeacherFeaturesActivity.class).setup().get();
        a.binding.subtitleView.performClick();
        assertEquals("请至少选择一个亮点", latestToast());
    }

    @Test
    public void t22_highlightsNeedOne() {
        TeacherHighlightsActivity a = Robolectric.buildActivity(TeacherHighlightsActivity.class).setup().get();
        a.binding.subtitleView.performClick();
        assertEquals("请至少选择一个亮点", latestToast());
    }

    @Test
    public void t2_t25_settingsNeedACategory() {
        TeacherEntryTwoActivity two = Robolectric.buildActivity(TeacherEntryTwoActivity.class).setup().get();
        two.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择授课类型", latestToast());
        TeacherSettingActivity later = Robolectric.buildActivity(TeacherSettingActivity.class).setup().get();
        later.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择授课类型", latestToast());
    }

    /** Taps 上传视频 (storage already allowed) and picks the file in the system picker. */
    private static void pickVideo(TeacherBasicInfoActivity a, File video) {
        a.findViewById(R.id.tv_upload_video).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
    }

    @Test
    public void t27_videoMustBeMp4UnderTenMbThenPlays() throws Exception {
        TeacherBasicInfoActivity a = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pickVideo(a, File.createTempFile("intro", ".mov"));
        assertEquals("请上传.mp4格式的视频文件", latestToast());
        File big = File.createTempFile("intro", ".mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(15L * 1024 * 1024);
        }
        pickVideo(a, big);
        assertEquals("请选择10M以内的文件", latestToast());
        // A small mp4 is loaded into the profile's player.
        pickVideo(a, File.createTempFile("intro", ".mp4"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_edit_lay).getVisibility());
        assertNotNull(a.binding.playerView.getPlayer());
    }
}

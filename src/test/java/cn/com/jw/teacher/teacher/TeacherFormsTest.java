package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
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
    public void t23_caseNeedsTitleThenContent() {
        SuccessExpActivity a = Robolectric.buildActivity(SuccessExpActivity.class).setup().get();
        a.binding.backButton.performClick();
        assertEquals("标题不能为空", latestToast());
        ((EditText) a.binding.etTitle).setText("提分30分");
        a.binding.backButton.performClick();
        assertEquals("描述不能为空", latestToast());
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

    @Test
    public void t27_videoMustBeMp4UnderTenMb() throws Exception {
        TeacherBasicInfoActivity a = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
        java.io.File mov = java.io.File.createTempFile("intro", ".mov");
        a.onActivityResult(100, -1, new android.content.Intent().setData(android.net.Uri.fromFile(mov)));
        assertEquals("请上传.mp4格式的视频文件", latestToast());
        java.io.File big = java.io.File.createTempFile("intro", ".mp4");
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(big, "rw")) {
            f.setLength(20L * 1024 * 1024);
        }
        a.onActivityResult(100, -1, new android.content.Intent().setData(android.net.Uri.fromFile(big)));
        assertEquals("请选择10M以内的文件", latestToast());
    }
}

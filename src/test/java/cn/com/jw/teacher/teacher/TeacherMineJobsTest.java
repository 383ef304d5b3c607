/*
 * Exercises the pages reached from the teacher's 我的 tab: style photos, the profile preview,
 * teaching categories and price, the tab's outbound links, benefits, and the photo and video
 * viewer. Each test signs in its own account, so photos, categories and points saved on the server
 * don't carry over between tests. Screens are chained by reading the intent the current activity
 * started and building the next one from it. Results go back by hand through receiveResult with
 * the child's result code and intent. Several steps wait on multiple server round trips, so
 * waitLong repeats waitFor up to six times.
 */
package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import app.core.PrefsStore;
import app.dialog.ConfirmDialog;
import app.teacher.TeacherHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.data.Image;
import cn.com.jw.teacher.parent.ImageViewShowActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.ui.setting.AdviceActivity;
import cn.com.jw.ui.setting.SettingActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zhpan.bannerview.BannerViewPager;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The teacher's own pages off the 我的 tab: style photos, preview, categories, links, benefits, viewer. */
public class TeacherMineJobsTest extends AppTestBase {
    /** waitFor, six times as long: for several server round trips in a row on a busy machine. */
    private static void waitLong(BooleanSupplier condition) {
        // Stops early once the condition holds; if it is still false after six rounds, the
        // caller's assertion reports it.
        for (int i = 0; i < 6 && !condition.getAsBoolean(); i++) {
            waitFor(condition);
        }
    }

    /** Taps a cell of the style grid (viewId 0) or a view inside it. */
    private static void tapCell(PersonalStyleActivity style, int position, int viewId) {
        // extractor is the style grid; viewId 0 taps the whole cell.
        View cell = row((RecyclerView) style.binding.extractor, position);
        (viewId == 0 ? cell : cell.findViewById(viewId)).performClick();
    }

    /** Taps the add cell, picks n photos and waits until they are all uploaded. */
    private static void addPhotos(PersonalStyleActivity style, int n) throws IOException {
        // images counts the add cell as well, so with no photos its size is 1; adding 2 then
        // expects 3.
        int expected = style.images.size() + n;
        // The add cell is always last, at position images.size() - 1.
        tapCell(style, style.images.size() - 1, 0);
        Intent picker = shadowOf(style).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(style).receiveResult(picker, Activity.RESULT_OK, pickedImages(n));
        // Uploads run one after another; both the idle flag and the final count must hold before
        // going on.
        waitLong(() -> !style.uploading && style.images.size() == expected);
        assertEquals(expected, style.images.size());
    }

    @Test
    public void t18_stylePhotosUploadCapDeleteAndPreview() throws IOException {
        signIn("13800000181");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TeacherBasicInfoActivity profile = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();

        // Two photos upload one after the other; back on 个人资料 the count shows.
        profile.findViewById(R.id.lay_style).performClick();
        Intent styleIntent = shadowOf(profile).getNextStartedActivity();
        PersonalStyleActivity style = Robolectric.buildActivity(PersonalStyleActivity.class, styleIntent).setup().get();
        // At first the grid holds only the add cell.
        waitLong(() -> style.images.size() == 1);
        addPhotos(style, 2);
        // Uploaded photos are replaced by their server URLs.
        assertTrue(style.images.get(0).getPhoto().startsWith("http"));
        assertTrue(style.images.get(1).getPhoto().startsWith("http"));
        // The back key sets the result, which is then handed back to the profile by hand.
        style.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(profile).receiveResult(styleIntent, shadowOf(style).getResultCode(), shadowOf(style).getResultIntent());
        // The count leaves out the add cell: three grid entries show two photos.
        assertEquals("已添加2 张", profile.binding.imageCountText.getText().toString());

        // Seven more make nine; a tenth is refused without opening the picker.
        profile.findViewById(R.id.lay_style).performClick();
        PersonalStyleActivity again = Robolectric.buildActivity(PersonalStyleActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        // Two photos plus the add cell.
        waitLong(() -> again.images.size() == 3);
        addPhotos(again, 7);
        // Nine photos fill positions 0 to 8, so position 9 is the add cell; the cap toasts and no
        // picker starts.
        tapCell(again, 9, 0);
        assertEquals("最多可上传九张", latestToast());
        assertNull(shadowOf(again).getNextStartedActivity());

        // Delete the first after confirming; it leaves the grid.
        String first = again.images.get(0).getPhoto();
        // iv_close on a cell asks for confirmation before deleting.
        tapCell(again, 0, R.id.iv_close);
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonLeft).performClick();
        // Ten entries drop to nine: eight photos and the add cell.
        waitLong(() -> again.images.size() == 9);
        assertEquals("删除成功", latestToast());
        assertFalse(again.images.get(0).getPhoto().equals(first));

        // A photo opens the full-screen preview at its place.
        tapCell(again, 1, 0);
        Intent preview = shadowOf(again).getNextStartedActivity();
        assertEquals(ImageViewShowActivity.class.getName(), preview.getComponent().getClassName());
        // The preview opens at the tapped position, and its list lines up with the grid.
        assertEquals(1, preview.getIntExtra("index", -1));
        assertEquals(again.images.get(1).getPhoto(), preview.getStringArrayListExtra("imgs").get(1));
    }

    @Test
    public void t24_previewShowsMyOwnProfile() {
        signIn("13800000241");
        saveTeacherIntro("擅长初中数学");
        TeacherBasicInfoActivity profile = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
        profile.findViewById(R.id.tv_preview).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The profile preview sends from=0.
        assertEquals(0, intent.getIntExtra("from", -1));
        TeacherDetailActivity detail = openLaidOut(TeacherDetailActivity.class, intent);
        waitLong(() -> detail.binding.tvProfile.getText().length() > 0);
        assertEquals("擅长初中数学", detail.binding.tvProfile.getText().toString());
        // The preview loads the signed-in teacher's own card.
        assertEquals(server.userId("13800000241"), detail.teacher.getUserId());
    }

    /** Opens 授课类型 from the settings' types row and waits for the categories. */
    private static TeacherTypesActivity openTypes(TeacherSettingActivity setting, Intent[] request) {
        setting.findViewById(R.id.lay2).performClick();
        // Kept in the array so the caller can hand results back against the same request intent.
        request[0] = shadowOf(setting).getNextStartedActivity();
        assertEquals(1, request[0].getIntExtra("tag", 0));
        TeacherTypesActivity types = Robolectric.buildActivity(TeacherTypesActivity.class, request[0]).setup().get();
        // The child categories load from the server before any row can be tapped.
        waitFor(() -> !types.childDictionaries.isEmpty());
        return types;
    }

    @Test
    public void t26_t25_twoCategoriesUnderTwoParentsThenPreselectedThenSettingsSaved() {
        signIn("13800000261");
        TeacherSettingActivity setting = Robolectric.buildActivity(TeacherSettingActivity.class).setup().get();
        Intent[] request = new Intent[1];
        TeacherTypesActivity types = openTypes(setting, request);
        // 学前 is open first: tick 拼音; then 小学 → 数学.
        row(types.binding.gViewRv, 0).performClick();
        row(types.binding.contentRv, 1).performClick();
        row(types.binding.gViewRv, 1).performClick();
        types.findViewById(R.id.tv_sure).performClick();
        assertTrue(types.isFinishing());
        shadowOf(setting).receiveResult(request[0], shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // Each chip names the parent and the child.
        assertEquals(List.of("学前 • 拼音", "小学 • 数学"), chips(setting.binding.categoryFlow));

        // Opened again, both picks are ticked under their parents.
        TeacherTypesActivity reopened = openTypes(setting, request);
        assertTrue(reopened.childDictionaries.get(0).isSelect);
        assertFalse(reopened.childDictionaries.get(1).isSelect);
        // Within one parent only one child stays ticked: tapping row 1 moves the tick away from
        // row 0.
        row(reopened.binding.contentRv, 1).performClick();
        assertFalse(reopened.childDictionaries.get(0).isSelect);
        assertTrue(reopened.childDictionaries.get(1).isSelect);
        reopened.findViewById(R.id.tv_sure).performClick();
        shadowOf(setting).receiveResult(request[0], shadowOf(reopened).getResultCode(), shadowOf(reopened).getResultIntent());
        assertEquals(List.of("学前 • 拼音", "小学 • 数学"), chips(setting.binding.categoryFlow));

        // T25: the price 200, 保存 → the server's toast and the screen closes; reopened, all is there.
        setting.binding.priceInput.performClick();
        setting.binding.priceInput.setText("200");
        setting.findViewById(R.id.tv_save).performClick();
        waitFor(setting::isFinishing);
        // The toast text comes from the server's answer to the save.
        assertEquals("保存成功", latestToast());
        TeacherSettingActivity later = Robolectric.buildActivity(TeacherSettingActivity.class).setup().get();
        // A new settings screen reloads from the server, so the price shows only after that load.
        waitFor(() -> "200".equals(String.valueOf(later.binding.priceInput.getText())));
        assertEquals("200", String.valueOf(later.binding.priceInput.getText()));
        // The chips as the server names the saved categories.
        assertEquals(List.of("拼音", "数学"), chips(later.binding.categoryFlow));
    }

    private TeacherHomeFragment mineTab(TeacherMainActivity main) {
        // Index 3 of the pager adapter is the 我的 tab.
        TeacherHomeFragment mine = (TeacherHomeFragment) main.pagerAdapter.getItem(3);
        // The points text fills in once the tab's data has arrived.
        waitFor(() -> mine.binding.integralText.getText().length() > 0);
        return mine;
    }

    @Test
    public void t28_p41_mineTabLinksOut() {
        signIn("13800000281");
        TeacherMainActivity main = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        TeacherHomeFragment mine = mineTab(main);

        // The user card switches to the parent side.
        mine.binding.userInfoLayout.performClick();
        Intent parent = shadowOf(main).getNextStartedActivity();
        // from=1 asks MainActivity to switch to the parent side.
        assertEquals(1, parent.getIntExtra("from", 0));
        Robolectric.buildActivity(MainActivity.class, parent).setup();
        assertToast("您已切换到家长端");
        // The switch is stored under identity in PrefsStore.
        assertEquals("parent", PrefsStore.getInstance().get("identity", ""));

        mine.binding.adviceView.performClick();
        assertEquals(AdviceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 客服电话: the CALL_PHONE explanation, 去授权, the system prompt allowed, then the dialer.
        waitFor(() -> !BaseApplication.instance.getTel().isEmpty());
        mine.binding.contactView.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.buttonLeft).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The system prompt's answer is delivered by hand as granted, which lets the dialer start.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + BaseApplication.instance.getTel(), dial.getDataString());

        mine.binding.icpView.performClick();
        assertEquals("https://beian.miit.gov.cn/", shadowOf(main).getNextStartedActivity().getDataString());

        // 设置 → 退出登录 closes the teacher shell.
        mine.binding.versionView.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        Robolectric.buildActivity(SettingActivity.class, settings).setup().get().findViewById(R.id.tv_logout).performClick();
        // Logging out finishes the teacher shell as well.
        assertTrue(main.isFinishing());
    }

    @Test
    public void t29_benefitsShowRightsAndGoFindStudents() {
        signIn("13800000291");
        TeacherMainActivity main = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        TeacherHomeFragment mine = mineTab(main);
        mine.binding.pointsLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherBenefitsActivity.class.getName(), intent.getComponent().getClassName());
        TeacherBenefitsActivity benefits = Robolectric.buildActivity(TeacherBenefitsActivity.class, intent).setup().get();
        String uid = server.userId("13800000291");
        // One right per call's price in points (10).
        assertEquals(String.valueOf(server.points(uid) / 10), benefits.binding.tvRight.getText().toString());
        // 去找生源: the page closes and the shell shows the student sources.
        benefits.binding.rlPhone.performClick();
        assertTrue(benefits.isFinishing());
        assertEquals(1, ((ViewPager) main.binding.pager).getCurrentItem());
    }

    @Test
    public void t30_styleBannerOpensViewerThatSwipesPlaysVideoAndCloses() throws IOException {
        signIn("13800000301");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TeacherBasicInfoActivity profile = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
        profile.findViewById(R.id.lay_style).performClick();
        PersonalStyleActivity style = Robolectric.buildActivity(PersonalStyleActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        waitLong(() -> style.images.size() == 1);
        // One photo gives the banner a single page.
        addPhotos(style, 1);

        // On the preview of the own card, a tap on the style banner opens the viewer on it.
        profile.findViewById(R.id.tv_preview).performClick();
        TeacherDetailActivity detail = openLaidOut(TeacherDetailActivity.class, shadowOf(profile).getNextStartedActivity());
        // mViewPager is the banner's inner ViewPager2.
        ViewPager2 stylePages = ((BannerViewPager<?>) detail.findViewById(R.id.banner)).mViewPager;
        waitLong(() -> stylePages.getAdapter().getItemCount() == 1);
        // Measuring and laying out make the pager's RecyclerView create view holders; without them
        // the lookup below finds none.
        stylePages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        stylePages.layout(0, 0, 1080, 600);
        ((RecyclerView) stylePages.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageVideoViewShowActivity.class.getName(), open.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<Image> items = (ArrayList<Image>) open.getSerializableExtra("imgs");
        assertEquals(style.images.get(0).getPhoto(), items.get(0).getPhoto());

        // With a video beside the photo, the viewer swipes to it and plays it on tap.
        Image video = new Image();
        video.setPhoto(server.baseUrl() + "files/intro.mp4");
        // fileType 2 marks this item as a video for the viewer.
        video.setFileType(2);
        items.add(video);
        // The viewer is built from the same intent, with the list replaced by one that also holds
        // the video.
        ImageVideoViewShowActivity viewer = Robolectric.buildActivity(ImageVideoViewShowActivity.class,
                open.putExtra("imgs", items)).setup().get();
        BannerViewPager<?> banner = viewer.findViewById(R.id.banner);
        ViewPager2 pages = banner.mViewPager;
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        assertEquals(0, pages.getCurrentItem());

        // Swipe left to the video.
        pages.beginFakeDrag();
        // A 700-pixel drag is more than half of the 1080-pixel width, so the pager settles on page
        // 1.
        pages.fakeDragBy(-700);
        pages.endFakeDrag();
        waitFor(() -> pages.getCurrentItem() == 1);
        assertEquals(1, pages.getCurrentItem());
        // Laying out again binds the holder of the newly shown page.
        pages.layout(0, 0, 1080, 1920);
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        StyledPlayerView player = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The video does not start by itself.
        assertFalse(player.getPlayer().getPlayWhenReady());

        // A tap shows the controls; play starts the video.
        player.performClick();
        player.findViewById(R.id.exo_play_pause).performClick();
        assertTrue(player.getPlayer().getPlayWhenReady());

        viewer.findViewById(R.id.tv_close).performClick();
        assertTrue(viewer.isFinishing());
    }
}

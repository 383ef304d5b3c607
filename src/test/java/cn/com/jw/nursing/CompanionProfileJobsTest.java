/*
 * Runs the companion's profile jobs and its 我的 tab end to end against the local backend from
 * AppTestBase. Each test signs accounts in through the app's login screens and sets up server
 * state with direct form POSTs (birth date, companion type, a paid order, a published demand). It
 * then drives screens built with Robolectric, and often checks a freshly opened screen to prove
 * that a change was stored on the server. A screen opened from another is built on its own, so its
 * result is handed back with receiveResult, using the form's own intent. openMineTab writes the
 * hub into a one-element array so that the caller gets both the hub and its tab.
 */
package cn.com.jw.nursing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.binding.FooterBinding;
import app.companion.MineFragment2;
import app.dialog.ActivityPromptDialog;
import app.dialog.ItemPickerDialog2;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.nursing.companion.CollectActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.CompanionExpActivity;
import cn.com.jw.nursing.companion.CompanionMainActivity;
import cn.com.jw.nursing.companion.CompanionStyleActivity;
import cn.com.jw.nursing.companion.DemandDetailActivity;
import cn.com.jw.nursing.companion.DialingBenefitsActivity;
import cn.com.jw.nursing.companion.DialingRecordActivity;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.ui.setting.AdviceActivity;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** N22, N24, N27, N29-N33, N36: the companion's own profile, its "mine" tab and the lists it opens. */
public class CompanionProfileJobsTest extends AppTestBase {
    /**
     * Two separate accounts; switchTo signs out whichever is active before signing the other in.
     */
    private static final String COMPANION = "13900001022";
    private static final String EMPLOYER = "13900001023";

    private CompanionBasicInfoActivity openBasicInfo() {
        CompanionBasicInfoActivity info = Robolectric.buildActivity(CompanionBasicInfoActivity.class).setup().get();
        // The screen fills its rows from nursing once the server answers; reading them earlier
        // would race that answer.
        waitFor(() -> info.nursing != null);
        return info;
    }

    /** The companion's hub, on its 我的 tab once the centre and the completion have loaded. */
    private MineFragment2 openMineTab(CompanionMainActivity[] main) {
        // Stored through the array so the caller can also use the hub, for example as the screen
        // next() checks for a started activity.
        main[0] = Robolectric.buildActivity(CompanionMainActivity.class).setup().get();
        ((ViewPager) main[0].binding.third).setCurrentItem(2);
        // The tab is read from the adapter at the same index that the pager was just switched to.
        MineFragment2 mine = (MineFragment2) main[0].fragmentAdapter.getItem(2);
        // Both values come from separate server answers, and later steps use each of them.
        waitFor(() -> !mine.getRightText().isEmpty() && !mine.percentList.isEmpty());
        return mine;
    }

    /** The employer publishes a demand on their form; its id as the employer's list gives it. */
    private String employerPublishes() throws Exception {
        // switchTo signs out the current user first, so the employer is the one who publishes.
        switchTo(EMPLOYER);
        publishNursingDemand(1, "南山医院");
        // The employer is new on a server started fresh for this test, so the first entry of the
        // first page is the demand just published.
        JSONObject list = post("companion/clientConfig/list", "userId", server.userId(EMPLOYER), "pageNo", "1", "pageSize", "10");
        return list.getJSONObject("data").getJSONArray("dataList").getJSONObject(0).getString("id");
    }

    /** A POST to the backend stand-in, form-encoded as the app's client sends it. */
    private JSONObject post(String path, String... params) throws IOException, org.json.JSONException {
        // Builds "key=value&key=value": keys are written as given and values are URL-encoded in
        // UTF-8, so "pageNo","1","pageSize","10" becomes "pageNo=1&pageSize=10". An odd number of
        // params throws on params[i + 1].
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written and closed before the response is read.
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an error status HttpURLConnection throws here instead of returning a stream, so a
        // failed request ends the test with an IOException.
        try (InputStream in = http.getInputStream()) {
            // The response must be a JSON object; any other body throws JSONException.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The single-call package, ordered as the buy sheet orders it and paid by the provider. */
    private void buyOneCall(String userId) throws Exception {
        // The answer's code is not checked here; the next line fails if no order was recorded for
        // the user.
        post("ali/integralOrder/pay", "userId", userId, "packageItemId", "4");
        assertTrue(server.markPaid(server.orderIds(userId).get(0)));
    }

    @Test
    public void n22_companionEditsHeightAndEthnicGroup() throws Exception {
        signIn(COMPANION);
        // A birth date thirty years back, on the date picker's clock.
        Time now = new Time("GMT+8");
        // The year is taken in the same zone as the date picker, so the stored year is thirty
        // below the picker's current year even near the turn of a year.
        now.setToNow();
        String birthDate = (now.year - 30) + "-05-20";
        // Stored before the screen opens, so the screen loads it from the server.
        post("companion/center/update", "userId", server.userId(COMPANION), "birthDate", birthDate);
        CompanionBasicInfoActivity info = openBasicInfo();
        // The date picker opens on the stored birth date; confirmed untouched, it keeps it.
        info.binding.birthDateRow.performClick();
        // Confirming without scrolling must write back the same date the picker opened on.
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        assertEquals(birthDate, info.binding.tvBirthDate.getText().toString());
        EditText height = info.binding.heightEdit;
        // Harmless mistake: leaving the field empty sends nothing.
        height.performClick();
        // Losing focus is what saves the field; with empty text nothing is sent and no "cm" is
        // added.
        height.clearFocus();
        assertEquals("", height.getText().toString());
        height.performClick();
        height.setText("165");
        height.clearFocus();
        // After focus is lost, the saved height is shown with the "cm" suffix.
        assertEquals("165cm", height.getText().toString());
        info.binding.ethnicGroupRow.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the ethnic-group picker on its initial selection.
        picker.findViewById(R.id.okTextView).performClick();
        assertFalse(picker.isShowing());

        // A new screen reads from the server, so these checks prove the height and the ethnic
        // group were stored remotely, not only shown.
        CompanionBasicInfoActivity reopened = openBasicInfo();
        waitFor(() -> "165cm".equals(reopened.binding.tvHeight.getText().toString()));
        assertEquals("165cm", reopened.binding.tvHeight.getText().toString());
        // The id saved by the untouched picker.
        assertEquals("22", reopened.nursing.getEthnicGroupId());
        reopened.findViewById(R.id.tv_tit).performClick();
        // With nothing edited, the title bar's tv_tit closes the screen at once.
        assertTrue(reopened.isFinishing());
    }

    /** Types the job title on 工作经历, saves it and hands the form's result back to 个人简介. */
    private static void saveWorkExp(CompanionBasicInfoActivity info, WorkExpActivity form, String title) {
        ((EditText) form.findViewById(R.id.et_pos_name)).setText(title);
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        // The two screens are separate controllers, so the form's result is delivered by hand; its
        // own intent is the one info started, which lets receiveResult match info's request.
        shadowOf(info).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** 删除, then the dialog's 确定: the form closes and hands its result back to 个人简介. */
    private static void deleteEntry(CompanionBasicInfoActivity info, Activity form) {
        form.findViewById(R.id.tv_delete).performClick();
        // buttonLeft is the confirming button of this delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeft).performClick();
        waitFor(form::isFinishing);
        // A deletion hands back only the result code, with no data.
        shadowOf(info).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
    }

    @Test
    public void n24_companionAddsEditsAndDeletesWorkExperience() {
        signIn(COMPANION);
        CompanionBasicInfoActivity info = openBasicInfo();
        info.binding.workExpRow.performClick();
        WorkExpActivity form = next(info, WorkExpActivity.class);
        ((EditText) form.findViewById(R.id.et_unit_name)).setText("市一医院");
        form.findViewById(R.id.lay_type).performClick();
        // The type picker appears only after its items load, so the test waits for it before
        // confirming the default.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog2);
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        // 起止时间: the start picker's first month and the end "至今".
        form.findViewById(R.id.tv_start_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        String start = text(form.getWindow().getDecorView(), R.id.tv_start_date);
        // A four-digit year followed by "-01", the picker's first month.
        assertTrue(start, start.matches("\\d{4}-01"));
        ((EditText) form.findViewById(R.id.et_content)).setText("照护老人");
        saveWorkExp(info, form, "护工");
        // info refreshes its work list from the server after the result, so the row appears later.
        waitFor(() -> info.binding.workLayout.getChildCount() == 1);
        View row = info.binding.workLayout.getChildAt(0);
        assertEquals("市一医院", text(row, R.id.tvTitle));
        assertEquals("护工", text(row, R.id.tvSubTitle));
        // The time row joins start and end with "-", so a start of "yyyy-01" is shown as
        // "yyyy-01-至今".
        assertEquals(start + "-至今", text(row, R.id.tvTime));
        assertEquals("照护老人", text(row, R.id.tvContent));

        // The row opens the entry prefilled; a new job title is saved over it.
        row.performClick();
        WorkExpActivity edit = next(info, WorkExpActivity.class);
        // The entry loads asynchronously; its fields are only filled once work is set.
        waitFor(() -> edit.work != null);
        View page = edit.getWindow().getDecorView();
        assertEquals("市一医院", text(page, R.id.et_unit_name));
        assertEquals("护工", text(page, R.id.et_pos_name));
        assertEquals(start, text(page, R.id.tv_start_date));
        assertEquals("至今", text(page, R.id.tv_end_date));
        assertEquals("照护老人", text(page, R.id.et_content));
        saveWorkExp(info, edit, "护理员");
        waitFor(() -> "护理员".equals(text(info.binding.workLayout.getChildAt(0), R.id.tvSubTitle)));
        // Still one row with the same unit: the edit replaced the entry instead of adding another.
        assertEquals(1, info.binding.workLayout.getChildCount());
        assertEquals("市一医院", text(info.binding.workLayout.getChildAt(0), R.id.tvTitle));

        // 删除, then the dialog's 确定, removes it.
        info.binding.workLayout.getChildAt(0).performClick();
        WorkExpActivity delete = next(info, WorkExpActivity.class);
        waitFor(() -> delete.work != null);
        deleteEntry(info, delete);
        // The list reloads after the deletion result, so the test waits for it to empty.
        waitFor(() -> info.binding.workLayout.getChildCount() == 0);
        assertEquals(0, info.binding.workLayout.getChildCount());
    }

    /** Types a case's title and content on 陪护案例, saves it and hands the form's result back to 个人简介. */
    private static void saveCase(CompanionBasicInfoActivity info, CompanionExpActivity form, String title) {
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText("术后夜间陪护");
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        // Saving a case hands back only the result code.
        shadowOf(info).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
    }

    @Test
    public void n25_companionAddsEditsAndDeletesACase() {
        signIn(COMPANION);
        CompanionBasicInfoActivity info = openBasicInfo();
        info.binding.expRow.performClick();
        saveCase(info, next(info, CompanionExpActivity.class), "夜间陪护");
        waitFor(() -> info.binding.caseLayout.getChildCount() == 1);
        assertEquals("夜间陪护", text(info.binding.caseLayout.getChildAt(0), R.id.tvTitle));

        // An edited case asks before 返回 leaves it; saved, the new title replaces the old one.
        info.binding.caseLayout.getChildAt(0).performClick();
        CompanionExpActivity edit = next(info, CompanionExpActivity.class);
        waitFor(() -> edit.caseItem != null);
        edit.findViewById(R.id.tv_tit).performClick();
        // An opened but unedited case leaves without asking.
        assertTrue(edit.isFinishing());
        info.binding.caseLayout.getChildAt(0).performClick();
        CompanionExpActivity again = next(info, CompanionExpActivity.class);
        waitFor(() -> again.caseItem != null);
        ((EditText) again.findViewById(R.id.et_title)).setText("日间陪护");
        again.findViewById(R.id.tv_tit).performClick();
        // Once the title is changed, back shows the prompt and the screen stays open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActivityPromptDialog);
        assertFalse(again.isFinishing());
        // The prompt is left open; saving still closes the form with the new title.
        saveCase(info, again, "日间陪护");
        waitFor(() -> "日间陪护".equals(text(info.binding.caseLayout.getChildAt(0), R.id.tvTitle)));
        assertEquals(1, info.binding.caseLayout.getChildCount());

        // 删除, then the dialog's 确定, removes it.
        info.binding.caseLayout.getChildAt(0).performClick();
        CompanionExpActivity delete = next(info, CompanionExpActivity.class);
        waitFor(() -> delete.caseItem != null);
        deleteEntry(info, delete);
        waitFor(() -> info.binding.caseLayout.getChildCount() == 0);
        assertEquals(0, info.binding.caseLayout.getChildCount());
    }

    /** Taps the grid's add cell (the last one) and answers the picker with the given images. */
    private static void addPhotos(CompanionStyleActivity style, int count) throws IOException {
        // The add cell is always the grid's last entry, so its position is size - 1.
        row((RecyclerView) style.binding.extractor, style.images.size() - 1).performClick();
        Intent pick = shadowOf(style).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // pickedImages writes that many temporary JPEG files and answers with content URIs served
        // by PickedImages.
        shadowOf(style).receiveResult(pick, Activity.RESULT_OK, pickedImages(count));
    }

    @Test
    public void n27_companionUploadsAndDeletesStylePhotos() throws IOException {
        signIn(COMPANION);
        CompanionBasicInfoActivity info = openBasicInfo();
        // A device with shared storage, where the user has allowed all-files access and the camera
        // before (else the app explains first).
        ShadowEnvironment.addExternalDir("sdcard");
        // Granted before the screen opens, so picking goes straight to the system picker.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        info.binding.styleRow.performClick();
        // Peeked before next() takes it, so the same intent can carry the result back to info
        // later.
        Intent styleIntent = shadowOf(info).peekNextStartedActivity();
        CompanionStyleActivity style = next(info, CompanionStyleActivity.class);
        // One entry is the add cell alone: no photos yet.
        waitFor(() -> style.images.size() == 1);
        addPhotos(style, 2);
        // Harmless mistake: back while the first photo is still being sent.
        assertTrue(style.uploading);
        style.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The wait prompt shows the screen's message; 取消 stays on the screen.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ActivityPromptDialog && prompt.isShowing());
        assertEquals("图片正在上传中，请稍候", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.tv_cancle).performClick();
        // The title bar's back says the same.
        style.findViewById(R.id.tv_tit).performClick();
        assertEquals("图片正在上传中，请稍候", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertFalse(style.isFinishing());
        // Three entries are the two uploaded photos plus the add cell.
        waitFor(() -> !style.uploading);
        assertEquals(3, style.images.size());
        // Uploaded photos are replaced by the URL the local server returns.
        assertTrue(style.images.get(1).getPhoto().startsWith("http://127.0.0.1:"));

        style.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With no upload pending, back finishes the screen without a prompt.
        assertTrue(style.isFinishing());
        shadowOf(info).receiveResult(styleIntent, shadowOf(style).getResultCode(), shadowOf(style).getResultIntent());
        // Spaces are removed before comparing, so a label such as "已添加 2 张" still matches.
        assertEquals("已添加2张", info.binding.tvStyleCount.getText().toString().replace(" ", ""));

        // Reopened: the two photos are there; one is deleted after confirming.
        info.binding.styleRow.performClick();
        CompanionStyleActivity again = next(info, CompanionStyleActivity.class);
        // The two saved photos plus the add cell.
        waitFor(() -> again.images.size() == 3);
        RecyclerView grid = (RecyclerView) again.binding.extractor;
        row(grid, 0).findViewById(R.id.iv_close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView yes = confirm.findViewById(R.id.buttonRight);
        assertEquals("确定", yes.getText().toString());
        yes.performClick();
        // The deleted photo leaves one photo plus the add cell.
        waitFor(() -> again.images.size() == 2);
        assertEquals(2, again.images.size());

        // Harmless mistake: a tenth photo. Eight more make nine, then the add cell refuses.
        addPhotos(again, 8);
        // Ten entries are nine photos plus the add cell; the add cell is then at position 9.
        waitFor(() -> !again.uploading && again.images.size() == 10);
        row(grid, 9).performClick();
        assertToast("最多可上传九张");
    }

    @Test
    public void n29_previewOfOwnCardHasNoContactButtons() {
        signIn(COMPANION);
        CompanionBasicInfoActivity info = openBasicInfo();
        info.binding.nursingDetailRow.performClick();
        NursingDetailActivity card = next(info, NursingDetailActivity.class);
        waitFor(() -> card.nursing != null);
        // The card shows the companion's own record, which is why the contact buttons below are
        // hidden.
        assertEquals(server.userId(COMPANION), card.nursing.getUserId());
        assertFalse(card.findViewById(R.id.tv_call).isShown());
        assertFalse(card.findViewById(R.id.tv_collect).isShown());
        assertFalse(card.findViewById(R.id.iv_report).isShown());
    }

    @Test
    public void n30_completionCardOpensBasicInfo() {
        signIn(COMPANION);
        CompanionMainActivity[] main = new CompanionMainActivity[1];
        MineFragment2 mine = openMineTab(main);
        View banner = mine.binding.bannerPager;
        // The banner creates its pages only once laid out; laying out the whole window makes
        // percent_task exist.
        layOut(main[0].getWindow().getDecorView());
        waitFor(() -> banner.findViewById(R.id.percent_task) != null);
        assertEquals("完善信息", ((TextView) banner.findViewById(R.id.percent_title)).getText().toString());
        // The label is the first task's percent plus "%", for example 40 gives "40%".
        assertEquals(mine.percentList.get(0).getPercent() + "%", ((TextView) banner.findViewById(R.id.percent)).getText().toString());
        // The task card is only checked for an incomplete profile.
        assertTrue(mine.percentList.get(0).getPercent() < 100);
        banner.findViewById(R.id.percent_task).performClick();
        assertNotNull(next(main[0], CompanionBasicInfoActivity.class));
    }

    @Test
    public void n31_callRecordsOpenTheDemand() throws Exception {
        // A companion who has called nobody: "查看需求" closes the list and shows the orders tab.
        signIn(COMPANION);
        CompanionMainActivity[] main = new CompanionMainActivity[1];
        MineFragment2 mine = openMineTab(main);
        mine.binding.itemDialingRecord.performClick();
        DialingRecordActivity empty = next(main[0], DialingRecordActivity.class);
        FooterBinding footer = (FooterBinding) empty.binding.emptyView;
        // The empty footer shows only after the server's empty answer arrives.
        waitFor(() -> footer.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, footer.getRoot().getVisibility());
        TextView sources = (TextView) footer.sourcesText;
        assertEquals("查看需求", sources.getText().toString());
        sources.performClick();
        assertTrue(empty.isFinishing());
        // Item 1 of the hub's pager is the tab the empty list's button switches to.
        assertEquals(1, ((ViewPager) main[0].binding.third).getCurrentItem());

        // The companion calls a published demand: the call goes to the stand-in as the demand
        // screen sends it, after the companion has set a type and bought points.
        String needId = employerPublishes();
        // employerPublishes left the employer signed in; switchTo brings the companion back.
        switchTo(COMPANION);
        String me = server.userId(COMPANION);
        // Setting a companion type and buying a call are done first, because the call check below
        // depends on both.
        post("companion/settings/save", "userId", me, "companionType", "1");
        buyOneCall(me);
        // Sent as the demand screen sends it, so the call lands in the companion's records.
        JSONObject call = post("user/callRecord/userRights/check/v2", "callerId", me, "needId", needId,
                "type", "2", "moduleType", "2", "confirm", "1");
        assertEquals("200", call.getString("code"));

        // A new hub replaces main[0], so it loads the records that now exist.
        MineFragment2 again = openMineTab(main);
        again.binding.itemDialingRecord.performClick();
        DialingRecordActivity records = next(main[0], DialingRecordActivity.class);
        waitFor(() -> records.records.size() == 1);
        row((RecyclerView) records.binding.recyclerView, 0).performClick();
        DemandDetailActivity detail = next(records, DemandDetailActivity.class);
        // The record opens the demand by passing its id in the "id" extra.
        assertEquals(needId, detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void n32_collectedDemandOpensTheDemand() throws Exception {
        String needId = employerPublishes();
        switchTo(COMPANION);
        Intent open = new Intent().putExtra("id", needId);
        // Opened the way the app opens a demand, with only its id in the intent.
        DemandDetailActivity detail = Robolectric.buildActivity(DemandDetailActivity.class, open).setup().get();
        View star = detail.findViewById(R.id.tv_collect);
        // The star is tapped only once the demand has loaded its owner's id.
        waitFor(() -> detail.targetUserId != null && !detail.targetUserId.isEmpty());
        star.performClick();
        // The star becomes selected only after the server accepts the collect.
        waitFor(star::isSelected);

        CompanionMainActivity[] main = new CompanionMainActivity[1];
        MineFragment2 mine = openMineTab(main);
        mine.binding.itemCollect.performClick();
        CollectActivity collect = next(main[0], CollectActivity.class);
        // The collected demand is the only entry in the list.
        waitFor(() -> collect.orders.size() == 1);
        row((RecyclerView) collect.binding.firstText, 0).performClick();
        DemandDetailActivity again = next(collect, DemandDetailActivity.class);
        assertEquals(needId, again.getIntent().getStringExtra("id"));
    }

    @Test
    public void n33_serviceLineAndFeedback() {
        signIn(COMPANION);
        // The app starts on MainActivity, which loads the service number from the server's config.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !BaseApplication.instance.getTel().isEmpty());
        CompanionMainActivity[] main = new CompanionMainActivity[1];
        MineFragment2 mine = openMineTab(main);
        // Without the phone permission the app explains it first and dials nothing.
        while (shadowOf(main[0]).getNextStartedActivity() != null) {
            // MainActivity's own start-up requests are not this job's.
        }
        mine.binding.tvContactService.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without the permission, a dialog explains it and no dial intent is started.
        assertEquals(null, shadowOf(main[0]).peekNextStartedActivity());
        shadowOf(main[0].getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        mine.binding.tvContactService.performClick();
        Intent dial = shadowOf(main[0]).getNextStartedActivity();
        // Once the permission is granted, the tap opens the dialer with the number loaded from the
        // server's config.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6000", dial.getDataString());
        mine.binding.tvAdvice.performClick();
        // 意见反馈 on the same tab opens the feedback screen.
        assertNotNull(next(main[0], AdviceActivity.class));
    }

    @Test
    public void n36_dialingBenefitsShowRightsAndOpenRecords() throws Exception {
        signIn(COMPANION);
        // One paid call package gives the companion exactly one call right.
        buyOneCall(server.userId(COMPANION));
        CompanionMainActivity[] main = new CompanionMainActivity[1];
        MineFragment2 mine = openMineTab(main);
        mine.binding.clCardDetail.performClick();
        DialingBenefitsActivity benefits = next(main[0], DialingBenefitsActivity.class);
        // The rights count shows the one call just bought.
        assertEquals("1", ((TextView) benefits.binding.rightText).getText().toString());
        TextView records = (TextView) benefits.binding.recordText;
        assertEquals("拨号记录", records.getText().toString());
        records.performClick();
        // The benefits screen's record link opens the same call records list as the hub's row.
        assertNotNull(next(benefits, DialingRecordActivity.class));
    }
}

/*
 * Robolectric tests that drive the companion side of the nursing app across several screens. Each
 * test signs in, builds activities with Robolectric, clicks their views, and then checks both the
 * screens and what the server object reports. Tests that need demands first sign in as the
 * employer and call publishNursingDemand, then use switchTo to act as the companion, so that order
 * matters. The two helpers reach the square's tab pages and a demand's detail screen, waiting on a
 * condition before they read lists that are filled asynchronously.
 */
package cn.com.jw.nursing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.companion.NursingOrderFragment;
import app.dialog.ActionSheetDialog;
import app.dialog.CityPickerDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.ConfirmDialog;
import app.dialog.DatePickerDialog;
import app.dialog.ItemPickerDialog;
import app.dialog.ItemPickerDialog2;
import app.nursing.demand.EmployerDemandListFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.CollectActivity;
import cn.com.jw.nursing.companion.CompanionFragment;
import cn.com.jw.nursing.companion.CompanionListFragment;
import cn.com.jw.nursing.companion.CompanionMainActivity;
import cn.com.jw.nursing.companion.DemandDetailActivity;
import cn.com.jw.nursing.companion.SelfIntroActivity;
import cn.com.jw.nursing.employer.EmployerMainActivity;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import cn.com.jw.ui.setting.CommWebActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The companion's work jobs of /work/shared/JOBS.md (N15 to N20): onboarding, resuming orders, the
 * workbench, the demand square, a demand's detail with its call, collect and report. The demands
 * are published by an employer through EmployerPubDemandActivity.
 */
public class CompanionWorkJobsTest extends AppTestBase {
    /**
     * These are the phone numbers of the two accounts that signIn and switchTo select; the
     * employer's number is also the one the companion's call dials, as the tel: check in the call
     * test shows.
     */
    private static final String COMPANION = "13900000151";
    private static final String EMPLOYER = "13900000152";

    // ---------------------------------------------------------------- helpers

    /** The demand square's "全部" page of the companion shell, once it lists the given count. */
    private static CompanionListFragment squarePage(CompanionMainActivity main, int index, int count) {
        // Index 1 of the shell's fragment adapter is the demand square. Its tab adapter is created
        // later, so the wait below must come before getItem is called on it.
        NursingOrderFragment square = (NursingOrderFragment) main.fragmentAdapter.getItem(1);
        // Waiting for more than index tabs keeps getItem(index) in range; index 0 needs at least
        // one tab.
        waitFor(() -> square.tabAdapter != null && square.tabAdapter.getCount() > index);
        CompanionListFragment page = (CompanionListFragment) square.tabAdapter.getItem(index);
        // The page loads its orders after it is created. Waiting for the exact count rather than
        // just a non-empty list lets callers assert on a settled list, and the assertEquals checks
        // the count again once waiting stops.
        waitFor(() -> page.orders.size() == count);
        assertEquals(count, page.orders.size());
        return page;
    }

    /** The companion opens the first demand of the square, as a tap on its row does. */
    private static DemandDetailActivity openFirstDemand() {
        // setup() takes the shell through creation and resume, which starts the square's loading.
        CompanionMainActivity main = Robolectric.buildActivity(CompanionMainActivity.class).setup().get();
        // Page 0 with a count of 1 assumes exactly one published demand is visible to the
        // companion.
        CompanionListFragment all = squarePage(main, 0, 1);
        row((RecyclerView) all.binding.recyclerView, 0).performClick();
        // The click on the row started DemandDetailActivity from main, and next returns that
        // activity.
        DemandDetailActivity detail = next(main, DemandDetailActivity.class);
        // targetUserId stays empty until the demand's detail arrives, so a non-empty value marks
        // the screen as loaded.
        waitFor(() -> !detail.targetUserId.isEmpty());
        return detail;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void n15_n23_companionFirstTimeOnboarding() {
        signIn(COMPANION);
        // The app's start loads the city tree that the region picker lists.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Without this wait, the region picker opened through lay3 could have no rows for the
        // clicks further down.
        waitFor(() -> !BaseApplication.instance.cities.isEmpty());
        EmployerMainActivity employer = Robolectric.buildActivity(EmployerMainActivity.class).setup().get();
        // While no companion profile exists, the accompany entry on the employer shell opens
        // AccompanyingEntryActivity; the end of the test checks that the same tap later goes
        // straight to the companion shell.
        employer.findViewById(R.id.tv_accompany).performClick();
        AccompanyingEntryActivity entry = next(employer, AccompanyingEntryActivity.class);

        // N23: 自我介绍 opens SelfIntroActivity; its saved text comes back onto the entry screen.
        waitFor(() -> entry.nursing != null);
        // lay1 is clicked only after nursing is set, so the entry's data is present before the
        // intro page opens.
        entry.findViewById(R.id.lay1).performClick();
        // The intent is taken from the entry's shadow so the same intent can be handed back with
        // the result, pairing the request with the answer.
        Intent introPage = shadowOf(entry).getNextStartedActivity();
        SelfIntroActivity intro = Robolectric.buildActivity(SelfIntroActivity.class, introPage).setup().get();
        ((EditText) intro.binding.contentView).setText("照护老人五年");
        // The footer saves the text and finishes the intro screen, which the wait below detects.
        intro.binding.footerView.performClick();
        waitFor(intro::isFinishing);
        // The intro's result code and intent are delivered to the entry through its shadow,
        // because the two activities were built separately.
        shadowOf(entry).receiveResult(introPage, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals("照护老人五年", entry.binding.selfIntroText.getText().toString());

        // Types: nothing ticked is refused; then two types (before the other fields, whose save answers toast too).
        entry.findViewById(R.id.lay2).performClick();
        // The type picker appears only after the types load, hence the wait before the cast.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog);
        ItemPickerDialog types = (ItemPickerDialog) ShadowDialog.getLatestDialog();
        // Confirming with nothing ticked must give the refusal toast and leave the dialog open for
        // the ticks that follow.
        types.findViewById(R.id.tv_sure).performClick();
        assertToast("请选择类型");
        row(types.recyclerView, 0).performClick();
        row(types.recyclerView, 1).performClick();
        types.findViewById(R.id.tv_sure).performClick();
        // The chips are rebuilt only after the save answers, so their count is awaited.
        waitFor(() -> entry.binding.companionTypeChips.getChildCount() == 2);

        entry.findViewById(R.id.lay_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // OK is pressed on the picker's initial selection. The regex fixes only the month and day,
        // so any four-digit year passes, for example 1980-01-01.
        date.findViewById(R.id.okTextView).performClick();
        String birthDate = entry.binding.birthDateText.getText().toString();
        assertTrue(birthDate, birthDate.matches("\\d{4}-01-01"));

        EditText height = entry.binding.heightInput;
        height.performClick();
        height.setText("170");
        // Losing focus saves the height and adds the unit, so the typed 170 reads back as 170cm.
        height.clearFocus();
        assertEquals("170cm", height.getText().toString());

        entry.findViewById(R.id.lay_home_city).performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("南山区", "031101");
        entry.findViewById(R.id.lay_nation).performClick();
        // The nation picker is confirmed at its default item, and no value is asserted for it.
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();

        entry.findViewById(R.id.lay3).performClick();
        CityPickerDialog areas = (CityPickerDialog) ShadowDialog.getLatestDialog();
        // Rows 0 and 1 come from the city data loaded at the app's start.
        row(areas.cityList, 0).performClick();
        row(areas.cityList, 1).performClick();
        areas.findViewById(R.id.okTextView).performClick();
        // This is checked without a wait, so the two region chips must be drawn by the OK click
        // itself.
        assertEquals(2, entry.binding.regionChips.getChildCount());

        EditText price = entry.binding.priceInput;
        price.performClick();
        price.setText("300");
        price.clearFocus();
        // Emptied and left: nothing is sent, so the server keeps 300.
        price.performClick();
        price.setText("");
        price.clearFocus();

        // tv_status2 turns order receiving on. Its selected state follows the server's answer, so
        // it is awaited.
        entry.findViewById(R.id.tv_status2).performClick();
        waitFor(() -> entry.binding.orderReceivingOn.isSelected());
        assertTrue(entry.binding.orderReceivingOn.isSelected());

        // Every field was saved as it changed: a new entry screen shows them from the server.
        AccompanyingEntryActivity again = Robolectric.buildActivity(AccompanyingEntryActivity.class).setup().get();
        // Waiting on both the regions and nursing makes sure the reloaded profile has been applied
        // before the other fields are read.
        waitFor(() -> again.binding.regionChips.getChildCount() == 2 && again.nursing != null);
        assertEquals("照护老人五年", again.binding.selfIntroText.getText().toString());
        assertEquals(birthDate, again.binding.birthDateText.getText().toString());
        assertEquals("170cm", again.binding.heightInput.getText().toString());
        assertEquals("南山区", again.binding.homeCityText.getText().toString());
        assertEquals("031101", again.homeCityId);
        assertEquals(2, again.binding.companionTypeChips.getChildCount());
        assertEquals("300", again.binding.priceInput.getText().toString());

        // 进入 → the companion shell says so; the entry is not offered a second time.
        entry.findViewById(R.id.tv_save).performClick();
        // 进入 finishes the entry and opens the companion shell, whose switch toast is checked next.
        assertTrue(entry.isFinishing());
        next(entry, CompanionMainActivity.class);
        assertEquals("您已切换到陪护端", latestToast());
        // A second tap on the same employer shell now starts the companion shell directly instead
        // of the entry.
        employer.findViewById(R.id.tv_accompany).performClick();
        assertEquals(CompanionMainActivity.class.getName(),
                shadowOf(employer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void n16_companionResumesTakingOrders() {
        signIn(COMPANION);
        // 暂停接单 on 陪护设置 is what stores the paused status.
        AccompanyingSettingActivity settings = Robolectric.buildActivity(AccompanyingSettingActivity.class).setup().get();
        // tv_status1 is the pause choice; its selection marks the pause as stored.
        View pause = settings.findViewById(R.id.tv_status1);
        pause.performClick();
        waitFor(pause::isSelected);

        // When a paused companion opens the shell, an action sheet offers to resume.
        Robolectric.buildActivity(CompanionMainActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Here the actionSheetCamera button is the resume action; it shows the success toast and
        // closes the sheet.
        sheet.findViewById(R.id.actionSheetCamera).performClick();
        assertToast("开启成功");
        assertFalse(sheet.isShowing());
        // A fresh settings screen reads the status from the server, so receiving selected and
        // pause unselected show the resume was stored, not just drawn.
        AccompanyingSettingActivity reopened = Robolectric.buildActivity(AccompanyingSettingActivity.class).setup().get();
        View receiving = reopened.findViewById(R.id.tv_status2);
        waitFor(receiving::isSelected);
        assertTrue(receiving.isSelected());
        assertFalse(reopened.findViewById(R.id.tv_status1).isSelected());
    }

    @Test
    public void n19_n17_companionCallsEmployerThenSeesTheRecordOnTheWorkbench() {
        signIn(EMPLOYER);
        publishNursingDemand(1, "科技园1号");
        switchTo(COMPANION);
        // The companion's server id is used later to read its type and points straight from the
        // server.
        String companionId = server.userId(COMPANION);
        DemandDetailActivity detail = openFirstDemand();
        assertEquals("科技园1号", detail.binding.titleText.getText().toString());
        assertEquals("医院陪护", detail.binding.badgeText.getText().toString());
        assertEquals("200-500", detail.binding.secondaryText.getText().toString());
        // The subtitle keeps a trailing space after the district name, and the match is exact,
        // including that space.
        assertEquals("南山区 ", detail.binding.subtitleText.getText().toString());
        assertEquals(server.userId(EMPLOYER), detail.targetUserId);

        // No service settings yet: the 201 dialog leads to 陪护设置, where a type is set.
        detail.findViewById(R.id.tv_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeft).performClick();
        // The dialog's left button leads to AccompanyingSettingActivity, started from the detail
        // screen.
        AccompanyingSettingActivity settings = next(detail, AccompanyingSettingActivity.class);
        settings.findViewById(R.id.lay2).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog);
        ItemPickerDialog types = (ItemPickerDialog) ShadowDialog.getLatestDialog();
        row(types.recyclerView, 0).performClick();
        types.findViewById(R.id.tv_sure).performClick();
        // The type save is asynchronous; the server's record, not the screen, confirms it.
        waitFor(() -> !server.companionType(companionId).isEmpty());

        // No points: 203 opens the buy screen; an Alipay order is paid by the provider (the test).
        ShadowDialog.reset();
        detail.findViewById(R.id.tv_call).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still hand it to
        // buyPoints.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ShowBuyViewActivity buy = buyPoints(shadowOf(detail).getNextStartedActivity(), companionId);
        // The buy screen is given the cost of one call, 10 points.
        assertEquals(10, buy.getIntent().getIntExtra("integralSpent", 0));
        // Points are read after buying, so the drop caused by the call can be measured exactly.
        int before = server.points(companionId);

        // With CALL_PHONE granted, the call goes through the cost confirmation and then starts the
        // dial intent.
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tv_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("联系对方需扣除10积分一次，是否确认", ((TextView) confirm.findViewById(R.id.appUpdateNotes)).getText().toString());
        confirm.findViewById(R.id.buttonLeft).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:" + EMPLOYER, shadowOf(detail).getNextStartedActivity().getDataString());
        // Exactly 10 points are taken for the call that was just confirmed.
        assertEquals(before - 10, server.points(companionId));

        // N17: the workbench shows the banner and the call; the record opens the demand.
        CompanionMainActivity main = Robolectric.buildActivity(CompanionMainActivity.class).setup().get();
        // Index 0 of the shell's adapter is the workbench.
        CompanionFragment bench = (CompanionFragment) main.fragmentAdapter.getItem(0);
        // The banner and the call records load separately, so both counts are awaited together.
        waitFor(() -> bench.bannerImages.size() == 1 && bench.records.size() == 1);
        assertEquals(1, bench.bannerImages.size());
        assertEquals(View.VISIBLE, bench.binding.banner.getVisibility());
        // contactList opens the rules page, a CommWebActivity whose type extra and title are
        // checked below.
        bench.binding.contactList.performClick();
        CommWebActivity rules = next(main, CommWebActivity.class);
        assertEquals(11, rules.getIntent().getIntExtra("type", 0));
        assertEquals("陪护守则", text(rules.getWindow().getDecorView(), R.id.tv_tit));
        // The call record's row opens the same demand again.
        row(bench.binding.recyclerView, 0).performClick();
        DemandDetailActivity again = next(main, DemandDetailActivity.class);
        waitFor(() -> !again.targetUserId.isEmpty());
        assertEquals("科技园1号", again.binding.titleText.getText().toString());
        // Back (the title) closes the demand.
        again.findViewById(R.id.tv_tit).performClick();
        assertTrue(again.isFinishing());

        // The employer takes the demand down (发布管理 → 隐藏): the record says it is offline.
        switchTo(EMPLOYER);
        EmployerMainActivity employer = Robolectric.buildActivity(EmployerMainActivity.class).setup().get();
        // Page 1 of the employer's pager lists the employer's own demands.
        EmployerDemandListFragment mine = (EmployerDemandListFragment) employer.pagerAdapter.getItem(1);
        waitFor(() -> mine.demands.size() == 1);
        // tv_state on the row is the hide action that takes the demand offline.
        row((RecyclerView) mine.binding.recyclerView, 0).findViewById(R.id.tv_state).performClick();
        assertToast("已下架");
        switchTo(COMPANION);
        // A new shell reloads the records, which still hold the call although the demand is now
        // offline.
        CompanionMainActivity later = Robolectric.buildActivity(CompanionMainActivity.class).setup().get();
        CompanionFragment bench2 = (CompanionFragment) later.fragmentAdapter.getItem(0);
        waitFor(() -> bench2.records.size() == 1);
        row(bench2.binding.recyclerView, 0).performClick();
        assertEquals("该需求已下线，暂无法访问", latestToast());
        // Null shows that the click started nothing, so the offline demand is not opened.
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void n18_companionSearchesTheDemandSquare() {
        signIn(EMPLOYER);
        publishNursingDemand(1, "护工站科技园店");
        // The two demands end up under different types, as the hospital tab and the type filter
        // below show.
        publishNursingDemand(2, "科技园1号");
        switchTo(COMPANION);
        CompanionMainActivity main = Robolectric.buildActivity(CompanionMainActivity.class).setup().get();
        NursingOrderFragment square = (NursingOrderFragment) main.fragmentAdapter.getItem(1);
        CompanionListFragment all = squarePage(main, 0, 2);
        // One tab per type, "全部" first.
        assertEquals(5, square.items.size());
        assertEquals("全部", square.items.get(0).displayName);
        assertEquals("医院陪护", square.items.get(1).displayName);
        // Page 1 is the first type's tab and lists only that type's demand.
        CompanionListFragment hospital = squarePage(main, 1, 1);
        assertEquals("医院陪护", hospital.orders.get(0).getCompanionTypeName());

        // 类型: the first tap loads the types and opens the picker; 居家养老 leaves its demand only.
        ((View) square.binding.indicatorView).performClick();
        // The type picker is a popup window rather than a dialog, so it is fetched from the
        // application's shadow.
        waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null);
        // Here row 2 is 居家养老. Choosing it narrows the 全部 page and renames the indicator.
        row(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), 2).performClick();
        waitFor(() -> all.orders.size() == 1);
        assertEquals("居家养老", all.orders.get(0).getCompanionTypeName());
        assertEquals("居家养老", ((TextView) square.binding.indicatorView).getText().toString());
        // 清除 (the types are held now, so the picker opens at once): both again.
        pass(2000);
        ((View) square.binding.indicatorView).performClick();
        // tv_clear removes the type filter, and both demands come back.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_clear).performClick();
        waitFor(() -> all.orders.size() == 2);
        assertEquals(2, all.orders.size());
        pass(2000);

        ((EditText) square.binding.etContent).setText("护工");
        ((View) square.binding.titleView).performClick();
        // Only the hospital demand's text matches 护工, so exactly that one remains.
        waitFor(() -> all.orders.size() == 1);
        assertEquals(1, all.orders.size());
        assertEquals("医院陪护", all.orders.get(0).getCompanionTypeName());

        // A moment later (the refresh header has closed) the city changes.
        pass(2000);
        ((View) square.binding.pagerHolder).performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("广州", "030100");
        assertEquals("广州", ((TextView) square.binding.pagerHolder).getText().toString());
        waitFor(() -> all.orders.isEmpty());
        assertTrue(all.orders.isEmpty());
        assertEquals(0, ((ViewPager) square.binding.pagerView).getCurrentItem());
    }

    @Test
    public void n20_companionCollectsAndReportsADemand() {
        signIn(EMPLOYER);
        publishNursingDemand(1, "科技园1号");
        // The employer's id is kept before switching, so the report can later be checked against
        // it.
        String employerId = server.userId(EMPLOYER);
        switchTo(COMPANION);
        DemandDetailActivity detail = openFirstDemand();
        View star = detail.findViewById(R.id.tv_collect);
        // A demand the companion has not collected starts unselected.
        assertFalse(star.isSelected());
        star.performClick();
        // The star's selection follows the server's reply, so it is awaited.
        waitFor(star::isSelected);
        assertTrue(star.isSelected());

        CollectActivity collected = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> collected.orders.size() == 1);
        // The collect list refers to the demand by its need id, which matches the detail's
        // demandId.
        assertEquals(detail.demandId, collected.orders.get(0).getNeedId());

        // A second tap uncollects, which the star shows once the server answers.
        star.performClick();
        waitFor(() -> !star.isSelected());
        assertFalse(star.isSelected());

        detail.findViewById(R.id.iv_report).performClick();
        ItemPickerDialog2 reasons = (ItemPickerDialog2) ShadowDialog.getLatestDialog();
        // OK is pressed with the picker's default reason, which sends the report.
        reasons.findViewById(R.id.okTextView).performClick();
        assertToast("举报成功，我们会尽快核实处理");
        List<Map<String, Object>> reports = server.reports();
        assertEquals(1, reports.size());
        // The report names the employer as the reported party; moduleType is stored as the string
        // "2".
        assertEquals(employerId, reports.get(0).get("reportedId"));
        assertEquals("2", reports.get(0).get("moduleType"));
    }
}

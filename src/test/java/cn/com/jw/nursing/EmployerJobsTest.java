/*
 * Exercises the employer side of the nursing feature end to end under Robolectric. Each test
 * builds activities, taps views or drives dialog listeners, then waits until the server-fed lists,
 * toasts or started intents show the result. appWithCompanion seeds one companion and sets
 * login_state to false so that later signIn calls start a fresh session. The other tests sign in
 * as EMPLOYER and go through EmployerMainActivity, NursingHomeFragment and NursingDetailActivity.
 * Server state carries over between steps within a test, so each step relies on the earlier ones,
 * such as collecting before opening MyCollectActivity or buying points before the second call.
 */
package cn.com.jw.nursing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.PrefsStore;
import app.dialog.CityPickerDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.ConfirmDialog;
import app.dialog.ItemPickerDialog;
import app.dialog.ItemPickerDialog2;
import app.dialog.ItemWheelListener;
import app.nursing.demand.EmployerDemandListFragment;
import app.nursing.demand.NursingHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.employer.DialingRecordsActivity;
import cn.com.jw.nursing.employer.EmployerMainActivity;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import cn.com.jw.nursing.employer.MyCollectActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.nursing.employer.NursingEmployerFragment;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import cn.com.jw.ui.setting.CommWebActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The employer's jobs of /work/shared/JOBS.md (N1 to N14), from the parent home's nursing
 * entry through EmployerMainActivity, against the backend stand-in.
 */
public class EmployerJobsTest extends AppTestBase {
    /**
     * The companion account. The call test also expects it as the dialed number, "tel:" +
     * COMPANION.
     */
    private static final String COMPANION = "13900000201";
    /**
     * The employer account, signed in before every collect, call, report or demand action.
     */
    private static final String EMPLOYER = "13900000202";

    /**
     * Opens the app (which loads the city tree the pickers read) and makes a companion as a new one
     * does on the nursing side's first visit (AccompanyingEntryActivity, job N15): type 医院陪护, area
     * 南山区 (深圳), price 300. Returns the parent shell and leaves nobody signed in.
     */
    private MainActivity appWithCompanion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Blocks until the application-wide city list is filled, because the area picker opened at
        // lay3 needs it to have a row 0.
        waitFor(() -> !BaseApplication.instance.cities.isEmpty());
        // The home tab asks for the location permission first (the system's request screen).
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes this permission intent, so openEmployerHome's own
        // getNextStartedActivity on main sees the nursing entry's intent instead.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // The profile built below belongs to COMPANION, whose id the tests later fetch with
        // server.userId(COMPANION).
        signIn(COMPANION);
        AccompanyingEntryActivity entry = Robolectric.buildActivity(AccompanyingEntryActivity.class).setup().get();
        entry.findViewById(R.id.lay2).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog);
        ItemPickerDialog types = (ItemPickerDialog) ShadowDialog.getLatestDialog();
        // Picks the type by display name rather than position, so a reordered list still selects
        // 医院陪护. indexOf fails the test if the name is absent.
        row(types.recyclerView, indexOf(types.items, "医院陪护")).performClick();
        types.findViewById(R.id.tv_sure).performClick();
        entry.findViewById(R.id.lay3).performClick();
        CityPickerDialog areas = (CityPickerDialog) ShadowDialog.getLatestDialog();
        // Row 0 of the area list. The call test later expects the record to read 陪护区域：南山区, so this
        // row is expected to be 南山区.
        row(areas.cityList, 0).performClick();
        areas.findViewById(R.id.okTextView).performClick();
        EditText price = entry.binding.priceInput;
        // Tap, type and clearFocus mirror a user editing the field. n1 later waits for the listed
        // price to read "300".
        price.performClick();
        price.setText("300");
        price.clearFocus();
        // Signs the companion out as SettingActivity's logout does, so the next signIn waits for its session.
        PrefsStore.getInstance().put("login_state", false);
        // The returned shell keeps its started-activity queue, which openEmployerHome reads next.
        return main;
    }

    private static int indexOf(java.util.List<cn.com.jw.data.Item> items, String name) {
        // Linear scan in list order, so the first item with an equal displayName wins on
        // duplicates. Throwing instead of returning -1 makes a missing option fail with its name.
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).displayName)) {
                return i;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** The view showing exactly that text under root (the tab titles have no ids). */
    private static View withText(View root, String text) {
        // Depth-first in child order, node before children, with an exact text match, so the first
        // matching view wins. Callers click the result directly, so a null return fails the test
        // with a NullPointerException.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the parent home's nursing entry and opens the employer's home it starts. */
    private static EmployerMainActivity openEmployerHome(MainActivity main) {
        // The entry view exists only after the home tab has inflated, so clicking earlier would
        // hit null.
        waitFor(() -> main.findViewById(R.id.tv_accompany_entry) != null);
        main.findViewById(R.id.tv_accompany_entry).performClick();
        // The intent is handed to buildActivity unchanged, so EmployerMainActivity starts with the
        // same extras the app sent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmployerMainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EmployerMainActivity.class, next).setup().get();
    }

    private static NursingHomeFragment home(EmployerMainActivity employer) {
        // Pager position 0 of the employer shell holds the nursing home, and the test reads its
        // state from the fragment that getItem returns.
        NursingHomeFragment home = (NursingHomeFragment) employer.pagerAdapter.getItem(0);
        // The tabs load asynchronously. n1 relies on exactly five when it checks cityId on pages 0
        // to 4.
        waitFor(() -> home.getItems().size() == 5);
        return home;
    }

    private static NursingEmployerFragment page(NursingHomeFragment home, int index) {
        // The index follows tab order: 0 is 精选 and 1 is 医院陪护, as n1 asserts.
        return (NursingEmployerFragment) home.getPagerAdapter().getItem(index);
    }

    @Test
    public void n1_n2_employerBrowsesCompanionsByTypeAndCity() {
        MainActivity main = appWithCompanion();
        String companionId = server.userId(COMPANION);
        NursingHomeFragment home = home(openEmployerHome(main));
        assertEquals("精选", home.getItems().get(0).displayName);

        // The 医院陪护 tab lists the companion with price and order status; 居家养老 has nobody.
        withText(home.binding.magicIndicator, "医院陪护").performClick();
        // Tapping the title moves the pager to 1, the same index page(home, 1) reads.
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        NursingEmployerFragment hospital = page(home, 1);
        // Waits for the price as well as the count, so the row assertions below see the loaded
        // companion.
        waitFor(() -> hospital.nursings.size() == 1 && "300".equals(hospital.nursings.get(0).getPrice()));
        View first = row((RecyclerView) hospital.binding.recyclerView, 0);
        assertEquals(companionId, hospital.nursings.get(0).getUserId());
        assertEquals(hospital.nursings.get(0).getUserName(), text(first, R.id.tv_name));
        assertEquals("300", text(first, R.id.tv_price));
        // The exact text includes a leading space and the bullet.
        assertEquals(" • 接单中", text(first, R.id.tv_date));
        NursingEmployerFragment home2 = page(home, 2);
        // A non-null binding means page 2's view exists, and only then is its empty list checked.
        waitFor(() -> home2.binding != null);
        assertTrue(home2.nursings.isEmpty());

        // Swipe up: page 2 is asked for and appends (nothing more here); pull down: page 1 again.
        int[] changes = {0};
        // A one-element array lets the anonymous observer update a counter the waits below read.
        hospital.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // onLoadMore sets pageNo to 2 at once. Its reply still raises one onChanged (changes 0 →
        // 1) while adding nothing, so the size stays 1.
        hospital.onLoadMore((com.scwang.smart.refresh.layout.api.RefreshLayout) hospital.binding.refreshLayout);
        assertEquals(2, hospital.pageNo);
        waitFor(() -> changes[0] == 1);
        assertEquals(1, hospital.nursings.size());
        // onRefresh reloads page 1 and replaces the list: after the second change the size is
        // still 1, not 2.
        hospital.onRefresh((com.scwang.smart.refresh.layout.api.RefreshLayout) hospital.binding.refreshLayout);
        waitFor(() -> changes[0] == 2);
        assertEquals(1, hospital.nursings.size());

        // N2: 广州 reloads every tab with its city id (the companion works in 深圳), then 深圳 again.
        home.binding.tvCity.performClick();
        CityPickerDialog2 cities = (CityPickerDialog2) ShadowDialog.getLatestDialog();
        // Calls the picker's listener directly with a name and city id instead of scrolling its
        // wheel.
        cities.listener.onCitySelected("广州", "030100");
        assertEquals("广州", home.binding.tvCity.getText().toString());
        // Every page, including 精选 at index 0, takes the same cityId.
        for (int i = 0; i < 5; i++) {
            assertEquals("030100", page(home, i).cityId);
        }
        // With no companion in 广州, both the 医院陪护 and 精选 pages empty out.
        waitFor(() -> hospital.nursings.isEmpty() && page(home, 0).nursings.isEmpty());
        assertTrue(hospital.nursings.isEmpty());
        // Switching back to 深圳 with "031100" brings the one companion back on both pages.
        cities.listener.onCitySelected("深圳", "031100");
        waitFor(() -> hospital.nursings.size() == 1 && page(home, 0).nursings.size() == 1);
        assertEquals(1, page(home, 0).nursings.size());

        // A tap opens the companion's résumé (A4) as an employer sees it.
        row((RecyclerView) hospital.binding.recyclerView, 0).performClick();
        Intent detail = shadowOf(hospital.requireActivity()).getNextStartedActivity();
        assertEquals(NursingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A list tap sends from=1, while the dialing records later send from=2.
        assertEquals(1, detail.getIntExtra("from", 0));
        assertEquals(companionId, detail.getStringExtra("userId"));
    }

    @Test
    public void n14_employerReadsNursingIntro() {
        // Needs neither a companion nor a sign-in, because EmployerMainActivity is built directly.
        NursingHomeFragment home = home(Robolectric.buildActivity(EmployerMainActivity.class).setup().get());
        home.binding.tvAgreement.performClick();
        CommWebActivity page = next(home.requireActivity(), CommWebActivity.class);
        // The title 陪护介绍 is what identifies the intro page.
        assertEquals("陪护介绍", ((TextView) page.findViewById(R.id.tv_tit)).getText().toString());
    }

    @Test
    public void employerHomeNearbyListsTeachers() throws Exception {
        // Seeds the teacher under "031101", the same code the demand form passes for 南山区.
        makeTeacher("13700000405", "附近老师", "202", "031101", "小学数学");
        NursingHomeFragment home = home(Robolectric.buildActivity(EmployerMainActivity.class).setup().get());
        home.getView().findViewById(R.id.tv_moreOrder).performClick();
        cn.com.jw.ui.home.NearByActivity nearBy = next(home.requireActivity(), cn.com.jw.ui.home.NearByActivity.class);
        // NearByActivity's first fragment is expected to be the teacher list.
        cn.com.jw.ui.home.HomeListFragment teachers =
            (cn.com.jw.ui.home.HomeListFragment) nearBy.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> teachers.teacherAdapter.getItemCount() > 0);
        assertTrue(rowNames((RecyclerView) teachers.binding.recyclerView).contains("附近老师"));
    }

    @Test
    public void n6_n7_employerReportsAndSharesCompanion() {
        MainActivity main = appWithCompanion();
        String companionId = server.userId(COMPANION);
        signIn(EMPLOYER);
        // Builds the same extras a list tap sends (from=1 and the userId), as n1 asserts.
        Intent intent = new Intent().putExtra("from", 1).putExtra("userId", companionId);
        NursingDetailActivity detail = Robolectric.buildActivity(NursingDetailActivity.class, intent).setup().get();
        // The report and share actions below wait until the companion has loaded.
        waitFor(() -> detail.nursing != null);

        detail.findViewById(R.id.iv_report).performClick();
        ItemPickerDialog2 reasons = (ItemPickerDialog2) ShadowDialog.getLatestDialog();
        // Drives the selection as a wheel scroll would. Index 2 is expected to reach the server as
        // reasonId "3".
        new ItemWheelListener(reasons).onItemSelected(reasons.items.get(2), 2);
        reasons.findViewById(R.id.okTextView).performClick();
        // OK both sends the report and closes the picker.
        assertFalse(reasons.isShowing());
        assertToast("举报成功，我们会尽快核实处理");
        // Index 0 is the only report made in this test.
        Map<String, Object> report = server.reports().get(0);
        assertEquals(companionId, report.get("reportedId"));
        assertEquals("3", report.get("reasonId"));
        assertEquals("2", report.get("moduleType"));

        detail.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_copy).performClick();
        assertEquals("已复制到粘贴板", latestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("https://api.sample.example/api/share/h5/companion?"));
        assertTrue(link, link.contains("userId=" + companionId + "&"));
        // Requires a non-empty apiSign value followed by another parameter, so apiSign is never
        // the last one in the link.
        assertTrue(link, link.matches(".*[?&]apiSign=[^&]+&.*"));
    }

    @Test
    public void n8_n9_n10_n11_employerPublishesEditsHidesAndDeletesDemand() {
        signIn(EMPLOYER);
        EmployerMainActivity employer = Robolectric.buildActivity(EmployerMainActivity.class).setup().get();
        // Page 1 of the employer shell is the demand list. Waiting for the zero count first
        // ensures the later "共发布1条需求" comes from this publish.
        EmployerDemandListFragment mine = (EmployerDemandListFragment) employer.pagerAdapter.getItem(1);
        waitFor(() -> mine.binding.totalText.getText().toString().equals("共发布0条需求"));

        // N8: 发布 → the form; type, city, address and salary 200-500 → 立即发布.
        employer.findViewById(R.id.text).performClick();
        EmployerPubDemandActivity form = next(employer, EmployerPubDemandActivity.class);
        // The button label tells the new-demand form ("立即发布") from the edit form ("修改发布").
        assertEquals("立即发布", form.binding.tvPub.getText().toString());
        form.binding.layType.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ItemPickerDialog2);
        ItemPickerDialog2 types = (ItemPickerDialog2) ShadowDialog.getLatestDialog();
        // Index 1 of the type wheel is expected to be 医院陪护, as the next line asserts.
        new ItemWheelListener(types).onItemSelected(types.items.get(1), 1);
        types.findViewById(R.id.okTextView).performClick();
        assertEquals("医院陪护", form.binding.tvCompanionType.getText().toString());
        form.binding.layCity.performClick();
        ((CityPickerDialog2) ShadowDialog.getLatestDialog()).listener.onCitySelected("南山区", "031101");
        form.binding.etAddress.setText("科技园1号");
        // Salary indices 1 and 4 are expected to read back as "200-500" in the list row.
        setSalary(form, 1, 4);
        form.binding.tvPub.performClick();
        // The form finishes only on a successful publish. Otherwise the latest toast becomes the
        // failure message.
        waitFor(form::isFinishing);
        assertTrue(latestToast(), form.isFinishing());
        // A5 refreshes on the publish event: the new row and the count.
        pass(1000);
        employer.findViewById(R.id.image).performClick();
        // Clicking R.id.image moves the ViewPager held in binding.image to page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) employer.binding.image).getCurrentItem());
        waitFor(() -> mine.demands.size() == 1);
        assertEquals("共发布1条需求", mine.binding.totalText.getText().toString());
        RecyclerView list = (RecyclerView) mine.binding.recyclerView;
        assertEquals("医院陪护", text(row(list, 0), R.id.tv_title));
        assertEquals("200-500", text(row(list, 0), R.id.tv_price));
        // A new demand starts as 公开.
        assertEquals("公开", text(row(list, 0), R.id.tv_state));

        // N9: 编辑 → the form filled in, salary 300-600 → 修改发布 → the row shows the new range.
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        EmployerPubDemandActivity edit = next(employer, EmployerPubDemandActivity.class);
        assertEquals("修改发布", edit.binding.tvPub.getText().toString());
        // Waits until the form has been filled from the saved demand, with the minimum at "200".
        waitFor(() -> "200".equals(edit.binding.tvSalaryMin.getText().toString()));
        assertEquals("医院陪护", edit.binding.tvCompanionType.getText().toString());
        assertEquals("科技园1号", edit.binding.etAddress.getText().toString());
        // Indices 2 and 5 are expected to give "300-600".
        setSalary(edit, 2, 5);
        edit.binding.tvPub.performClick();
        waitFor(edit::isFinishing);
        pass(1000);
        waitFor(() -> "300-600".equals(text(row(list, 0), R.id.tv_price)));
        assertEquals("300-600", text(row(list, 0), R.id.tv_price));
        // Editing replaces the demand rather than adding one.
        assertEquals(1, mine.demands.size());

        // N10: the state switch hides, then shows the demand.
        row(list, 0).findViewById(R.id.tv_state).performClick();
        // Each tap flips the state: 公开 → 隐藏 with the toast 已下架, then back with 已上架.
        waitFor(() -> "隐藏".equals(text(row(list, 0), R.id.tv_state)));
        assertEquals("已下架", latestToast());
        row(list, 0).findViewById(R.id.tv_state).performClick();
        waitFor(() -> "公开".equals(text(row(list, 0), R.id.tv_state)));
        assertEquals("已上架", latestToast());

        // N11: 管理 → 删除 asks first; "取消" keeps the row, "删除" removes it.
        mine.binding.actionView.performClick();
        // Manage mode relabels the action as 完成 and is what the tv_delete taps below run under.
        assertEquals("完成", mine.binding.actionView.getText().toString());
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) ask.findViewById(R.id.buttonLeft)).getText().toString());
        // In this dialog the left button cancels, so the count stays 1.
        ask.findViewById(R.id.buttonLeft).performClick();
        assertFalse(ask.isShowing());
        assertEquals(1, mine.demands.size());
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除", ((TextView) confirm.findViewById(R.id.buttonRight)).getText().toString());
        confirm.findViewById(R.id.buttonRight).performClick();
        // The right button deletes, and the adapter empties once the server confirms.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", latestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void n3_n5_n13_n4_n12_employerCollectsAndCallsCompanionThenReviewsBoth() {
        MainActivity main = appWithCompanion();
        String companionId = server.userId(COMPANION);
        signIn(EMPLOYER);
        String employerId = server.userId(EMPLOYER);
        // The home fragment is kept because its 收藏记录 and 拨号记录 entries are used later in this test.
        NursingHomeFragment home = home(openEmployerHome(main));
        Intent intent = new Intent().putExtra("from", 1).putExtra("userId", companionId);
        NursingDetailActivity detail = Robolectric.buildActivity(NursingDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.nursing != null);
        assertEquals(companionId, detail.nursing.getUserId());

        // N5, N13: collect → 收藏记录 lists the companion; a tap opens the résumé; collect again uncollects.
        View star = detail.findViewById(R.id.tv_collect);
        // The star's selected state shows whether the companion is collected.
        assertFalse(star.isSelected());
        star.performClick();
        waitFor(star::isSelected);
        home.binding.tvCollect.performClick();
        MyCollectActivity collected = next(home.requireActivity(), MyCollectActivity.class);
        waitFor(() -> collected.items.size() == 1);
        row(collected.binding.recyclerView, 0).performClick();
        Intent again = shadowOf(collected).getNextStartedActivity();
        assertEquals(NursingDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(companionId, again.getStringExtra("userId"));
        // The same detail activity stays alive, so a second tap on its star uncollects.
        star.performClick();
        waitFor(() -> !star.isSelected());
        assertFalse(star.isSelected());

        // N4, N12: no points yet (203): the buy sheet with the call's price; points bought, the call
        // confirmed → the dialer; 拨号记录 lists it with time and area.
        detail.findViewById(R.id.tv_call).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // With no points, the first call opens the buy sheet instead of dialing. The points are
        // bought for employerId, and the sheet is expected to carry the call's price of 10.
        ShowBuyViewActivity sheet = buyPoints(shadowOf(detail).getNextStartedActivity(), employerId);
        assertEquals(10, sheet.getIntent().getIntExtra("integralSpent", 0));
        // Granting CALL_PHONE makes the second tap reach the ConfirmDialog.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tv_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // Here the left button confirms the call, unlike the delete dialog where it cancels.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeft).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:" + COMPANION, shadowOf(detail).getNextStartedActivity().getDataString());

        home.binding.tvPhoneRecord.performClick();
        DialingRecordsActivity records = next(home.requireActivity(), DialingRecordsActivity.class);
        waitFor(() -> records.records.size() == 1);
        View call = row(records.binding.recyclerView, 0);
        assertEquals(records.records.get(0).getCallTime(), text(call, R.id.tv_date));
        // Rules out both sides being empty, which would make the equality above pass trivially.
        assertFalse(records.records.get(0).getCallTime().isEmpty());
        assertEquals("陪护区域：南山区", text(call, R.id.tv_city));
        call.performClick();
        Intent opened = shadowOf(records).getNextStartedActivity();
        // Opening from the records sends from=2.
        assertEquals(2, opened.getIntExtra("from", 0));
        assertEquals(companionId, opened.getStringExtra("userId"));

        // The companion hides their profile: the record now says they are offline.
        switchTo(COMPANION);
        CompanionBasicInfoActivity info = Robolectric.buildActivity(CompanionBasicInfoActivity.class).setup().get();
        waitFor(() -> info.nursing != null);
        // The toggle is selected once the server accepts, which hides the companion's profile.
        info.binding.publicToggle.performClick();
        waitFor(() -> info.binding.publicToggle.isSelected());
        switchTo(EMPLOYER);
        DialingRecordsActivity later = Robolectric.buildActivity(DialingRecordsActivity.class).setup().get();
        waitFor(() -> later.records.size() == 1);
        row(later.binding.recyclerView, 0).performClick();
        assertEquals("该陪护已下线", latestToast());
        // Besides the toast, no activity is started for an offline companion.
        assertEquals(null, shadowOf(later).getNextStartedActivity());
    }
}

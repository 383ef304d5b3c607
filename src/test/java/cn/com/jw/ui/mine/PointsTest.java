/*
 * Covers buying and listing points against the inherited server. MyPointsActivity loads four
 * packages, refuses WeChat pay while no WeChat package is installed, and creates one unpaid order
 * once it is. Only the server's markPaid credits the points. WeChat's answer is replayed into
 * WXPayEntryActivity to show the failure toast or the success page. The buy sheet is driven
 * through Alipay and WeChat, with and without a chosen package, and the history tabs are checked
 * after one paid top-up. Orders are counted per user, so each step's order count shows whether a
 * click reached the server.
 */
package cn.com.jw.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.favorites.PayRecordFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Points: balance and buying (S21, S23 / C6), the WeChat answer (S25), success (S24), history (S22 / C5). */
public class PointsTest extends AppTestBase {
    private static final String MOBILE = "13800000027";

    /** Puts WeChat on the device (a package only; the SDK's own check still answers no). */
    private static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // Installing a bare PackageInfo makes the package manager report com.tencent.mm, which is
        // what moves the app from the install toast to placing an order.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat's pay answer, sent to the app's WXPayEntryActivity as WeChat sends it. */
    private static WXPayEntryActivity weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new android.os.Bundle();
        // The PayResp is written into a bundle addressed to WXPayEntryActivity and sent through
        // the SDK's MMessageActV2, so the activity receives the intent in WeChat's own form.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // send only starts an activity; its intent is taken from the shadow and built so that the
        // entry activity handles the response in its lifecycle.
        Intent sent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
    }

    private String orderOf(String userId) {
        // The helper expects the user's only order: the wait ends when the server holds exactly
        // one id, and the assert repeats that count before the id is returned.
        waitFor(() -> server.orderIds(userId).size() == 1);
        List<String> ids = server.orderIds(userId);
        assertEquals(1, ids.size());
        return ids.get(0);
    }

    @Test
    public void p27_buyPointsWithWeChat() {
        // The first launch's privacy consent starts the SDKs (WeChat's API among them).
        launchSplash();
        // The first launch shows a dialog that must be answered before signing in.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(cn.com.jw.R.id.tv_cancel).performClick();
        signIn(MOBILE);
        String userId = server.userId(MOBILE);
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        // Four items mean the package list has loaded; the balance is 0 and the shown price is
        // ¥30.00, which the paid order later credits as 30 points.
        waitFor(() -> points.items.size() == 4);
        assertEquals("0", points.binding.pointsText.getText().toString());
        assertEquals("¥30.00", points.binding.priceText.getText().toString());

        // Pay with WeChat (the choice that reads so): without the app there is no order.
        assertEquals("微信支付", ((TextView) points.binding.tabIncome).getText().toString());
        // tabIncome is the WeChat choice, as its text asserts, and rechargeButton5 places the
        // purchase.
        points.binding.tabIncome.performClick();
        points.binding.rechargeButton5.performClick();
        assertEquals("请先安装微信", latestToast());
        assertTrue(server.orderIds(userId).isEmpty());

        installWeChat();
        points.binding.rechargeButton5.performClick();
        String orderId = orderOf(userId);
        // paying goes back to false once the order request returns, so the answers below do not
        // overlap an order still being made.
        waitFor(() -> !points.paying);
        // The order alone credits nothing, and a cancelled payment stays unpaid.
        assertEquals("UNPAID", server.orderStatus(orderId));
        // errCode -2 is the SDK's user-cancel code; it must toast a failure and credit nothing.
        weChatAnswers(-2);
        assertEquals("支付失败", latestToast());
        assertEquals(0, server.points(userId));

        // markPaid alone raises the balance from 0 to 30, before any success answer reaches the
        // app.
        assertTrue(server.markPaid(orderId));
        assertEquals(30, server.points(userId));
        // errCode 0 is success; the entry activity toasts and starts PaySuccessActivity, which
        // shows "+30".
        WXPayEntryActivity entry = weChatAnswers(0);
        assertEquals("支付成功了", latestToast());
        Intent success = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        PaySuccessActivity shown = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals("+30", ((TextView) shown.findViewById(cn.com.jw.R.id.tv_desc)).getText().toString());
    }

    @Test
    public void n34_buySheetWeChatAndAlipay() {
        signIn(MOBILE);
        String userId = server.userId(MOBILE);
        ShowBuyViewActivity sheet = Robolectric.buildActivity(ShowBuyViewActivity.class,
            new Intent().putExtra("integralSpent", 10)).setup().get();
        waitFor(() -> sheet.payItems.size() == 4);
        // Alipay before any package is picked: the sheet asks for one and orders nothing.
        sheet.binding.tabGained.performClick();
        sheet.binding.ctvConfirmBuy.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertToast("请选择套餐");
        assertTrue(server.orderIds(userId).isEmpty());
        // Row index 1 is the second package, whose id is "2", so the row index and the package id
        // differ by one.
        row(sheet.binding.crlvPackageItems, 1).performClick();
        assertEquals("2", sheet.packageItemId);

        // WeChat without the app.
        sheet.binding.tabSpent.performClick();
        sheet.binding.ctvConfirmBuy.performClick();
        assertEquals("请先安装微信", latestToast());
        assertTrue(server.orderIds(userId).isEmpty());

        // Alipay: the pay sheet opens; the payment is cancelled and nothing is paid.
        sheet.binding.tabGained.performClick();
        sheet.binding.ctvConfirmBuy.performClick();
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(pay);
        // With a package and Alipay, the positive button creates the order; the payment then
        // reports failure and the order stays unpaid.
        pay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String orderId = orderOf(userId);
        assertToast("支付失败");
        assertEquals("UNPAID", server.orderStatus(orderId));

        // WeChat with the app: the sheet orders the package from WeChat's pay; still nothing is paid.
        installWeChat();
        sheet.binding.tabSpent.performClick();
        sheet.binding.ctvConfirmBuy.performClick();
        waitFor(() -> server.orderIds(userId).size() == 2);
        // Index 1 is the WeChat order because it was created after the Alipay one.
        String weChatOrder = server.orderIds(userId).get(1);
        assertEquals("UNPAID", server.orderStatus(weChatOrder));
        assertEquals(0, server.points(userId));
        // Once WeChat has its order, 确认购买 orders again (a cancelled payment can be retried).
        waitFor(() -> !sheet.submitting);
        sheet.binding.ctvConfirmBuy.performClick();
        // A third order shows that the button works again once submitting has cleared, rather than
        // staying locked by the earlier attempt.
        waitFor(() -> server.orderIds(userId).size() == 3);
        assertEquals(3, server.orderIds(userId).size());
    }

    @Test
    public void p28_n35_pointsHistoryTabs() {
        signIn(MOBILE);
        String userId = server.userId(MOBILE);
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        waitFor(() -> points.items.size() == 4);
        installWeChat();
        points.binding.tabIncome.performClick();
        points.binding.rechargeButton5.performClick();
        // One paid top-up of 30 gives the history exactly one recharge row and no spending.
        server.markPaid(orderOf(userId));

        // rechargeButton2 opens PointsListActivity, which is built from the started intent.
        points.binding.rechargeButton2.performClick();
        Intent next = shadowOf(points).getNextStartedActivity();
        PointsListActivity history = Robolectric.buildActivity(PointsListActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) history.binding.viewPager;
        assertEquals(2, pager.getAdapter().getCount());
        // The pager's FragmentTabAdapter holds the recharge list at item 0 and the spending list
        // at item 1.
        app.base.FragmentTabAdapter<?> tabs = (app.base.FragmentTabAdapter<?>) pager.getAdapter();
        PayRecordFragment recharge = (PayRecordFragment) tabs.getItem(0);
        PayRecordFragment spent = (PayRecordFragment) tabs.getItem(1);
        // Both tabs show four blank rows until their page arrives: one top-up, no spending yet.
        waitFor(() -> recharge.payItems.size() == 1 && spent.payItems.isEmpty());
        assertEquals("30", recharge.payItems.get(0).getNumber());
        assertTrue(spent.payItems.isEmpty());
    }
}

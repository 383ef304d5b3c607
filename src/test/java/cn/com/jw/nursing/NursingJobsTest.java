package cn.com.jw.nursing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.core.PrefsStore;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.SelfIntroActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The nursing jobs of /work/shared/JOBS.md, run through the screens against the backend stand-in. */
public class NursingJobsTest extends AppTestBase {

    /** Signs in as a companion and opens 个人简介 once, which makes the companion's résumé. */
    private String companion(String mobile) {
        signIn(mobile);
        CompanionBasicInfoActivity info = Robolectric.buildActivity(CompanionBasicInfoActivity.class).setup().get();
        waitFor(() -> info.nursing != null);
        return server.userId(mobile);
    }

    @Test
    public void n28_companionHidesAndShowsProfile() {
        signIn("13900000028");
        CompanionBasicInfoActivity info = Robolectric.buildActivity(CompanionBasicInfoActivity.class).setup().get();
        waitFor(() -> info.nursing != null);
        assertFalse(info.binding.publicToggle.isSelected());
        info.binding.publicToggle.performClick();
        waitFor(() -> info.binding.publicToggle.isSelected());
        assertTrue(info.binding.publicToggle.isSelected());
        info.binding.publicToggle.performClick();
        waitFor(() -> !info.binding.publicToggle.isSelected());
        assertFalse(info.binding.publicToggle.isSelected());
    }

    @Test
    public void n3_n5_n4_employerViewsCollectsAndCallsCompanion() {
        String companionId = companion("13900000003");
        // Signs the companion out as SettingActivity's logout does, so signIn waits for the new session.
        PrefsStore.getInstance().put("login_state", false);
        signIn("13900000004");
        Intent intent = new Intent().putExtra("from", 1).putExtra("userId", companionId);
        NursingDetailActivity detail = Robolectric.buildActivity(NursingDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.nursing != null);
        assertNotNull(detail.nursing);
        View star = detail.findViewById(R.id.tv_collect);
        assertFalse(star.isSelected());
        star.performClick();
        waitFor(star::isSelected);
        assertTrue(star.isSelected());
        star.performClick();
        waitFor(() -> !star.isSelected());
        assertFalse(star.isSelected());
        // No points yet: the server answers 203 and the buy sheet opens with the call's price.
        detail.findViewById(R.id.tv_call).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertNotNull("toast: " + latestToast() + " dialog: " + ShadowDialog.getLatestDialog(), buy);
        assertEquals(ShowBuyViewActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(10, buy.getIntExtra("integralSpent", 0));
    }

    @Test
    public void n23_companionSavesSelfIntro() {
        signIn("13900000023");
        SelfIntroActivity intro = Robolectric.buildActivity(SelfIntroActivity.class).setup().get();
        ((EditText) intro.binding.contentView).setText("擅长照护老人");
        intro.binding.footerView.performClick();
        waitFor(intro::isFinishing);
        assertEquals(1, shadowOf(intro).getResultCode());
        assertEquals("擅长照护老人", shadowOf(intro).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void n21_companionSetsPriceAndPauses() {
        signIn("13900000021");
        AccompanyingSettingActivity settings = Robolectric.buildActivity(AccompanyingSettingActivity.class).setup().get();
        EditText price = (EditText) settings.binding.priceEdit;
        price.requestFocus();
        price.setText("250");
        price.clearFocus();
        View pause = settings.findViewById(R.id.tv_status1);
        pause.performClick();
        waitFor(pause::isSelected);
        assertTrue(pause.isSelected());
        AccompanyingSettingActivity reopened = Robolectric.buildActivity(AccompanyingSettingActivity.class).setup().get();
        EditText price2 = (EditText) reopened.binding.priceEdit;
        waitFor(() -> "250".equals(price2.getText().toString()));
        assertEquals("250", price2.getText().toString());
        assertTrue(reopened.findViewById(R.id.tv_status1).isSelected());
    }
}

/*
 * Follows a parent from the home tab's parent centre to the benefits page after buying points,
 * then checks the dialling rights shown and where the page's two links lead. The expected rights
 * are worked out from the server's point balance before any screen opens, so the page is compared
 * against stored data.
 */
package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** S20c: the parent's dialling benefits page, from the home tab's parent centre. */
public class ParentBenefitsTest extends AppTestBase {
    private static final String PARENT = "13900000047";

    @Test
    public void p47_benefitsShowRightsAndLinkOn() {
        signIn(PARENT);
        String parentId = server.userId(PARENT);
        // The parent has bought points (a call costs 10 of them).
        buyPoints(new Intent(RuntimeEnvironment.getApplication(), ShowBuyViewActivity.class)
                .putExtra("integralSpent", 10), parentId);
        // This is integer division, at 10 points per call: a balance of 25 gives "2", and the page
        // must show the same figure.
        String rights = String.valueOf(server.points(parentId) / 10);

        MainActivity main = openMain();
        waitFor(() -> main.findViewById(R.id.parentEntry) != null);
        main.findViewById(R.id.parentEntry).performClick();
        ParentMainActivity parentMain = next(main, ParentMainActivity.class);
        // The parent centre asks for location when it starts. Denying the request lets the test
        // carry on without it.
        answer(parentMain, Manifest.permission.ACCESS_FINE_LOCATION, false);
        ((ViewGroup) parentMain.findViewById(R.id.bottom)).getChildAt(2).performClick();
        ParentMineFragment mine = (ParentMineFragment) parentMain.fragmentAdapter.getItem(2);
        // Waiting until the balance shown equals the server's confirms the fragment has loaded
        // before its points row is tapped.
        waitFor(() -> String.valueOf(server.points(parentId)).equals(mine.binding.tvIntegral.getText().toString()));
        mine.binding.pointsLayout.performClick();

        ParentBenefitsActivity page = next(parentMain, ParentBenefitsActivity.class);
        assertEquals(rights, ((TextView) page.binding.rightText).getText().toString());
        page.binding.publishLayout.performClick();
        assertEquals(ParentPubDemandActivity.class.getName(),
            shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        ((TextView) page.binding.recordText).performClick();
        assertEquals(ParentDialingRecordActivity.class.getName(),
            shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import cn.com.jw.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

/** S20c: the parent's dialling benefits page. */
public class ParentBenefitsTest extends AppTestBase {
    @Test
    public void p47_benefitsShowRightsAndLinkOn() {
        ParentBenefitsActivity page = Robolectric.buildActivity(ParentBenefitsActivity.class,
            new Intent().putExtra("right", "剩余3次")).setup().get();
        assertEquals("剩余3次", ((TextView) page.binding.rightText).getText().toString());
        page.binding.publishLayout.performClick();
        assertEquals(ParentPubDemandActivity.class.getName(),
            shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        ((TextView) page.binding.recordText).performClick();
        assertEquals(ParentDialingRecordActivity.class.getName(),
            shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

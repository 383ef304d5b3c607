/*
 * Checks the nursing forms' input checks. Each test leaves a screen blank or only partly filled,
 * taps its submit control and expects one specific toast, and none of them signs in. The salary
 * test calls the amount picker's wheel listeners directly to stand for scrolls. The highlights
 * test drives both a preset grid and a custom-tag dialog up to the selection cap, then tries one
 * more.
 */
package cn.com.jw.nursing;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.AmountPickerDialog;
import app.dialog.EndAmountSelectListener;
import app.dialog.RangeWheelListener;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import cn.com.jw.nursing.companion.CompanionExpActivity;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import cn.com.jw.nursing.companion.SelfIntroActivity;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The harmless mistakes the nursing screens check for before any request is sent. */
public class NursingMistakesTest extends AppTestBase {

    @Test
    public void n8_salaryEndBelowStartIsRefused() {
        EmployerPubDemandActivity activity = Robolectric.buildActivity(EmployerPubDemandActivity.class).setup().get();
        activity.binding.laySalary.performClick();
        AmountPickerDialog dialog = (AmountPickerDialog) ShadowDialog.getLatestDialog();
        // The wheels' own listeners, as a scroll to 500 (start) and 200 (end) calls them.
        new RangeWheelListener(dialog).onItemSelected(dialog.items.get(4), 4);
        // This puts the start above the end, so tv_confirm must refuse the range.
        new EndAmountSelectListener(dialog).onItemSelected(dialog.items.get(1), 1);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertToast("请选择正确的时薪范围");
        // The range was refused and no care type was ever chosen, so publishing stops at the type
        // check.
        activity.binding.tvPub.performClick();
        assertToast("陪护类型不能为空");
    }

    @Test
    public void n23_emptyIntroIsRefused() {
        SelfIntroActivity activity = Robolectric.buildActivity(SelfIntroActivity.class).setup().get();
        activity.binding.footerView.performClick();
        assertToast("请输入内容");
    }

    @Test
    public void n24_workExpNeedsCompanyAndDates() {
        WorkExpActivity activity = Robolectric.buildActivity(WorkExpActivity.class).setup().get();
        // Saving with every field blank reports the company name first. The steps below fill
        // company, type, title and content but no dates, so the next refusal must name the dates.
        activity.findViewById(R.id.tv_save).performClick();
        assertToast("单位名称不能为空");
        activity.binding.companyEdit.setText("市一医院");
        activity.findViewById(R.id.lay_type).performClick();
        // The type picker opens asynchronously. Confirming it through okTextView accepts whatever
        // row it shows by default.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        activity.binding.jobTitleEdit.setText("护工");
        activity.binding.inputField.setText("照护老人");
        activity.findViewById(R.id.tv_save).performClick();
        assertToast("起止时间不能为空");
    }

    @Test
    public void n25_caseNeedsTitle() {
        CompanionExpActivity activity = Robolectric.buildActivity(CompanionExpActivity.class).setup().get();
        activity.binding.submitButton.performClick();
        assertToast("标题不能为空");
    }

    @Test
    public void n26_blankCustomAndEleventhHighlightAreRefused() {
        MyHighlightsActivity activity = Robolectric.buildActivity(MyHighlightsActivity.class).setup().get();
        // All six preset highlights must be loaded before the grid is tapped, because the test
        // selects every one of them.
        waitFor(() -> activity.highlights.size() == 6);
        // The first child of primaryTags holds the entry that opens the custom-highlight input
        // dialog.
        View custom = activity.binding.primaryTags.getChildAt(0).findViewById(R.id.tv_title);
        custom.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // Confirming with nothing typed is refused.
        input.findViewById(2131362696).performClick();
        assertToast("请输入亮点内容");
        // These four custom tags plus the six presets make ten, the cap. The final tap on the
        // custom entry would be the eleventh.
        for (String tag : new String[]{"耐心", "细致", "守时", "温和"}) {
            custom.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(2131362008)).setText(tag);
            dialog.findViewById(2131362696).performClick();
        }
        RecyclerView grid = activity.binding.recyclerView;
        // Measuring and laying the RecyclerView out gives it real bounds, so it creates view
        // holders for positions 0 to 5. Without this, findViewHolderForAdapterPosition returns
        // null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        for (int i = 0; i < 6; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertEquals(10, activity.selectedTags.size());
        custom.performClick();
        assertToast("最多可选10个");
    }
}

/*
 * Robolectric tests that lay out each screen and require every visible view with a click listener
 * to be shown with a nonzero size and either a picture or a visible word. List rows only need a
 * size. The recursive assertTappedViewsShow walks down through ViewGroups and skips the
 * StyledPlayerView subtree. The varargs overload first lays out the decor view and checks the
 * named icons. assertTapFlips reads a toggle's selected flag and solid GradientDrawable colour,
 * clicks, waits for the flag to change, and then requires a different colour. Each test builds
 * shared server state in order, with one account publishing and then the session switching, before
 * opening the screens that read that state.
 */
package cn.com.jw;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.companion.NursingOrderFragment;
import app.teacher.TeacherHomeFragment;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.CompanionListFragment;
import cn.com.jw.nursing.companion.CompanionMainActivity;
import cn.com.jw.nursing.companion.DemandDetailActivity;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity;
import cn.com.jw.teacher.teacher.StudentSourceListFragment;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity;
import cn.com.jw.teacher.teacher.TeacherMainActivity;
import cn.com.jw.teacher.teacher.TeacherSettingActivity;
import cn.com.jw.ui.home.RecruitingCollaborationsActivity;
import cn.com.jw.ui.home.RecruitingWebActivity;
import cn.com.jw.ui.login.LoginActivity;
import cn.com.jw.ui.login.LoginCodeActivity;
import cn.com.jw.ui.mine.MyPointsActivity;
import cn.com.jw.ui.setting.NoticeSettingActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The written layouts show what a user taps, with a size a finger reaches: a word, or an icon's
 * picture; toggles and time slots show their state. Onboarding (T1/T2/T3), résumé (T15/T16),
 * teaching settings (T25), reports (P20/T10/N6/N20), login, points (P27), notices (P34), the
 * join page (P44), the companion's profile (N24/N28).
 */
public class LabelsTest extends AppTestBase {

    /** A view shows a word when it or a view inside it does. */
    private static boolean showsWord(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView counts only while it is shown, and a non-null hint counts even when the
            // text is empty, so an empty field with a placeholder passes; a hidden label reading
            // "OK" returns false.
            return view.isShown() && (text.getText().length() > 0 || text.getHint() != null);
        }
        // Containers are searched depth-first, and the first shown word anywhere below ends the
        // walk; a group with no children falls through to false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWord(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Laid out, the view is shown with a size and a picture (an icon's image or background) or a word. */
    private static boolean shows(View view) {
        // Only an ImageView can count as a picture, through its drawable or its background; a bare
        // View with a coloured background still needs a word inside it.
        boolean picture = view instanceof ImageView && (((ImageView) view).getDrawable() != null || view.getBackground() != null);
        // Width and height stay zero until layout runs, so every view fails here unless the caller
        // has laid the screen out first.
        return view.isShown() && (picture || showsWord(view)) && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static void assertTappedViewsShow(Activity screen, View view) {
        if (view.isShown() && view.hasOnClickListeners()) {
            // A view without an id is named by its toString, so the failure message still points
            // at a control.
            String id = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            // A list's row shows its data (a week-grid cell with no chosen slot shows none): it needs a size only.
            boolean row = view.getParent() instanceof RecyclerView && view.getWidth() > 0 && view.getHeight() > 0;
            // A row passes on size alone, so an empty week-grid cell with no text or image is not
            // reported.
            assertTrue(screen.getClass().getSimpleName() + " " + id, row || shows(view));
        }
        // The video player's own controls are the library's, not the app's layout.
        if (view instanceof ViewGroup && !(view instanceof StyledPlayerView)) {
            // The walk also continues below a clickable view, so clickable children inside a
            // tappable row are checked in their own right.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertTappedViewsShow(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Lays the screen out and checks every control a tap reaches, and the icons named, shown. */
    private static void assertTappedViewsShow(Activity screen, int... icons) {
        // Layout must come before any size check below.
        layOut(screen.getWindow().getDecorView());
        for (int icon : icons) {
            // Named icons are checked even when they have no click listener of their own; an id
            // missing from the screen makes findViewById return null, and shows then throws a
            // NullPointerException.
            assertTrue(screen.getResources().getResourceEntryName(icon), shows(screen.findViewById(icon)));
        }
        assertTappedViewsShow(screen, screen.getWindow().getDecorView());
    }

    /** The colour a toggle shows: its picture's current state (each placeholder is one solid shape). */
    private static int colour(View view) {
        Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        // getCurrent picks the drawable for the view's current state, and the cast requires it to
        // be a GradientDrawable, so any other drawable throws ClassCastException; getDefaultColor
        // ignores the colour list's states.
        return ((GradientDrawable) picture.getCurrent()).getColor().getDefaultColor();
    }

    /** A tap flips the toggle (found again after the tap, as a list rebinds its rows), and what it shows changes. */
    private static void assertTapFlips(View tapped, Supplier<View> toggle) {
        // Both readings come from a fresh lookup taken before the click.
        boolean selected = toggle.get().isSelected();
        int before = colour(toggle.get());
        tapped.performClick();
        // The wait polls the selected flag, not the colour, and calls the supplier on every poll
        // because a rebinding list may replace the row's view.
        waitFor(() -> toggle.get().isSelected() != selected);
        // Any change of colour passes, so the selected and unselected states only need two
        // distinct solid colours.
        assertNotEquals(toggle.get().toString(), before, colour(toggle.get()));
    }

    @Test
    public void t1_t16_p27_p34_n24_tappedControlsShowWords() {
        // All five screens open under this one account, and setup takes each through create, start
        // and resume before its tree is walked.
        signIn("13800000023");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(TeacherEntryActivity.class,
                TeacherBasicInfoActivity.class, MyPointsActivity.class, NoticeSettingActivity.class, WorkExpActivity.class)) {
            assertTappedViewsShow(Robolectric.buildActivity(screen).setup().get());
        }
    }

    @Test
    public void p44_loginAndJoinIconsShowAndTheAgreementTickShowsItsState() {
        LoginActivity login = requestCode("13800000024").get();
        View tick = login.findViewById(R.id.iv_protocol);
        assertTappedViewsShow(login, R.id.iv_clear_account, R.id.iv_protocol);
        // The tick is both what is tapped and what flips, so the same view is clicked and read
        // again.
        assertTapFlips(tick, () -> tick);
        assertTappedViewsShow(next(login, LoginCodeActivity.class), R.id.tv_back);
        RecruitingCollaborationsActivity join = Robolectric.buildActivity(RecruitingCollaborationsActivity.class).setup().get();
        // This tap is what starts the web screen that next picks up below, with its share icon.
        join.binding.teacherLayout.performClick();
        assertTappedViewsShow(next(join, RecruitingWebActivity.class), R.id.iv_share);
    }

    @Test
    public void t2_t25_t15_p20_t10_teacherIconsShowAndSlotsAndPublicStateShowTheirState() {
        // The order matters: one account publishes a need, and then the session moves to a teacher
        // account with a saved intro, so later screens have a need and a résumé to load.
        signIn("13900000025");
        publishDemand();
        switchTo("13800000025");
        saveTeacherIntro("耐心细致的数学老师");
        // T2: a tapped slot's cell turns; T25: so does its mark, saved with a category.
        RecyclerView entryGrid = (RecyclerView) Robolectric.buildActivity(TeacherEntryTwoActivity.class).setup().get().binding.inputField;
        // The cell is looked up again after the tap because the grid may rebind its row; the inner
        // view is what changes colour.
        assertTapFlips(row(entryGrid, 0), () -> row(entryGrid, 0).findViewById(R.id.view));
        TeacherSettingActivity setting = Robolectric.buildActivity(TeacherSettingActivity.class).setup().get();
        assertTapFlips(row(setting.binding.timeList, 0), () -> row(setting.binding.timeList, 0).findViewById(R.id.iv_img));
        setting.findViewById(R.id.lay2).performClick();
        // The picker is not driven; its answer is handed back as the result of whatever lay2
        // started, carrying name, id and categoryLevels1.
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "小学-数学 ").putExtra("id", "202").putExtra("categoryLevels1", "2"));
        setting.findViewById(R.id.tv_save).performClick();
        // Waiting for the settings screen to finish puts the save before the résumé and the
        // preview, which expect the first slot to be selected.
        waitFor(setting::isFinishing);
        // T15: the public-state switch once the résumé has loaded.
        TeacherBasicInfoActivity profile = Robolectric.buildActivity(TeacherBasicInfoActivity.class).setup().get();
        // The layout check waits until the teacher field is set.
        waitFor(() -> profile.teacher != null);
        assertTappedViewsShow(profile, R.id.iv_close, R.id.iv_state);
        View state = profile.findViewById(R.id.iv_state);
        assertTapFlips(state, () -> state);
        // P20 (the preview): the report icon, and the saved slot marked in 授课时间.
        profile.findViewById(R.id.tv_preview).performClick();
        TeacherDetailActivity detail = openLaidOut(TeacherDetailActivity.class, shadowOf(profile).getNextStartedActivity());
        // The first time item being selected shows that the slot tapped in settings reached the
        // preview, before its mark is checked.
        waitFor(() -> detail.fragment1.timeItems.get(0).isSelect);
        assertTappedViewsShow(detail, R.id.iv_report);
        assertTrue(shows(row(detail.fragment1.binding.recyclerView, 0).findViewById(R.id.iv_img)));
        // The 我的 tab (photoView) and T10: the need the parent published.
        TeacherMainActivity main = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        TeacherHomeFragment mine = (TeacherHomeFragment) main.pagerAdapter.getItem(3);
        // getItem(3) is the fourth page, and its points text must be filled before the page is
        // laid out and measured.
        waitFor(() -> mine.binding.integralText.getText().length() > 0);
        layOut(mine.requireView());
        assertTrue(shows(mine.binding.photoView));
        // Passing a view selects the recursive overload: only this tab's tree is walked, no icons
        // are named, and main only labels failures.
        assertTappedViewsShow(main, mine.requireView());
        StudentSourceListFragment needs = (StudentSourceListFragment) main.pagerAdapter.getItem(1);
        // Exactly one student is expected, coming from the single need published above.
        waitFor(() -> needs.students.size() == 1);
        row(needs.binding.recyclerView, 0).performClick();
        assertTappedViewsShow(next(main, StudentSourceDetailActivity.class), R.id.iv_report);
    }

    @Test
    public void n6_n20_n28_nursingIconsShowAndThePublicToggleShowsItsState() {
        signIn("13900000026");
        // The employer publishes first, and then the session moves to the companion, whose square
        // must list that one demand.
        publishNursingDemand(1, "南山医院");
        switchTo("13900000027");
        CompanionBasicInfoActivity info = Robolectric.buildActivity(CompanionBasicInfoActivity.class).setup().get();
        waitFor(() -> info.nursing != null);
        assertTappedViewsShow(info, R.id.publicToggle);
        assertTapFlips(info.binding.publicToggle, () -> info.binding.publicToggle);
        // N20: the demand square's first demand.
        CompanionMainActivity main = Robolectric.buildActivity(CompanionMainActivity.class).setup().get();
        NursingOrderFragment square = (NursingOrderFragment) main.fragmentAdapter.getItem(1);
        // The tab adapter and its pages are awaited together, because a null adapter or an empty
        // one would make getItem(0) fail.
        waitFor(() -> square.tabAdapter != null && square.tabAdapter.getCount() > 0);
        CompanionListFragment all = (CompanionListFragment) square.tabAdapter.getItem(0);
        waitFor(() -> all.orders.size() == 1);
        row((RecyclerView) all.binding.recyclerView, 0).performClick();
        DemandDetailActivity demand = next(main, DemandDetailActivity.class);
        // The report icon is checked only once targetUserId is no longer empty.
        waitFor(() -> !demand.targetUserId.isEmpty());
        assertTappedViewsShow(demand, R.id.iv_report);
        // N6: the employer on the companion's résumé.
        String companionId = server.userId("13900000027");
        switchTo("13900000026");
        Intent card = new Intent().putExtra("from", 1).putExtra("userId", companionId);
        NursingDetailActivity resume = Robolectric.buildActivity(NursingDetailActivity.class, card).setup().get();
        waitFor(() -> resume.nursing != null);
        assertTappedViewsShow(resume, R.id.iv_report);
    }
}

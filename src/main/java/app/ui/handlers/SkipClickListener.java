/*
 * One listener class serves many screens. The constructor fixes a target object and a kind, and
 * onClick switches on kind, casts target to that screen's type and runs its action. For kinds 8,
 * 10 and 18, the same instance is also registered as the dialog's listener. The answer then
 * arrives at onSelected, onConfirm/onCancel or onCitySelected and writes back into the same
 * target. No state is kept beyond the two final fields.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;

import app.binding.TabPagerBinding;
import app.companion.ClickDispatcher;
import app.companion.NursingOrderFragment;
import app.dialog.CityPickerDialog2;
import app.dialog.DictionaryGridDialog;
import app.dialog.InputDialog;
import app.hire.CompanionListFragment;

import cn.com.jw.R;
import cn.com.jw.SplashActivity;
import cn.com.jw.data.Event;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.CollectActivity;
import cn.com.jw.nursing.companion.DialingRecordActivity;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import cn.com.jw.teacher.parent.ImageViewShowActivity;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import cn.com.jw.teacher.parent.ParentPubManageActivity;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import cn.com.jw.teacher.teacher.SuccessExpActivity;
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import cn.com.jw.teacher.teacher.TeacherSettingActivity;
import cn.com.jw.ui.home.ImageShareActivity;
import cn.com.jw.ui.home.NearByActivity;
import cn.com.jw.ui.login.LoginActivity;
import cn.com.jw.ui.login.LoginCodeActivity;
import cn.com.jw.ui.mine.MyPointsActivity;
import cn.com.jw.ui.setting.AdviceActivity;
import cn.com.jw.ui.square.SquareMainFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Click handler shared by many screens (one case per screen, chosen by kind): 0 Splash, 1 Collect,
 * 2 DialingRecord, 3 MyHighlights, 4 NursingOrder, 5 ImageViewShow, 7 ParentPubManage,
 * 8 SearchTeachers, 9 SuccessExp, 10 TeacherFeatures, 11 ImageShare, 12 NearBy, 13 Login,
 * 14 LoginCode, 15 MyPoints, 16 Advice, 17 CompanionList, 18 SquareMain. The cases that open a
 * picker also receive its answer here, under the same kind.
 */
public final class SkipClickListener implements View.OnClickListener,
        CityPickerDialog2.CityPickListener, DictionaryGridDialog.DictionaryCallback,
        InputDialog.InputCallback {

    /**
     * Selects the case in onClick; a kind with no case, such as 6, falls to default and does
     * nothing.
     */
    public final int kind;

    /**
     * Cast per kind, so it must be the screen its kind expects; a mismatch throws
     * ClassCastException when the click or callback arrives.
     */
    public final Object target;

    public SkipClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The skip label: the countdown stops and the splash moves on at once. Pending
                // ticks are dropped so that the last one cannot navigate a second time.
                SplashActivity activity = (SplashActivity) this.target;
                Timer timer = activity.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                    // Clearing the field means a later tap finds no timer and skips the cancel.
                    activity.countdownTimer = null;
                }
                Handler handler = activity.handler;
                if (handler != null) {
                    // A null token removes every pending callback and message on this handler, not
                    // just those of one token.
                    handler.removeCallbacksAndMessages(null);
                }
                activity.navigateNext();
                return;
            }
            case 1:
                // The title bar's back text.
                ((CollectActivity) this.target).finish();
                return;
            case 2: {
                // The empty list's settings link: companion records lead to the service
                // settings, teacher records (any other source) to the teaching settings.
                DialingRecordActivity activity = (DialingRecordActivity) this.target;
                // Example: source 0 opens AccompanyingSettingActivity; 1 or any other value opens
                // TeacherSettingActivity.
                Class<?> settings = activity.source == 0
                        ? AccompanyingSettingActivity.class : TeacherSettingActivity.class;
                // A plain Intent with no extras; the records screen is not finished, so it stays
                // beneath the settings screen.
                activity.startActivity(new Intent(activity, settings));
                return;
            }
            case 3:
                // The save button (tv_save) submits the chosen highlights.
                ((MyHighlightsActivity) this.target).submit();
                return;
            case 4:
                // The square's back button, as on the teacher's student-source square.
                ((NursingOrderFragment) this.target).requireActivity().finish();
                return;
            case 5:
                ((ImageViewShowActivity) this.target).finish();
                return;
            case 7: {
                // The "publish" button opens an empty demand form (type 0 = new, not an edit).
                ParentPubManageActivity activity = (ParentPubManageActivity) this.target;
                Intent intent = new Intent(activity, ParentPubDemandActivity.class);
                intent.putExtra("type", 0);
                activity.startActivity(intent);
                return;
            }
            case 8: {
                // More filters: degree, teaching age and course category, preselected with the
                // current choice; the answer comes back to onSelected.
                SearchTeachersActivity activity = (SearchTeachersActivity) this.target;
                DictionaryGridDialog dialog = new DictionaryGridDialog(activity,
                        activity.typeOptions, activity.degrees, activity.dictionaries);
                // Preselects the filter values stored on the activity, so reopening shows the last
                // choice; all three at 0 means no filter.
                dialog.setSelection(activity.degreeFilter, activity.teachAge, activity.courseCategory);
                // This same listener receives onSelected, so its kind must be 8 for the cast there
                // to hold.
                dialog.listener = this;
                activity.dataHolder = dialog;
                dialog.show();
                return;
            }
            case 9:
                ((SuccessExpActivity) this.target).finish();
                return;
            case 10: {
                // The "custom" chip: a typed feature is added unless ten are chosen already.
                TeacherFeaturesActivity activity = (TeacherFeaturesActivity) this.target;
                // The check compares the current highlights with activity.maxHighlights; at or
                // over that count the dialog never opens.
                if (activity.highlights.size() >= activity.maxHighlights) {
                    activity.showToast("最多可选10个");
                    return;
                }
                // A fresh dialog replaces the field on every tap, so onConfirm and onCancel
                // dismiss the most recent one.
                activity.dialog = new InputDialog(activity);
                activity.dialog.callback = this;
                activity.dialog.show();
                return;
            }
            case 11:
                ((ImageShareActivity) this.target).finish();
                return;
            case 12: {
                // The right-hand button reads "搜索" when the screen opened without a keyword and
                // then searches (the search lives in ClickDispatcher case 11); otherwise it
                // cancels and closes the screen.
                NearByActivity activity = (NearByActivity) this.target;
                // The view must be a TextView, and its current text is compared with
                // contentEquals. On a match the same view is forwarded to a ClickDispatcher of
                // kind 11.
                if ("搜索".contentEquals(((TextView) view).getText())) {
                    new ClickDispatcher(activity, 11).onClick(view);
                } else {
                    activity.finish();
                }
                return;
            }
            case 13:
                // The agreement check box; LoginActivity toggles it by the view's id.
                ((LoginActivity) this.target).onClick(view);
                return;
            case 14: {
                // The back text: the resend countdown stops with the screen.
                LoginCodeActivity activity = (LoginCodeActivity) this.target;
                if (activity.timer != null) {
                    activity.timer.cancel();
                    activity.timer = null;
                }
                activity.finish();
                return;
            }
            case 15: {
                // The Alipay choice, which the screen selects on start (currentPage 1).
                MyPointsActivity activity = (MyPointsActivity) this.target;
                // Both tabs are set explicitly so only tabAll shows as chosen, whatever the
                // previous state.
                activity.currentPage = 1;
                activity.binding.tabAll.setSelected(true);
                activity.binding.tabIncome.setSelected(false);
                return;
            }
            case 16:
                ((AdviceActivity) this.target).finish();
                return;
            case 17: {
                // The price filter: the salary ranges are loaded on first use, and their observer
                // (FavoritesCallback case 2) then opens the picker.
                CompanionListFragment fragment = (CompanionListFragment) this.target;
                if (fragment.salaryItems.size() != 0) {
                    fragment.showSalaryPicker();
                } else {
                    fragment.observeData();
                }
                return;
            }
            case 18: {
                // The city label: the chosen city is shown and sent to the list pages.
                SquareMainFragment fragment = (SquareMainFragment) this.target;
                // The fragment's title and userName are passed as the current city name and id,
                // the same fields onCitySelected fills in.
                new CityPickerDialog2(fragment.requireActivity(), fragment.title, fragment.userName, this).show();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 18: the city the square's pages filter by (Event type 0 carries the city id).
     */
    @Override
    public final void onCitySelected(String name, String id) {
        SquareMainFragment fragment = (SquareMainFragment) this.target;
        fragment.title = name;
        fragment.userName = id;
        TabPagerBinding binding = fragment.binding;
        // Without a binding only the label update is skipped; the stored city and the event still
        // go out.
        if (binding != null) {
            binding.titleView.setText(name);
        }
        // The fields are updated before posting on the default EventBus, so they already hold the
        // new city when the event is sent.
        EventBus.getDefault().post(new Event(id, 0));
    }

    /**
     * Kind 8: the more-filter answer; the label turns to the accent colour while a filter is set.
     */
    @Override
    public final void onSelected(int degreeId, int itemValue, int fileId) {
        SearchTeachersActivity activity = (SearchTeachersActivity) this.target;
        activity.degreeFilter = degreeId;
        activity.teachAge = itemValue;
        activity.courseCategory = fileId;
        // Example: (0, 3, 0) sets a teaching-age filter, so none is false and the label takes
        // topic_color; (0, 0, 0) restores color99.
        boolean none = degreeId == 0 && itemValue == 0 && fileId == 0;
        activity.binding.skipView.setTextColor(activity.getColor(none ? R.color.color99 : R.color.topic_color));
        // autoRefresh starts the refresh layout's refresh, so the list reloads after the three
        // filter fields are already updated.
        activity.binding.refreshLayout.autoRefresh();
    }

    /**
     * Kind 10: the typed feature becomes a chip and a chosen highlight (no cap, as on the
     * highlights screen).
     */
    @Override
    public final void onConfirm(String input) {
        TeacherFeaturesActivity activity = (TeacherFeaturesActivity) this.target;
        if (activity.dialog != null) {
            // The dialog is dismissed first, when one is held, before the lists change.
            activity.dialog.dismiss();
        }
        activity.tags.add(input);
        activity.highlights.add(input);
        // Confirming a text already present adds a second entry to both lists. Both views are then
        // redrawn from the lists, tags first, then highlights.
        activity.refreshTags();
        activity.refreshHighlights();
    }

    @Override
    public final void onCancel() {
        TeacherFeaturesActivity activity = (TeacherFeaturesActivity) this.target;
        // Cancelling only dismisses; tags and highlights stay as they were.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}

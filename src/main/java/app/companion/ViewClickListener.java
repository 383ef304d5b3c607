/*
 * Shared click handler in which kind picks the action and target is the screen or fragment it
 * works on, cast to the class that kind expects. Many branches end a screen, either by finishing
 * it outright or by packing the chosen values into an Intent and setting a result first. Three
 * branches open a salary or price picker, requesting the options first when the screen's list is
 * empty. The rest toggle push notification settings, run a search, confirm a deletion, submit a
 * self-introduction or start an image-share thread. A kind with no case falls out of the switch
 * and nothing happens.
 */
package app.companion;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.base.BaseActivity;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.LiveDataBuilder;
import app.callback.StringJoiner;
import app.core.PrefsStore;
import app.dialog.ConfirmDialog;
import app.hire.CompanionListFragment;
import app.home.ImageShareBitmapThread;
import app.home.TimelineShareHandler;
import app.teacher.async.UpdateTeacherProfileCoroutine;
import cn.com.jw.data.Dictionary;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.nursing.companion.CompanionExpActivity;
import cn.com.jw.nursing.companion.CompanionStyleActivity;
import cn.com.jw.nursing.employer.MyCollectActivity;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import cn.com.jw.teacher.parent.TeacherListFragment;
import cn.com.jw.teacher.teacher.ImageVideoViewShowActivity;
import cn.com.jw.teacher.teacher.ExitDialogListener;
import cn.com.jw.teacher.teacher.SuccessExpActivity;
import cn.com.jw.teacher.teacher.TeacherCollectActivity;
import cn.com.jw.teacher.teacher.TeacherSelfIntroActivity;
import cn.com.jw.teacher.teacher.TeacherTypesActivity;
import cn.com.jw.ui.home.HomeListFragment;
import cn.com.jw.ui.home.ImageShareActivity;
import cn.com.jw.ui.home.LocationListActivity;
import cn.com.jw.ui.setting.NoticeSettingActivity;

import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Cases exist for 0 to 14, and each pairs with one target
     * class, so a mismatched target throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12:
                LocationListActivity locationListActivity = (LocationListActivity) this.target;
                int initialPage = LocationListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(locationListActivity, "this$0");
                // The current city, its latitude and longitude, and the city id and name go back
                // under fixed keys; -1 is Activity.RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("address", locationListActivity.currentCity);
                intent.putExtra("lat", locationListActivity.currentLatitude);
                intent.putExtra("lon", locationListActivity.currentLongitude);
                intent.putExtra("cityId", locationListActivity.cityId);
                intent.putExtra("cityName", locationListActivity.cityName);
                locationListActivity.setResult(-1, intent);
                locationListActivity.finish();
                return;
            case 13:
                HomeListFragment homeListFragment = (HomeListFragment) this.target;
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                Intrinsics.checkNotNullParameter(homeListFragment, "this$0");
                // An empty salaryItems list starts a salary request whose LiveData is observed for
                // the fragment's view lifecycle, with CallbackDispatcher kind 26 handling the
                // response. A non-empty list opens the popup at once with no request.
                if (homeListFragment.salaryItems.size() == 0) {
                    homeListFragment.getNursingModel().loadCompanionSalary().observe(homeListFragment.getViewLifecycleOwner(), new CallbackDispatcher(homeListFragment, 26));
                    return;
                } else {
                    homeListFragment.showSalaryPopup();
                    return;
                }
            case 14:
                NoticeSettingActivity noticeSettingActivity = (NoticeSettingActivity) this.target;
                int noticeFlag = NoticeSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(noticeSettingActivity, "this$0");
                ImageView imageView = (ImageView) noticeSettingActivity.binding.inputView;
                // The selected state is flipped first and then read back, so the new state decides
                // the rest. Selected stores true under "is_open" and passes 1 to both push-agent
                // vibrate and sound setters; unselected stores false and passes 2.
                imageView.setSelected(!imageView.isSelected());
                if (noticeSettingActivity.binding.inputView.isSelected()) {
                    PrefsStore.getInstance().put("is_open", true);
                    PushAgent.getInstance(noticeSettingActivity.context).setNotificationPlayVibrate(1);
                    PushAgent.getInstance(noticeSettingActivity.context).setNotificationPlaySound(1);
                    return;
                }
                PrefsStore.getInstance().put("is_open", false);
                PushAgent.getInstance(noticeSettingActivity.context).setNotificationPlayVibrate(2);
                PushAgent.getInstance(noticeSettingActivity.context).setNotificationPlaySound(2);
                return;
            case 0:
                CompanionExpActivity companionExpActivity = (CompanionExpActivity) this.target;
                int fromDefault = CompanionExpActivity.FROM_DEFAULT;
                Intrinsics.checkNotNullParameter(companionExpActivity, "this$0");
                // All back handling is left to goBack(); this branch adds nothing.
                companionExpActivity.goBack();
                return;
            case 1:
                CompanionStyleActivity companionStyleActivity = (CompanionStyleActivity) this.target;
                int styleFlag = CompanionStyleActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(companionStyleActivity, "this$0");
                // While a photo is uploading the exit dialog shows. Otherwise the screen reports
                // its count and closes.
                if (companionStyleActivity.uploading) {
                    companionStyleActivity.showUploadingDialog();
                    return;
                }
                Intent countIntent = new Intent();
                // the last entry of the list is not counted
                countIntent.putExtra("count", companionStyleActivity.images.size() - 1);
                // Result code 2 is not RESULT_OK, so a caller must test for 2 to read it. Example:
                // with four entries in images, count is 3.
                companionStyleActivity.setResult(2, countIntent);
                companionStyleActivity.finish();
                return;
            case 2:
                CompanionListFragment companionListFragment = (CompanionListFragment) this.target;
                int listType = CompanionListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(companionListFragment, "this$0");
                // Same pattern as kind 13: the lazily held model loads salaries only when
                // salaryItems is empty, and CompanionListObserver kind 1 takes the response;
                // otherwise the picker shows directly.
                if (companionListFragment.salaryItems.size() == 0) {
                    ((NursingModel) companionListFragment.nursingModel.getValue()).loadCompanionSalary().observe(companionListFragment.getViewLifecycleOwner(), new CompanionListObserver(companionListFragment, 1));
                    return;
                } else {
                    companionListFragment.showSalaryPicker();
                    return;
                }
            case 3:
                Activity myCollectActivity = (MyCollectActivity) this.target;
                int collectFlag = MyCollectActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(myCollectActivity, "this$0");
                // Closes without setting a result, so the caller receives RESULT_CANCELED.
                myCollectActivity.finish();
                return;
            case 4:
                TeacherListFragment teacherListFragment = (TeacherListFragment) this.target;
                int requestNone = TeacherListFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(teacherListFragment, "this$0");
                // Price options come from the same salary request, made only when priceItems is
                // empty and answered through ActionDispatcher kind 14; a filled list opens the
                // price dialog directly.
                if (teacherListFragment.priceItems.size() == 0) {
                    teacherListFragment.nursingModel.getValue().loadCompanionSalary().observe(teacherListFragment.getViewLifecycleOwner(), new ActionDispatcher(teacherListFragment, 14));
                    return;
                } else {
                    teacherListFragment.showPriceDialog();
                    return;
                }
            case 5:
                SearchTeachersActivity searchTeachersActivity = (SearchTeachersActivity) this.target;
                int searchFilter = SearchTeachersActivity.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(searchTeachersActivity, "this$0");
                // keyword is taken from the input before autoRefresh() runs, so a refresh that
                // reads it sees the new text. The keyboard is hidden and the term is saved to
                // history around it.
                searchTeachersActivity.keyword = searchTeachersActivity.binding.searchInput.getText().toString();
                BaseActivity.hideKeyboard(searchTeachersActivity.context);
                searchTeachersActivity.binding.refreshLayout.autoRefresh();
                searchTeachersActivity.saveSearchHistory();
                return;
            case 6:
                ImageVideoViewShowActivity imageVideoViewShowActivity = (ImageVideoViewShowActivity) this.target;
                int showIndex = ImageVideoViewShowActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageVideoViewShowActivity, "this$0");
                // Finishes with no result set, so the caller gets RESULT_CANCELED.
                imageVideoViewShowActivity.finish();
                return;
            case 7:
                SuccessExpActivity successExpActivity = (SuccessExpActivity) this.target;
                int source = SuccessExpActivity.DEFAULT_SOURCE;
                Intrinsics.checkNotNullParameter(successExpActivity, "this$0");
                // Once submitted, a delete click does nothing. Before that, the confirm dialog is
                // shown and is held in the dialog field.
                if (!successExpActivity.submitted) {
                    // The dialog's buttons report to an ExitDialogListener bound to this activity;
                    // its title, message and button labels are fixed strings.
                    successExpActivity.dialog = new ConfirmDialog(successExpActivity.context, "温馨提示", "是否确认删除当前案例", "确定", "取消", new ExitDialogListener(successExpActivity));
                    successExpActivity.dialog.show();
                    return;
                }
                return;
            case 8:
                TeacherCollectActivity teacherCollectActivity = (TeacherCollectActivity) this.target;
                int teacherCollectFlag = TeacherCollectActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(teacherCollectActivity, "this$0");
                // Just finishes the screen; no result Intent is returned.
                teacherCollectActivity.finish();
                return;
            case 9:
                TeacherSelfIntroActivity teacherSelfIntroActivity = (TeacherSelfIntroActivity) this.target;
                int introValue = TeacherSelfIntroActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(teacherSelfIntroActivity, "this$0");
                // hasContent acts as a one-shot guard: once a valid submit sets it, further clicks
                // fall through and do nothing.
                if (!teacherSelfIntroActivity.hasContent) {
                    // Trimming is used only for this emptiness check. Blank or whitespace-only
                    // text shows a prompt and leaves hasContent false, so the user can try again.
                    if (TextUtils.isEmpty(kotlin.text.StringsKt.trim(String.valueOf(((AppCompatEditText) teacherSelfIntroActivity.binding.contentView).getText())).toString())) {
                        teacherSelfIntroActivity.showMessage("请输入内容");
                        return;
                    }
                    teacherSelfIntroActivity.hasContent = true;
                    HashMap hashMap = new HashMap();
                    app.util.FormUtils.putPref("user_id", "", hashMap, "userId");
                    // personalProfile is the untrimmed input, and userId is added to the same map
                    // through FormUtils.putPref.
                    hashMap.put("personalProfile", String.valueOf(((AppCompatEditText) teacherSelfIntroActivity.binding.contentView).getText()));
                    TeacherModel teacherModel = (TeacherModel) teacherSelfIntroActivity.viewModel.getValue();
                    Objects.requireNonNull(teacherModel);
                    // The profile update is wrapped as LiveData and observed with the activity as
                    // owner. The activity finishes right after, without waiting for the response
                    // to arrive.
                    LiveDataBuilder.build(new UpdateTeacherProfileCoroutine(teacherModel, hashMap, null)).observe(teacherSelfIntroActivity, new CallbackDispatcher(teacherSelfIntroActivity, 22));
                    Intent contentIntent = new Intent();
                    contentIntent.putExtra("content", String.valueOf(((AppCompatEditText) teacherSelfIntroActivity.binding.contentView).getText()));
                    // Result code 1 is Activity.RESULT_FIRST_USER; the same untrimmed text is
                    // returned under "content".
                    teacherSelfIntroActivity.setResult(1, contentIntent);
                    teacherSelfIntroActivity.finish();
                    return;
                }
                return;
            case 10:
                String parentIds = "";
                String names = parentIds;
                TeacherTypesActivity teacherTypesActivity = (TeacherTypesActivity) this.target;
                int mode = TeacherTypesActivity.defaultMode;
                Intrinsics.checkNotNullParameter(teacherTypesActivity, "this$0");
                String ids = parentIds;
                // Each selected dictionary appends its codeValue, id and parentId to three
                // comma-separated strings, so the nth item of each string belongs to the same
                // entry.
                for (Dictionary dictionary : teacherTypesActivity.selectedDictionaries) {
                    names = StringJoiner.withSeparator(names, ',').append(dictionary.codeValue).toString();
                    ids = StringJoiner.withSeparator(ids, ',').append(dictionary.id).toString();
                    parentIds = StringJoiner.withSeparator(parentIds, ',').append(dictionary.parentId).toString();
                }
                Intent typesIntent = new Intent();
                // removePrefix drops one leading comma when present. With no selection, all three
                // extras are empty strings and are still returned with RESULT_OK.
                typesIntent.putExtra("name", kotlin.text.StringsKt.removePrefix(names, ","));
                typesIntent.putExtra("id", kotlin.text.StringsKt.removePrefix(ids, ","));
                typesIntent.putExtra("categoryLevels1", kotlin.text.StringsKt.removePrefix(parentIds, ","));
                teacherTypesActivity.setResult(-1, typesIntent);
                teacherTypesActivity.finish();
                return;
            case 11:
                ImageShareActivity imageShareActivity = (ImageShareActivity) this.target;
                int shareValue = ImageShareActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imageShareActivity, "this$0");
                // The share work runs on a newly started ImageShareBitmapThread, so the click
                // returns at once; TimelineShareHandler is bound to the same activity.
                new ImageShareBitmapThread(imageShareActivity, new TimelineShareHandler(imageShareActivity)).start();
                return;
        }
    }

    /**
     * Nothing is checked here; a target of the wrong class only fails when onClick casts it.
     */
    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

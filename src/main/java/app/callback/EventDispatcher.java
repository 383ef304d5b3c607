/*
 * Routes UI callbacks from many screens through one class: a LiveData result observer, a city or
 * range picker, an item picker, a pull-to-refresh listener, and the dictionary and date picker
 * interfaces it declares. Each instance holds a screen object and an integer kind, and each
 * callback switches on that kind, casts the screen to the matching type, and writes into its
 * fields, view binding and adapters. A server reply counts as a success only when its code string
 * equals "200". Reading a binding or adapter that was never assigned throws
 * UninitializedPropertyAccessException, so each handler must run only after its screen has set up
 * its views.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import app.util.FormUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.ApiResult;
import app.teacher.async.LoadTeacherTagsCoroutine;
import app.base.BaseActivity;
import app.binding.AccompanyingSettingBinding;
import app.binding.EditFormBinding;
import app.binding.FragmentStudentSourceBinding;
import app.binding.HomeFragmentBinding;
import app.binding.ItemChipBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemHeaderBinding;
import app.binding.ItemStatsBinding;
import app.binding.MineFragmentBinding;
import app.binding.PermissionsActivityBinding;
import app.binding.TabPagerBinding2;
import app.binding.TeacherDetailBinding;
import app.binding.TeacherHomeBinding;
import app.binding.TeacherSettingBinding;
import app.companion.MineFragment2;
import app.companion.NursingOrderFragment;
import app.core.PrefsStore;
import app.dialog.ActionSheetDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.DatePickerDialog2;
import app.dialog.DictionaryPickerDialog;
import app.dialog.ItemPickerDialog2;
import app.dialog.ToastUtil;
import app.state.EmptyStateType;
import app.util.ActivityUtils;

import cn.com.jw.data.City;
import cn.com.jw.data.Degree;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.EventOrder;
import cn.com.jw.data.Image;
import cn.com.jw.data.Item;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.data.Response;
import cn.com.jw.data.Response2;
import cn.com.jw.data.Student;
import cn.com.jw.data.Tag;
import cn.com.jw.data.Teacher;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.data.TeacherSetting;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.CompanionExpActivity;
import cn.com.jw.nursing.companion.CompanionMainActivity;
import cn.com.jw.nursing.companion.CompanionStyleActivity;
import cn.com.jw.nursing.companion.DemandDetailActivity;
import cn.com.jw.nursing.companion.SelfIntroActivity;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.teacher.parent.ParentCollectActivity;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.teacher.parent.TeacherListFragment;
import cn.com.jw.teacher.teacher.PersonalStyleActivity;
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity;
import cn.com.jw.teacher.teacher.StudentSourceListFragment;
import cn.com.jw.teacher.teacher.TeacherEduExpActivity;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;
import cn.com.jw.teacher.teacher.TeacherHomeFragment;
import cn.com.jw.teacher.teacher.TeacherSettingActivity;
import cn.com.jw.teacher.teacher.TeacherTypesActivity;
import cn.com.jw.teacher.teacher.TeacherWorkExpActivity;
import cn.com.jw.ui.home.HomeFragment;

import com.airsaid.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

// Shared callback; "kind" selects which screen the target is and which handler runs.
public final class EventDispatcher implements Observer, CityPickerDialog2.CityPickListener, ItemPickerDialog2.ItemCallback, DictionaryPickerDialog.DictionaryPickCallback, DatePickerDialog2.DateSelectListener, OnRefreshListener {
    /**
     * Picks the branch inside every switch and fixes which type target is cast to. onCitySelected
     * handles 8, 20 and 21, onItemSelected handles 11, onChanged handles 2 to 7, 9, 10, 12, 13, 15
     * to 19 and 23 to 26, and each method sends any other value to its default branch. A kind that
     * does not match the target's real class fails with ClassCastException at the first cast.
     */
    public final int kind;
    /**
     * The screen the callback acts on, held as Object and cast inside each branch. It is kept as a
     * strong reference for as long as this dispatcher is registered.
     */
    public final Object target;
    /**
     * Both values are final and set once. The kind passed here must agree with the screen passed
     * as target, because the callbacks cast without checking the type.
     */
    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The two strings mean different things by kind. For kinds 8 and 20 they are a display name
     * and an id. For kind 21 and the default branch they are a start and an end value that are
     * shown as they are.
     */
    @Override
    public final void onCitySelected(String first, String second) {
        switch (this.kind) {
            case 8:
                // Kind 8 stores the name as keyword and the id as filterText, shows the name in
                // the pager header, and then broadcasts the id.
                NursingOrderFragment this$0 = (NursingOrderFragment)target;
                int defaultType = NursingOrderFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(first, "name");
                this$0.keyword = first;
                Intrinsics.checkNotNullExpressionValue(second, "id");
                this$0.filterText = second;
                // In this class a binding or adapter field that is still null means a Kotlin
                // lateinit property was never assigned. The helper throws
                // UninitializedPropertyAccessException, and the following throw null is never
                // reached. It only ends the branch for the compiler.
                TabPagerBinding2 tabPagerBinding2 = this$0.binding;
                if (tabPagerBinding2 != null) {
                    ((AppCompatTextView) tabPagerBinding2.pagerHolder).setText(first);
                    // The event goes out only after the state and the label are updated. It
                    // carries filterText, which is the id and not the display name, together with
                    // 0. Any EventBus subscriber for EventOrder receives it.
                    EventBus.getDefault().post(new EventOrder(this$0.filterText, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 20:
                // Kind 20 stores the city name and id on the list fragment, shows the name, and
                // then starts an automatic refresh. cityId is assigned before autoRefresh, so a
                // reload started by that refresh can read the new id.
                StudentSourceListFragment this$02 = (StudentSourceListFragment)target;
                int defaultFilter = StudentSourceListFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(first, "name");
                this$02.cityName = first;
                Intrinsics.checkNotNullExpressionValue(second, "id");
                this$02.cityId = second;
                FragmentStudentSourceBinding fragmentStudentSourceBinding = this$02.binding;
                if (fragmentStudentSourceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentStudentSourceBinding.cityText.setText(first);
                FragmentStudentSourceBinding fragmentStudentSourceBinding2 = this$02.binding;
                if (fragmentStudentSourceBinding2 != null) {
                    // autoRefresh goes through the refresh layout rather than calling a loader
                    // directly, so the reload passes through the fragment's own refresh listener
                    // and the spinner shows.
                    fragmentStudentSourceBinding2.refreshLayout.autoRefresh();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 21:
                // Kind 21 treats the pair as a start and an end time for the education entry. It
                // stores both, shows each in its own text view, and marks the form as changed.
                TeacherEduExpActivity this$03 = (TeacherEduExpActivity)target;
                int defaultValue = TeacherEduExpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(first, "start");
                this$03.startTime = first;
                Intrinsics.checkNotNullExpressionValue(second, "end");
                this$03.endTime = second;
                PermissionsActivityBinding permissionsActivityBinding = this$03.binding;
                if (permissionsActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                permissionsActivityBinding.startText.setText(this$03.startTime);
                PermissionsActivityBinding permissionsActivityBinding2 = this$03.binding;
                if (permissionsActivityBinding2 != null) {
                    permissionsActivityBinding2.endText.setText(this$03.endTime);
                    // hasChanged is set only after both views show the new range. A missing
                    // binding throws before the flag is set.
                    this$03.hasChanged = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Every kind other than 8, 20 and 21 reaches this branch and is cast to
                // TeacherWorkExpActivity. The start goes into priceView and the end into
                // valueView, and the changed flag is then raised.
                TeacherWorkExpActivity this$04 = (TeacherWorkExpActivity)target;
                int defaultMode = TeacherWorkExpActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(first, "start");
                this$04.startTime = first;
                Intrinsics.checkNotNullExpressionValue(second, "end");
                this$04.endTime = second;
                EditFormBinding editFormBinding = this$04.binding;
                if (editFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editFormBinding.priceView.setText(this$04.startTime);
                EditFormBinding editFormBinding2 = this$04.binding;
                if (editFormBinding2 != null) {
                    editFormBinding2.valueView.setText(this$04.endTime);
                    this$04.changed = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Ignores kind completely and always casts target to HomeFragment. A dispatcher registered as
     * a refresh listener must therefore wrap a HomeFragment, whatever kind it was built with.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        HomeFragment this$0 = (HomeFragment)target;
        int defaultValue = HomeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The page counter is reset to 1 before loadTeachers is called, so the load starts again
        // from the first page instead of appending the next one.
        this$0.pageNo = 1;
        this$0.loadTeachers();
        HomeFragmentBinding homeFragmentBinding = this$0.binding;
        if (homeFragmentBinding != null) {
            // finishRefresh runs as soon as loadTeachers returns. The spinner is closed here
            // rather than by the code that receives the data.
            homeFragmentBinding.refreshLayout.finishRefresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Item picker result. Kind 11 files a report on a nursing detail screen, and every other kind
     * sets the teaching-age value on the teacher entry screen.
     */
    @Override
    public final void onItemSelected(Item item) {
        switch (this.kind) {
            case 11:
                // Kind 11 turns the picked item into a report request: item.value becomes the
                // reason id and item.displayName the reason text. Both are converted with
                // toString, so a null value or displayName throws NullPointerException before any
                // request is made.
                NursingDetailActivity this$0 = (NursingDetailActivity)target;
                NursingDetailActivity.Launcher launcher = NursingDetailActivity.launcher;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String reportId = item.value.toString();
                String reportValue = item.displayName.toString();
                Intrinsics.checkNotNullParameter(reportId, "reportId");
                Intrinsics.checkNotNullParameter(reportValue, "reportValue");
                HashMap<String, String> params = new HashMap<>();
                // FormUtils.putPref receives the preference key user_id, an empty default and the
                // map key reporterId. reportedId is the user shown on this screen.
                FormUtils.putPref("user_id", "", params, "reporterId");
                params.put("reportedId", this$0.userId);
                params.put("reasonId", reportId);
                params.put("reason", reportValue);
                // moduleType is always "2" for reports sent from this screen.
                params.put("moduleType", "2");
                // The returned LiveData is observed with this activity as lifecycle owner, and the
                // reply is handled by a CallbackDispatcher of kind 12. The report dialog is closed
                // at once and does not wait for the reply, and reportDialog must be non-null or
                // checkNotNull throws.
                this$0.getMainModel().reportUser(params).observe(this$0, new CallbackDispatcher(this$0, 12));
                Dialog reportDialog = this$0.reportDialog;
                Intrinsics.checkNotNull(reportDialog);
                reportDialog.dismiss();
                return;
            default:
                // The default branch writes the picked item into the teacher entry form and
                // submits it straight away, so no separate confirm step follows the picker.
                TeacherEntryActivity this$02 = (TeacherEntryActivity)target;
                int defaultValue = TeacherEntryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ItemDetailBinding itemDetailBinding = this$02.binding;
                if (itemDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label shows displayName, while the value that is stored and submitted is
                // item.value.
                itemDetailBinding.timeText.setText(item.displayName);
                String value = item.value;
                Intrinsics.checkNotNullExpressionValue(value, "item.value");
                // The value is stored before the dialog is dismissed and before submitInfo
                // runs, so the submit sends the new choice.
                this$02.teachAge = value;
                Dialog dialog = this$02.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                this$02.submitInfo();
                return;
        }
    }

    /**
     * Observer for server replies. Every branch casts obj to ApiResult, so a null emission or
     * another type throws. Each branch compares code with "200" by string equality and does
     * nothing, or only shows the message, when it differs.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 2:
                // Kind 2 fills the accompanying settings screen from a companion config: order
                // acceptance, service types, price and regions. A null data payload leaves the
                // screen unchanged.
                AccompanyingSettingActivity accompanyingSettingActivity = (AccompanyingSettingActivity) target;
                ApiResult apiResult = (ApiResult) obj;
                int defaultState = AccompanyingSettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(accompanyingSettingActivity, "this$0");
                if (apiResult.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) apiResult.data;
                    if (nursingResponse != null) {
                        String companionType = nursingResponse.getCompanionConfig().getCompanionType();
                        String companionTypeName = nursingResponse.getCompanionConfig().getCompanionTypeName();
                        // A receiving status of 1 selects the accept view, and any other value
                        // selects the reject view. The two views always end up in opposite
                        // selected states.
                        if (nursingResponse.getCompanionConfig().getReceivingOrderStatus() == 1) {
                            AccompanyingSettingBinding accompanyingSettingBinding = accompanyingSettingActivity.binding;
                            if (accompanyingSettingBinding != null) {
                                accompanyingSettingBinding.acceptView.setSelected(true);
                                AccompanyingSettingBinding accompanyingSettingBinding2 = accompanyingSettingActivity.binding;
                                if (accompanyingSettingBinding2 != null) {
                                    accompanyingSettingBinding2.rejectView.setSelected(false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            AccompanyingSettingBinding accompanyingSettingBinding3 = accompanyingSettingActivity.binding;
                            if (accompanyingSettingBinding3 != null) {
                                accompanyingSettingBinding3.acceptView.setSelected(false);
                                AccompanyingSettingBinding accompanyingSettingBinding4 = accompanyingSettingActivity.binding;
                                if (accompanyingSettingBinding4 != null) {
                                    accompanyingSettingBinding4.rejectView.setSelected(true);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Both strings are turned into lists the same way. Null or empty gives an
                        // empty list, text without a comma gives a one-item list, and text with
                        // commas is split on them. For example, "3,5" becomes ["3","5"], while "3"
                        // alone becomes ["3"] without calling split.
                        ArrayList types = new ArrayList();
                        ArrayList typeNames = new ArrayList();
                        if (!TextUtils.isEmpty(companionType)) {
                            if (StringsKt.contains(companionType, ",", false)) {
                                types = (ArrayList) StringsKt.split(companionType, new String[]{","}, false, 0);
                            } else {
                                types.add(companionType);
                            }
                        }
                        if (!TextUtils.isEmpty(companionTypeName)) {
                            if (StringsKt.contains(companionTypeName, ",", false)) {
                                typeNames = (ArrayList) StringsKt.split(companionTypeName, new String[]{","}, false, 0);
                            } else {
                                typeNames.add(companionTypeName);
                            }
                        }
                        // Ids and names are paired by position. With types "3,5" and names "A,B"
                        // this adds Item(value 3, name A) and Item(value 5, name B). typeNames
                        // must have at least as many entries as types, or get throws
                        // IndexOutOfBoundsException. The items are appended to selectedItems,
                        // which is not cleared first.
                        int typeIndex = 0;
                        for (String type : (ArrayList<String>) types) {
                            Item item = new Item();
                            item.value = (String) types.get(typeIndex);
                            item.displayName = (String) typeNames.get(typeIndex);
                            accompanyingSettingActivity.selectedItems.add(item);
                            typeIndex++;
                        }
                        // An empty or null price hides the price row. Otherwise the value is
                        // shown and the row made visible.
                        if (TextUtils.isEmpty(nursingResponse.getCompanionConfig().getPrice())) {
                            AccompanyingSettingBinding accompanyingSettingBinding5 = accompanyingSettingActivity.binding;
                            if (accompanyingSettingBinding5 != null) {
                                accompanyingSettingBinding5.priceContainer.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            AccompanyingSettingBinding accompanyingSettingBinding6 = accompanyingSettingActivity.binding;
                            if (accompanyingSettingBinding6 != null) {
                                accompanyingSettingBinding6.priceInput.setText(nursingResponse.getCompanionConfig().getPrice());
                                AccompanyingSettingBinding accompanyingSettingBinding7 = accompanyingSettingActivity.binding;
                                if (accompanyingSettingBinding7 != null) {
                                    accompanyingSettingBinding7.priceContainer.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The type tags are redrawn only after selectedItems has been filled from
                        // the reply.
                        accompanyingSettingActivity.refreshTypeTags();
                        // The region names are kept in extraText and the region ids in remark, and
                        // both are split with the same comma rule used for the types.
                        accompanyingSettingActivity.extraText = nursingResponse.getCompanionConfig().getRegionName();
                        accompanyingSettingActivity.remark = nursingResponse.getCompanionConfig().getRegion();
                        ArrayList citys = new ArrayList();
                        ArrayList cityIds = new ArrayList();
                        if (!TextUtils.isEmpty(accompanyingSettingActivity.extraText)) {
                            if (StringsKt.contains(accompanyingSettingActivity.extraText, ",", false)) {
                                citys = (ArrayList) StringsKt.split(accompanyingSettingActivity.extraText, new String[]{","}, false, 0);
                            } else {
                                citys.add(accompanyingSettingActivity.extraText);
                            }
                        }
                        if (!TextUtils.isEmpty(accompanyingSettingActivity.remark)) {
                            if (StringsKt.contains(accompanyingSettingActivity.remark, ",", false)) {
                                cityIds = (ArrayList) StringsKt.split(accompanyingSettingActivity.remark, new String[]{","}, false, 0);
                            } else {
                                cityIds.add(accompanyingSettingActivity.remark);
                            }
                        }
                        // Builds City(id, name) with the id first, pairing by position. Names
                        // "X,Y" with ids "1,2" give City("1","X") and City("2","Y"). cityIds needs
                        // at least as many entries as the names list. The results are appended to
                        // cities, and refreshCityTags then redraws them.
                        int index = 0;
                        for (String regionName : (ArrayList<String>) citys) {
                            Object cityId = cityIds.get(index);
                            Intrinsics.checkNotNullExpressionValue(cityId, "city_ids.get(index)");
                            Object cityName = citys.get(index);
                            Intrinsics.checkNotNullExpressionValue(cityName, "citys.get(index)");
                            City city = new City((String) cityId, (String) cityName);
                            accompanyingSettingActivity.cities.add(city);
                            index++;
                        }
                        accompanyingSettingActivity.refreshCityTags();
                    }
                }
                return;
            case 3:
                // Kind 3 clears the modified flag and shows the server message whether the save
                // succeeded or not. Only a "200" reply sets the result to -1, which is
                // Activity.RESULT_OK, and closes the screen.
                CompanionExpActivity this$0 = (CompanionExpActivity)target;
                int fromDefault = CompanionExpActivity.FROM_DEFAULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.modified = false;
                ApiResult apiResult2 = (ApiResult) obj;
                this$0.showMessage(apiResult2.message);
                if (apiResult2.code.equals("200")) {
                    this$0.setResult(-1);
                    this$0.finish();
                    return;
                }
                return;
            case 4:
                // Kind 4 reads the companion config on the main screen. When the receiving status
                // is 2, it opens an ActionSheetDialog whose actions go to an ActionDispatcher of
                // kind 6. Any other status, a null payload or a failed reply does nothing.
                CompanionMainActivity this$02 = (CompanionMainActivity)target;
                int fromDefault2 = CompanionMainActivity.FROM_DEFAULT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ApiResult apiResult3 = (ApiResult) obj;
                if (apiResult3.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) apiResult3.data;
                    if (nursingResponse != null) {
                        if (nursingResponse.getCompanionConfig().getReceivingOrderStatus() == 2) {
                            BaseActivity baseActivity = this$02.context;
                            ActionDispatcher actionDispatcher = new ActionDispatcher(this$02, 6);
                            new ActionSheetDialog(baseActivity, actionDispatcher).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Kind 5 handles the profile visibility toggle. The requesting flag is cleared
                // first, so another toggle can start whatever the outcome.
                MineFragment2 this$03 = (MineFragment2)target;
                int initialPage = MineFragment2.initialPage;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.requesting = false;
                ApiResult apiResult4 = (ApiResult) obj;
                if (apiResult4.code.equals("200")) {
                    // On success the stored state flips: 1 becomes 0 and anything else becomes 1.
                    // The status and description texts are rewritten to match. The same pair of
                    // labels goes with each state in kind 25, where the state comes from the
                    // server.
                    if (this$03.publicStatus == 1) {
                        this$03.publicStatus = 0;
                        MineFragmentBinding mineFragmentBinding = this$03.binding;
                        if (mineFragmentBinding != null) {
                            mineFragmentBinding.statusText.setText("公开");
                            MineFragmentBinding mineFragmentBinding2 = this$03.binding;
                            if (mineFragmentBinding2 != null) {
                                mineFragmentBinding2.descriptionText.setText("您的简介处于隐藏状态");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        this$03.publicStatus = 1;
                        MineFragmentBinding mineFragmentBinding3 = this$03.binding;
                        if (mineFragmentBinding3 != null) {
                            mineFragmentBinding3.statusText.setText("隐藏");
                            MineFragmentBinding mineFragmentBinding4 = this$03.binding;
                            if (mineFragmentBinding4 != null) {
                                mineFragmentBinding4.descriptionText.setText("您的简介处于公开状态");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // Only the failure path hides the loading indicator here, and it also shows
                    // the server message as a toast.
                    this$03.hideLoading();
                    ToastUtil.showToast(apiResult4.message);
                    return;
                }
            case 6:
                // Kind 6 handles one step of a chain of image uploads. On success the returned
                // imgUrl goes into the image at currentIndex, that image is marked uploaded with
                // "1", only its row is redrawn, and uploadNextImage moves the chain forward. A
                // failed reply stops the chain, because uploadNextImage is not called.
                CompanionStyleActivity companionStyleActivity = (CompanionStyleActivity) target;
                ApiResult apiResult5 = (ApiResult) obj;
                int noResult = CompanionStyleActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(companionStyleActivity, "this$0");
                Objects.toString(apiResult5);
                if (apiResult5.code.equals("200")) {
                    Item uploaded = (Item) apiResult5.data;
                    // A "200" reply must carry an Item. A null payload throws here, before any
                    // image is changed.
                    Intrinsics.checkNotNull(uploaded);
                    String imgUrl = uploaded.imgUrl;
                    Image image = companionStyleActivity.images.get(companionStyleActivity.currentIndex);
                    Intrinsics.checkNotNullExpressionValue(imgUrl, "path");
                    image.setPhoto(imgUrl);
                    companionStyleActivity.images.get(companionStyleActivity.currentIndex).setIsupload("1");
                    RecyclerView.Adapter adapter = companionStyleActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(companionStyleActivity.currentIndex);
                        companionStyleActivity.uploadNextImage();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
            case 7:
                // Kind 7 clears the pending flag and then, on success, flips the collect view's
                // selected state, so the view shows whether the item is now collected. On failure
                // the message is shown and the view is left as it was.
                DemandDetailActivity this$04 = (DemandDetailActivity)target;
                DemandDetailActivity.Companion companion = DemandDetailActivity.companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.requestPending = false;
                ApiResult apiResult6 = (ApiResult) obj;
                if (apiResult6.code.equals("200")) {
                    ItemChipBinding itemChipBinding = this$04.binding;
                    if (itemChipBinding != null) {
                        TextView collectView = (TextView)itemChipBinding.header.collectView;
                        collectView.setSelected(!collectView.isSelected());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    this$04.showMessage(apiResult6.message.toString());
                    return;
                }
            case 9:
                // Kind 9 returns the edited self-introduction to the caller. On success the
                // current text of the content field goes into the "content" extra with result code
                // 1, and the screen closes. On failure only the message is shown and the screen
                // stays open.
                SelfIntroActivity selfIntroActivity = (SelfIntroActivity) target;
                ApiResult apiResult7 = (ApiResult) obj;
                int defaultValue = SelfIntroActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selfIntroActivity, "this$0");
                selfIntroActivity.submitting = false;
                if (apiResult7.code.equals("200")) {
                    Intent intent = new Intent();
                    ItemHeaderBinding itemHeaderBinding = selfIntroActivity.binding;
                    if (itemHeaderBinding != null) {
                        intent.putExtra("content", String.valueOf(((AppCompatEditText)itemHeaderBinding.contentView).getText()));
                        selfIntroActivity.setResult(1, intent);
                        selfIntroActivity.finish();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    selfIntroActivity.showMessage(apiResult7.message);
                    return;
                }
            case 10:
                // Kind 10 appends the dictionary list to jobTypes without clearing it first, then
                // opens the job-type picker. Calling it again therefore adds to the entries
                // already there.
                WorkExpActivity workExpActivity = (WorkExpActivity) target;
                ApiResult apiResult8 = (ApiResult) obj;
                int defaultValue2 = WorkExpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(workExpActivity, "this$0");
                Objects.toString(apiResult8);
                if (apiResult8.code.equals("200")) {
                    Response response = (Response) apiResult8.data;
                    if (response != null) {
                        ArrayList<Item> dicList = response.getDicList();
                        workExpActivity.jobTypes.addAll(dicList);
                        workExpActivity.showJobTypePicker();
                    }
                }
                return;
            case 12:
                // Kind 12 only appends occupation entries to the fragment's list. Nothing is
                // redrawn here, so the entries are used the next time that list is read.
                TeacherListFragment teacherListFragment = (TeacherListFragment) target;
                ApiResult apiResult9 = (ApiResult) obj;
                int requestNone = TeacherListFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(teacherListFragment, "this$0");
                Objects.toString(apiResult9);
                if (apiResult9.code.equals("200")) {
                    Response data = (Response) apiResult9.data;
                    if (data != null) {
                        ArrayList<Item> dicList = data.getDicList();
                        teacherListFragment.occupationItems.addAll(dicList);
                    }
                }
                return;
            case 13:
                // Kind 13 handles one page of collected teachers. Page 1 replaces the list, and
                // later pages append to it. A page with no rows changes nothing, but the adapter
                // is still notified.
                ParentCollectActivity parentCollectActivity = (ParentCollectActivity)target;
                ApiResult apiResult10 = (ApiResult) obj;
                int defaultZero = ParentCollectActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(parentCollectActivity, "this$0");
                Objects.toString(apiResult10);
                if (apiResult10.code.equals("200")) {
                    TeacherResponse teacherResponse = (TeacherResponse) apiResult10.data;
                    if (teacherResponse != null) {
                        ArrayList<Teacher> list = teacherResponse.getList();
                        if (parentCollectActivity.pageNo == 1) {
                            parentCollectActivity.teachers.clear();
                        }
                        if (list.size() != 0) {
                            parentCollectActivity.teachers.addAll(list);
                        }
                        RecyclerView.Adapter adapter = parentCollectActivity.adapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        // The empty state appears only when the first page leaves the list empty.
                        // For example, page 2 returning 0 rows while 10 are already shown keeps
                        // the content view.
                        if (parentCollectActivity.pageNo == 1 && parentCollectActivity.teachers.size() == 0) {
                            ItemStatsBinding itemStatsBinding = parentCollectActivity.binding;
                            if (itemStatsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((StateLayout)itemStatsBinding.thirdText).showState(EmptyStateType.class);
                        } else {
                            ItemStatsBinding itemStatsBinding2 = parentCollectActivity.binding;
                            if (itemStatsBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((StateLayout)itemStatsBinding2.thirdText).showContent();
                        }
                    }
                }
                return;
            case 15:
                // Kind 15 clears the education options before adding the new ones, so each reply
                // replaces the list, and then opens the education picker.
                ParentPubDemandActivity parentPubDemandActivity = (ParentPubDemandActivity)target;
                ApiResult apiResult11 = (ApiResult) obj;
                ParentPubDemandActivity.Companion companion2 = ParentPubDemandActivity.companion;
                Intrinsics.checkNotNullParameter(parentPubDemandActivity, "this$0");
                Objects.toString(apiResult11);
                if (apiResult11.code.equals("200")) {
                    Response response = (Response) apiResult11.data;
                    if (response != null) {
                        ArrayList<Item> dicList2 = response.getDicList();
                        parentPubDemandActivity.educationItems.clear();
                        parentPubDemandActivity.educationItems.addAll(dicList2);
                        parentPubDemandActivity.showEducationPicker();
                    }
                }
                return;
            case 16:
                // Kind 16 appends the degree list to the search screen's degrees. It does not
                // clear the list or redraw anything.
                SearchTeachersActivity searchTeachersActivity = (SearchTeachersActivity) target;
                ApiResult apiResult12 = (ApiResult) obj;
                int defaultFilter = SearchTeachersActivity.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(searchTeachersActivity, "this$0");
                Objects.toString(apiResult12);
                if (apiResult12.code.equals("200")) {
                    Response data2 = (Response) apiResult12.data;
                    if (data2 != null) {
                        ArrayList<Degree> degreeList = data2.getDegreeList();
                        searchTeachersActivity.degrees.addAll(degreeList);
                    }
                }
                return;
            case 17:
                // Kind 17 works like kind 7 for the teacher detail screen. It clears the
                // requesting flag, flips the collect view on success, and shows the message
                // otherwise.
                TeacherDetailActivity teacherDetailActivity = (TeacherDetailActivity) target;
                ApiResult apiResult13 = (ApiResult) obj;
                TeacherDetailActivity.Companion launcher2 = TeacherDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(teacherDetailActivity, "this$0");
                teacherDetailActivity.requesting = false;
                if (apiResult13.code.equals("200")) {
                    TeacherDetailBinding teacherDetailBinding = teacherDetailActivity.binding;
                    if (teacherDetailBinding != null) {
                        TextView collectView2 = teacherDetailBinding.actionRow.collectView;
                        collectView2.setSelected(!collectView2.isSelected());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    teacherDetailActivity.showMessage(apiResult13.message.toString());
                    return;
                }
            case 18:
                // Kind 18 loads the saved style images. A "200" reply must carry a payload or
                // checkNotNull throws, and any other code leaves the screen untouched.
                PersonalStyleActivity personalStyleActivity = (PersonalStyleActivity) target;
                ApiResult apiResult14 = (ApiResult) obj;
                int requestCode = PersonalStyleActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(personalStyleActivity, "this$0");
                Objects.toString(apiResult14);
                if (apiResult14.code.equals("200")) {
                    Response styleResponse = (Response) apiResult14.data;
                    Intrinsics.checkNotNull(styleResponse);
                    ArrayList<Image> userStyle = styleResponse.getUserStyle();
                    personalStyleActivity.images.addAll(userStyle);
                    // Every image in the list is marked "1", both the newly added ones and any
                    // that were already there.
                    for (Image image : personalStyleActivity.images) {
                        image.setIsupload("1");
                    }
                    // A trailing entry with an empty photo, section set to true and marked
                    // uploaded is added after the real images, so the adapter always ends with
                    // this extra item.
                    Image image = new Image();
                    image.setPhoto("");
                    image.setSection(true);
                    image.setIsupload("1");
                    personalStyleActivity.images.add(image);
                    RecyclerView.Adapter adapter = personalStyleActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            case 19:
                // Kind 19 fills the student-source detail screen. If the reply carries no
                // tutor-needs record, it shows a message and closes the screen. A failed reply or
                // a null payload leaves the screen as it was.
                StudentSourceDetailActivity studentSourceDetailActivity = (StudentSourceDetailActivity) target;
                ApiResult apiResult15 = (ApiResult) obj;
                StudentSourceDetailActivity.Companion companion3 = StudentSourceDetailActivity.companion;
                Intrinsics.checkNotNullParameter(studentSourceDetailActivity, "this$0");
                if (apiResult15.code.equals("200")) {
                    TeacherResponse teacherResponse = (TeacherResponse) apiResult15.data;
                    if (teacherResponse != null) {
                        Student tutorNeeds = teacherResponse.getTutorNeeds();
                        if (tutorNeeds == null) {
                            studentSourceDetailActivity.showMessage("该需求暂无法访问");
                            studentSourceDetailActivity.finish();
                        } else {
                            ItemDetailBinding itemDetailBinding = studentSourceDetailActivity.binding;
                            if (itemDetailBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView)((ItemStatsBinding)itemDetailBinding.header).secondText).setSelected(teacherResponse.isCollection());
                            // The owner's user id and the whole record are kept on the activity
                            // for later actions on this screen.
                            studentSourceDetailActivity.targetUserId = tutorNeeds.getUserId();
                            studentSourceDetailActivity.student = tutorNeeds;
                            ItemDetailBinding itemDetailBinding2 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDetailBinding2.nameText.setText(tutorNeeds.getDetailedAddress());
                            ItemDetailBinding itemDetailBinding3 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDetailBinding3.priceText.setText(tutorNeeds.getCourseName());
                            ItemDetailBinding itemDetailBinding4 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The salary range is joined with a hyphen, so a minimum of 100 and a
                            // maximum of 200 shows as "100-200". City and grade are joined with "
                            // | " on the next line.
                            itemDetailBinding4.subtitleText.setText(tutorNeeds.getSalaryMinimum() + "-" + tutorNeeds.getSalaryMaximum());
                            ItemDetailBinding itemDetailBinding5 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDetailBinding5.oldPriceText.setText(tutorNeeds.getCityName() + " | " + tutorNeeds.getGradeName());
                            ItemDetailBinding itemDetailBinding6 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDetailBinding6.titleText.setText(tutorNeeds.getUserName());
                            ItemDetailBinding itemDetailBinding7 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDetailBinding7.ratingText.setText(tutorNeeds.getLastLoginDateEN());
                            ItemDetailBinding itemDetailBinding8 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            itemDetailBinding8.countText.setText(tutorNeeds.getTeacherOccupationDisplay());
                            // The sex preference is shown as one of three fixed labels: 0 gets its
                            // own label, 1 another, and any other value the third.
                            int teacherSex = tutorNeeds.getTeacherSex();
                            if (teacherSex != 0) {
                                if (teacherSex != 1) {
                                    ItemDetailBinding itemDetailBinding9 = studentSourceDetailActivity.binding;
                                    if (itemDetailBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    itemDetailBinding9.timeText.setText("性别女");
                                } else {
                                    ItemDetailBinding itemDetailBinding9 = studentSourceDetailActivity.binding;
                                    if (itemDetailBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    itemDetailBinding9.timeText.setText("性别男");
                                }
                            } else {
                                ItemDetailBinding itemDetailBinding9 = studentSourceDetailActivity.binding;
                                if (itemDetailBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                itemDetailBinding9.timeText.setText("性别不限");
                            }
                            BaseActivity context = studentSourceDetailActivity.context;
                            String userPhoto = tutorNeeds.getUserPhoto();
                            ItemDetailBinding itemDetailBinding10 = studentSourceDetailActivity.binding;
                            if (itemDetailBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The avatar is loaded through ActivityUtils.loadImage using the
                            // activity's context and the photo URL from the record.
                            ActivityUtils.loadImage(context, userPhoto, (ShapeableImageView) itemDetailBinding10.avatar);
                        }
                    }
                }
                return;
            case 23:
                // Kind 23 turns each bright-spot tag into an Item that has only a displayName and
                // appends it to items. It then starts a second request for the teacher's tags, so
                // that request is made only after this one succeeds with a payload.
                TeacherHighlightsActivity teacherHighlightsActivity = (TeacherHighlightsActivity)target;
                ApiResult apiResult16 = (ApiResult) obj;
                int defaultCode = TeacherHighlightsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(teacherHighlightsActivity, "this$0");
                if (apiResult16.code.equals("200")) {
                    NursingResponse data4 = (NursingResponse) apiResult16.data;
                    if (data4 != null) {
                        for (Tag tag : data4.getBrightSpotList()) {
                            Item item = new Item();
                            item.displayName = tag.getSpName();
                            teacherHighlightsActivity.items.add(item);
                        }
                        HashMap<String, String> params = new HashMap<>();
                        FormUtils.putPref("user_id", "", params, "userId");
                        // teacherViewModel.getValue must return a model, or requireNonNull throws
                        // before the request is built.
                        TeacherModel teacherModel = (TeacherModel) teacherHighlightsActivity.teacherViewModel.getValue();
                        Objects.requireNonNull(teacherModel);
                        // The LiveData is produced by LoadTeacherTagsCoroutine with the userId
                        // parameters, and its reply is handled by an ActionDispatcher of kind 26
                        // bound to the same activity.
                        LiveDataBuilder.liveData(new LoadTeacherTagsCoroutine(teacherModel, params, null)).observe(teacherHighlightsActivity, new ActionDispatcher(teacherHighlightsActivity, 26));
                    }
                }
                return;
            case 24:
                // Kind 24 handles the banner reply on the teacher home fragment. The string form
                // of the whole result is written to PrefsStore under "citys" before the code is
                // checked, so this write also happens when the reply fails.
                TeacherHomeFragment teacherHomeFragment = (TeacherHomeFragment)target;
                ApiResult apiResult17 = (ApiResult) obj;
                int noFlag = TeacherHomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(teacherHomeFragment, "this$0");
                Objects.toString(apiResult17);
                PrefsStore.getInstance().put("citys", apiResult17.toString());
                if (apiResult17.code.equals("200")) {
                    Response2 bannerResponse = (Response2) apiResult17.data;
                    if (bannerResponse != null) {
                        ArrayList<Image> dataList = bannerResponse.getDataList();
                        // The banner list is cleared on every successful reply that has a payload.
                        // A non-empty list refreshes the pager and shows it, and an empty list
                        // hides the pager.
                        teacherHomeFragment.bannerImages.clear();
                        if (dataList.size() > 0) {
                            teacherHomeFragment.bannerImages.addAll(dataList);
                            BannerViewPager<Image> bannerViewPager = teacherHomeFragment.mViewPager;
                            if (bannerViewPager != null) {
                                bannerViewPager.refreshData(teacherHomeFragment.bannerImages);
                                BannerViewPager<Image> bannerViewPager2 = teacherHomeFragment.mViewPager;
                                if (bannerViewPager2 != null) {
                                    bannerViewPager2.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                        } else {
                            BannerViewPager<Image> bannerViewPager3 = teacherHomeFragment.mViewPager;
                            if (bannerViewPager3 != null) {
                                bannerViewPager3.setVisibility(View.GONE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                        }
                    }
                    return;
                }
                return;
            case 25:
                // Kind 25 fills the counters on the teacher profile fragment. The call, collect
                // and integral counts are shown as text, and callRights is kept as a string in
                // rightValue.
                app.teacher.TeacherHomeFragment teacherMineFragment = (app.teacher.TeacherHomeFragment)target;
                ApiResult apiResult18 = (ApiResult) obj;
                int defaultStatus = app.teacher.TeacherHomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(teacherMineFragment, "this$0");
                Objects.toString(apiResult18);
                if (apiResult18.code.equals("200")) {
                    TeacherResponse countResponse = (TeacherResponse) apiResult18.data;
                    if (countResponse != null) {
                        TeacherHomeBinding teacherHomeBinding = teacherMineFragment.binding;
                        if (teacherHomeBinding != null) {
                            teacherHomeBinding.callCountText.setText(String.valueOf(countResponse.getCountData().getCall()));
                            TeacherHomeBinding teacherHomeBinding2 = teacherMineFragment.binding;
                            if (teacherHomeBinding2 != null) {
                                teacherHomeBinding2.collectCountText.setText(String.valueOf(countResponse.getCountData().getCollect()));
                                TeacherHomeBinding teacherHomeBinding3 = teacherMineFragment.binding;
                                if (teacherHomeBinding3 != null) {
                                    teacherHomeBinding3.integralText.setText(String.valueOf(countResponse.getCountData().getIntegral()));
                                    teacherMineFragment.rightValue = String.valueOf(countResponse.getCountData().getCallRights());
                                    // The public state comes from the server. A value of 1 gets
                                    // the same status and description labels that kind 5 shows
                                    // after switching to 1, and any other value gets the other
                                    // pair.
                                    teacherMineFragment.publicState = countResponse.getPublicStatus();
                                    if (teacherMineFragment.publicState == 1) {
                                        TeacherHomeBinding teacherHomeBinding6 = teacherMineFragment.binding;
                                        if (teacherHomeBinding6 != null) {
                                            teacherHomeBinding6.statusText.setText("隐藏");
                                            TeacherHomeBinding teacherHomeBinding7 = teacherMineFragment.binding;
                                            if (teacherHomeBinding7 != null) {
                                                teacherHomeBinding7.descriptionText.setText("您的简介处于公开状态");
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        TeacherHomeBinding teacherHomeBinding4 = teacherMineFragment.binding;
                                        if (teacherHomeBinding4 != null) {
                                            teacherHomeBinding4.statusText.setText("公开");
                                            TeacherHomeBinding teacherHomeBinding5 = teacherMineFragment.binding;
                                            if (teacherHomeBinding5 != null) {
                                                teacherHomeBinding5.descriptionText.setText("您的简介处于隐藏状态");
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                // Kind 26 fills the teacher course settings: the category values, ids and display
                // name, the regions, the cost row and the selected time slots.
                TeacherSettingActivity teacherSettingActivity = (TeacherSettingActivity) target;
                ApiResult apiResult19 = (ApiResult) obj;
                int defaultValue3 = TeacherSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(teacherSettingActivity, "this$0");
                if (apiResult19.code.equals("200")) {
                    TeacherResponse settingResponse = (TeacherResponse) apiResult19.data;
                    if (settingResponse != null) {
                        TeacherSetting teacherUpCourseData = settingResponse.getTeacherUpCourseData();
                        teacherSettingActivity.categoryValues = teacherUpCourseData.getUpCourseCategory();
                        teacherSettingActivity.categoryIds = teacherUpCourseData.getCategoryLevels1();
                        teacherSettingActivity.showCategoryName(teacherUpCourseData.getCategoryName());
                        teacherSettingActivity.regionNames = teacherUpCourseData.getRegionName();
                        teacherSettingActivity.regionIds = teacherUpCourseData.getUpCourseRegion();
                        // Regions are split and paired by position exactly as in kind 2 and
                        // appended to selectedCities, which is not cleared. The ids list needs at
                        // least as many entries as the names.
                        ArrayList citys = new ArrayList();
                        ArrayList cityIds = new ArrayList();
                        if (!TextUtils.isEmpty(teacherSettingActivity.regionNames)) {
                            if (StringsKt.contains(teacherSettingActivity.regionNames, ",", false)) {
                                citys = (ArrayList) StringsKt.split(teacherSettingActivity.regionNames, new String[]{","}, false, 0);
                            } else {
                                citys.add(teacherSettingActivity.regionNames);
                            }
                        }
                        if (!TextUtils.isEmpty(teacherSettingActivity.regionIds)) {
                            if (StringsKt.contains(teacherSettingActivity.regionIds, ",", false)) {
                                cityIds = (ArrayList) StringsKt.split(teacherSettingActivity.regionIds, new String[]{","}, false, 0);
                            } else {
                                cityIds.add(teacherSettingActivity.regionIds);
                            }
                        }
                        int index = 0;
                        for (String regionName : (ArrayList<String>) citys) {
                            Object cityId = cityIds.get(index);
                            Intrinsics.checkNotNullExpressionValue(cityId, "city_ids.get(index)");
                            Object cityName = citys.get(index);
                            Intrinsics.checkNotNullExpressionValue(cityName, "citys.get(index)");
                            City city = new City((String) cityId, (String) cityName);
                            teacherSettingActivity.selectedCities.add(city);
                            index++;
                        }
                        teacherSettingActivity.refreshCityTags();
                        // An empty or null cost hides the cost row. Otherwise the cost is put into
                        // the input and the row is shown.
                        if (TextUtils.isEmpty(teacherUpCourseData.getUpCourseCost())) {
                            TeacherSettingBinding teacherSettingBinding = teacherSettingActivity.binding;
                            if (teacherSettingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            teacherSettingBinding.costContainer.setVisibility(View.GONE);
                        } else {
                            TeacherSettingBinding teacherSettingBinding = teacherSettingActivity.binding;
                            if (teacherSettingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatEditText) teacherSettingBinding.costInput).setText(teacherUpCourseData.getUpCourseCost());
                            TeacherSettingBinding teacherSettingBinding2 = teacherSettingActivity.binding;
                            if (teacherSettingBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            teacherSettingBinding2.costContainer.setVisibility(View.VISIBLE);
                        }
                        // The date list is filled only when the reply has dates, and only then is
                        // remark overwritten with them. Otherwise remark keeps its earlier value.
                        ArrayList dates = new ArrayList();
                        if (!TextUtils.isEmpty(teacherUpCourseData.getUpCourseDate())) {
                            teacherSettingActivity.remark = teacherUpCourseData.getUpCourseDate();
                            if (StringsKt.contains(teacherSettingActivity.remark, ",", false)) {
                                dates = (ArrayList) StringsKt.split(teacherSettingActivity.remark, new String[]{","}, false, 0);
                            } else {
                                dates.add(teacherSettingActivity.remark);
                            }
                        }
                        // Each time slot whose id equals one of the dates is marked selected. With
                        // dates "1,3", the slots with id "1" and "3" become selected. Slots that
                        // match no date keep whatever isSelect they already had.
                        for (Item item : teacherSettingActivity.timeSlots) {
                            for (String date : (ArrayList<String>) dates) {
                                if (date.equals(item.id)) {
                                    item.isSelect = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The adapter is notified on every "200" reply, even when the payload is null
                    // and nothing above changed.
                    RecyclerView.Adapter adapter = teacherSettingActivity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                }
                return;
            default:
                // The default branch, used by every kind not listed above, loads the teaching-type
                // dictionary into a two-level picker. It appends the dictionaries, marks the
                // preselected ones, collects the first-level entries as categories, and fills the
                // sub-list for the first category.
                TeacherTypesActivity teacherTypesActivity = (TeacherTypesActivity) target;
                ApiResult apiResult20 = (ApiResult) obj;
                int defaultValue4 = TeacherTypesActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(teacherTypesActivity, "this$0");
                Objects.toString(apiResult20);
                if (apiResult20.code.equals("200")) {
                    Response typesResponse = (Response) apiResult20.data;
                    if (typesResponse != null) {
                        ArrayList<Dictionary> dictionaryList = typesResponse.getDictionaryList();
                        teacherTypesActivity.dictionaries.addAll(dictionaryList);
                        for (Dictionary dictionary : teacherTypesActivity.dictionaries) {
                            // In mode 0 a single preselected id is compared against each
                            // dictionary id rendered as a string. For example, id 12 matches a
                            // upCourseCategory of "12".
                            if (teacherTypesActivity.mode == 0 && teacherTypesActivity.upCourseCategory.equals(String.valueOf(dictionary.id))) {
                                dictionary.isSelect = true;
                            }
                            // Only entries with levels equal to 1 become categories. categories is
                            // appended to and not cleared, so a repeated reply adds them again.
                            if (dictionary.levels == 1) {
                                teacherTypesActivity.categories.add(dictionary);
                            }
                        }
                        // When at least one category exists, the first one is selected, its
                        // codeValue is kept as selectedCode, and subItems is rebuilt from entries
                        // whose parentId equals that category's id. For example, a first category
                        // with id 4 collects every entry with parentId 4.
                        if (teacherTypesActivity.categories.size() > 0) {
                            teacherTypesActivity.categories.get(0).isSelect = true;
                            teacherTypesActivity.selectedCode = teacherTypesActivity.categories.get(0).codeValue;
                            teacherTypesActivity.subItems.clear();
                            for (Dictionary dictionary : teacherTypesActivity.dictionaries) {
                                if (dictionary.parentId == teacherTypesActivity.categories.get(0).id) {
                                    teacherTypesActivity.subItems.add(dictionary);
                                }
                            }
                        }
                        // In mode 1 the preselection comes from selectedItems instead of a single
                        // id. A sub-item is marked when any selected entry has the same numeric
                        // id, and only entries under the first category are checked.
                        if (teacherTypesActivity.mode == 1) {
                            for (Dictionary dictionary : teacherTypesActivity.subItems) {
                                for (Dictionary selected : teacherTypesActivity.selectedItems) {
                                    if (selected.id == dictionary.id) {
                                        dictionary.isSelect = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Both the category adapter and the dictionary adapter are redrawn, since
                        // both lists may have changed.
                        RecyclerView.Adapter adapter = teacherTypesActivity.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        RecyclerView.Adapter dictionaryAdapter = teacherTypesActivity.dictionaryAdapter;
                        if (dictionaryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dictionaryAdapter");
                            throw null;
                        }
                        dictionaryAdapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}

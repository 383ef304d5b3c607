/*
 * Routes asynchronous results, dialog picks and banner taps back into the screen that asked for
 * them, using one class that implements several callback interfaces. Each instance pairs a target
 * screen with an integer kind. onChanged and onItemSelected switch on that kind, cast the target
 * to the matching activity or fragment, and write the outcome straight into its public fields,
 * adapters and bound views. Network results arrive as ApiResult objects, and the success path is
 * chosen by comparing their code string with "200". Paged lists share one pattern: page one clears
 * the list, each page appends, and a failed later page steps the page number back.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import app.core.Navigator;
import app.core.PrefsStore;
import app.dialog.DatePickerDialog;
import app.dialog.DatePickerDialog2;
import app.dialog.ItemPickerDialog2;
import app.dialog.ToastUtil;
import app.favorites.DialingRecordsFragment;
import app.nursing.BrightspotLoadContinuation;
import app.state.EmptyStateType;
import app.teacher.TeacherHomeFragment;

import cn.com.jw.data.City;
import cn.com.jw.data.Demand;
import cn.com.jw.data.DialingRecord;
import cn.com.jw.data.Image;
import cn.com.jw.data.Item;
import cn.com.jw.data.Nursing;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.data.Response;
import cn.com.jw.data.Response2;
import cn.com.jw.data.Tag;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.data.TeacherSetting;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.CompanionFragment;
import cn.com.jw.nursing.companion.CompanionMainActivity;
import cn.com.jw.nursing.companion.DemandDetailActivity;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.nursing.employer.DialingRecordsActivity;
import cn.com.jw.nursing.employer.MyCollectActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.teacher.parent.ParentPubManageActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.teacher.teacher.SuccessExpActivity;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity;
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;
import cn.com.jw.teacher.teacher.TeacherSelfIntroActivity;
import cn.com.jw.teacher.teacher.TeacherSettingActivity;
import cn.com.jw.ui.home.HomeFragment;
import cn.com.jw.ui.home.HomeListFragment;
import cn.com.jw.ui.home.LocationListActivity;
import cn.com.jw.ui.login.LoginActivity;
import cn.com.jw.ui.login.LoginCodeActivity;
import cn.com.jw.ui.mine.BasicInfoActivity;

import com.airsaid.statelayout.StateLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Shared callback implementation; {@code kind} selects which screen {@code target} is
 * and which branch handles the event.
 */
public final class CallbackDispatcher implements DatePickerDialog.DateCallback, Observer, BannerViewPager.OnPageClickListener, ItemPickerDialog2.ItemCallback, DatePickerDialog2.DateSelectListener {
    /**
     * Screen that receives the event. Its runtime type must match what kind selects, because every
     * branch casts it without checking.
     */
    public final Object target;
    /**
     * Selects the branch in onChanged and onItemSelected; the other three callbacks never read it
     * and each assume one fixed target type.
     */
    public final int kind;

    /**
     * Stores both values as given. Nothing ties kind to the type of target, so a mismatch shows up
     * only when a callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs as a LiveData observer with the value the observed source emitted. Each branch treats
     * that value as an ApiResult and treats its data as the response type of that request.
     */
    @Override
    public void onChanged(Object response) {
        // A target whose type does not match its kind fails here with a ClassCastException. Any
        // kind not listed falls through to the DialingRecordsFragment branch rather than being ignored.
        switch (kind) {
            // Saving companion basic info: success is silent, and any other code shows the server
            // message.
            case 4: {
                CompanionBasicInfoActivity companionBasicInfoActivity = (CompanionBasicInfoActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                if (!apiResult.code.equals("200")) {
                    companionBasicInfoActivity.showToast(apiResult.message);
                }
                return;
            }
            // Turning on companion mode: success shows a fixed confirmation text, and failure
            // shows the server message.
            case 6: {
                CompanionMainActivity companionMainActivity = (CompanionMainActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                if (apiResult.code.equals("200")) {
                    companionMainActivity.showToast("开启成功");
                } else {
                    companionMainActivity.showToast(apiResult.message);
                }
                return;
            }
            // On success the brightspot tags become Items, then a second load starts for the
            // current user and its result goes to a DispatchListener built with kind 10. When data
            // is null, nothing further loads.
            case 8: {
                MyHighlightsActivity myHighlightsActivity = (MyHighlightsActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                if (apiResult.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) apiResult.data;
                    if (nursingResponse != null) {
                        // getBrightSpotList must return a non-null list. Each tag's spName becomes
                        // the displayName of a new Item, which is appended to whatever highlights
                        // already holds.
                        for (Tag tag : nursingResponse.getBrightSpotList()) {
                            Item item = new Item();
                            item.displayName = tag.getSpName();
                            myHighlightsActivity.highlights.add(item);
                        }
                        HashMap<String, String> params = new HashMap<>();
                        // The stored user id falls back to an empty string when absent, so the
                        // request is still sent, with an empty userId.
                        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                        NursingModel model = myHighlightsActivity.getViewModel();
                        LiveDataBuilder.liveDataOf(new BrightspotLoadContinuation(model, params, null)).observe(myHighlightsActivity, new DispatchListener(myHighlightsActivity, 10));
                    }
                }
                return;
            }
            // Dialing-records paging. With pageNo 1 and an empty page, records is cleared and the
            // empty state shows. With pageNo 3 and an empty page, the earlier rows stay and the
            // content view remains.
            case 10: {
                DialingRecordsActivity dialingRecordsActivity = (DialingRecordsActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                if (apiResult.code.equals("200")) {
                    Response data = (Response) apiResult.data;
                    if (data != null) {
                        ArrayList<DialingRecord> callRecordList = data.getCallRecordList();
                        if (dialingRecordsActivity.pageNo == 1) {
                            dialingRecordsActivity.records.clear();
                        }
                        // An empty page adds nothing but still reaches the refresh and the state
                        // choice below.
                        if (callRecordList.size() != 0) {
                            dialingRecordsActivity.records.addAll(callRecordList);
                        }
                        // The records list is handed to the adapter again before every refresh.
                        dialingRecordsActivity.adapter.setItems(dialingRecordsActivity.records);
                        dialingRecordsActivity.adapter.notifyDataSetChanged();
                        // The empty state is tied to page one only, so a later empty page keeps
                        // the content view.
                        if (dialingRecordsActivity.pageNo == 1 && dialingRecordsActivity.records.size() == 0) {
                            dialingRecordsActivity.binding.stateLayout.showState(EmptyStateType.class);
                        } else {
                            dialingRecordsActivity.binding.stateLayout.showContent();
                        }
                    }
                } else if (dialingRecordsActivity.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    dialingRecordsActivity.pageNo--;
                }
                return;
            }
            // Favorite nurses list, following the same paging rules as dialing records. Here the
            // adapter is only told that its data changed; the list is not handed to it again.
            case 11: {
                MyCollectActivity myCollectActivity = (MyCollectActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                if (apiResult.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) apiResult.data;
                    if (nursingResponse != null) {
                        ArrayList<Nursing> nurses = nursingResponse.getList();
                        if (myCollectActivity.pageNo == 1) {
                            myCollectActivity.items.clear();
                        }
                        if (nurses.size() != 0) {
                            myCollectActivity.items.addAll(nurses);
                        }
                        myCollectActivity.adapter.notifyDataSetChanged();
                        if (myCollectActivity.pageNo == 1 && myCollectActivity.items.size() == 0) {
                            myCollectActivity.binding.stateLayout.showState(EmptyStateType.class);
                        } else {
                            myCollectActivity.binding.stateLayout.showContent();
                        }
                    }
                } else if (myCollectActivity.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    myCollectActivity.pageNo--;
                }
                return;
            }
            // Shows the message whatever the code is. message must be non-null, since toString is
            // called on it.
            case 12: {
                NursingDetailActivity nursingDetailActivity = (NursingDetailActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                nursingDetailActivity.showToast(apiResult.message.toString());
                return;
            }
            // Paged list of the demands the parent has published.
            case 13: {
                ParentPubManageActivity parentPubManageActivity = (ParentPubManageActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                if (apiResult.code.equals("200")) {
                    Response data = (Response) apiResult.data;
                    if (data != null) {
                        ArrayList<Demand> demands = data.getTutorNeedsList();
                        int totalCount = data.getTotalCount();
                        // The total-count header is written only on page one. It is built as HTML
                        // so the number shows in its own color; for example, a total of 7 gives
                        // the counter text with 7 highlighted.
                        if (parentPubManageActivity.pageNo == 1) {
                            parentPubManageActivity.binding.totalCountView.setText(Html.fromHtml("共发布<font color='#FA6400'>" + totalCount
                                    + "</font>条需求"));
                            parentPubManageActivity.demands.clear();
                        }
                        // A null demand list shows the empty state on any page, even after earlier
                        // pages loaded rows, and it skips the adapter refresh. An empty but
                        // non-null list on a later page keeps the content view.
                        if (demands == null) {
                            parentPubManageActivity.binding.stateLayout.showState(EmptyStateType.class);
                        } else {
                            parentPubManageActivity.demands.addAll(demands);
                            parentPubManageActivity.adapter.notifyDataSetChanged();
                            if (parentPubManageActivity.pageNo == 1 && parentPubManageActivity.demands.size() == 0) {
                                parentPubManageActivity.binding.stateLayout.showState(EmptyStateType.class);
                            } else {
                                parentPubManageActivity.binding.stateLayout.showContent();
                            }
                        }
                    }
                } else if (parentPubManageActivity.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    parentPubManageActivity.pageNo--;
                }
                return;
            }
            // Saving a success experience. submitted is reset first, whatever the outcome, and
            // then the message is shown.
            case 15: {
                SuccessExpActivity successExpActivity = (SuccessExpActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                successExpActivity.submitted = false;
                successExpActivity.showToast(apiResult.message);
                if (apiResult.code.equals("200")) {
                    // -1 is Activity.RESULT_OK, which tells the caller the entry was saved before
                    // this screen closes.
                    successExpActivity.setResult(-1);
                    successExpActivity.finish();
                }
                return;
            }
            // Teaching-age dictionary: items are appended without clearing, so each delivery adds
            // to the list before the picker opens.
            case 16: {
                TeacherBasicInfoActivity teacherBasicInfoActivity = (TeacherBasicInfoActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                if (apiResult.code.equals("200")) {
                    Response data = (Response) apiResult.data;
                    if (data != null) {
                        ArrayList<Item> dicList = data.getDicList();
                        teacherBasicInfoActivity.teachAges.addAll(dicList);
                        teacherBasicInfoActivity.showAgePicker();
                    }
                }
                return;
            }
            // Same dictionary pattern for the entry screen: the items are appended, then
            // refreshList redraws.
            case 17: {
                TeacherEntryActivity teacherEntryActivity = (TeacherEntryActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                if (apiResult.code.equals("200")) {
                    Response data = (Response) apiResult.data;
                    if (data != null) {
                        ArrayList<Item> dicList = data.getDicList();
                        teacherEntryActivity.items.addAll(dicList);
                        teacherEntryActivity.refreshList();
                    }
                }
                return;
            }
            // Restores saved course settings into the second entry step. Categories, regions, cost
            // and dates are each read from the one TeacherSetting.
            case 18: {
                TeacherEntryTwoActivity teacherEntryTwoActivity = (TeacherEntryTwoActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                if (apiResult.code.equals("200")) {
                    TeacherResponse teacherResponse = (TeacherResponse) apiResult.data;
                    if (teacherResponse != null) {
                        TeacherSetting upCourseData = teacherResponse.getTeacherUpCourseData();
                        // categoryValues and categoryIds take the raw values as returned, while
                        // loadSelectedCategories receives the category names.
                        teacherEntryTwoActivity.categoryValues = upCourseData.getUpCourseCategory();
                        teacherEntryTwoActivity.categoryIds = upCourseData.getCategoryLevels1();
                        teacherEntryTwoActivity.loadSelectedCategories(upCourseData.getCategoryName());
                        // Region names go into costText and region ids into regionIds. Both are
                        // comma-separated strings that are split below.
                        teacherEntryTwoActivity.costText = upCourseData.getRegionName();
                        teacherEntryTwoActivity.regionIds = upCourseData.getUpCourseRegion();
                        ArrayList<String> cityNames = new ArrayList<>();
                        ArrayList<String> cityIds = new ArrayList<>();
                        // Splitting rule: an empty string gives an empty list, a string without a
                        // comma gives a one-element list, and otherwise each comma piece becomes
                        // one entry. For example, "A,B" gives [A, B].
                        if (!TextUtils.isEmpty(teacherEntryTwoActivity.costText)) {
                            if (kotlin.text.StringsKt.contains(teacherEntryTwoActivity.costText, ",", false)) {
                                cityNames = (ArrayList<String>) kotlin.text.StringsKt.split(teacherEntryTwoActivity.costText, new String[]{","}, false, 0);
                            } else {
                                cityNames.add(teacherEntryTwoActivity.costText);
                            }
                        }
                        if (!TextUtils.isEmpty(teacherEntryTwoActivity.regionIds)) {
                            if (kotlin.text.StringsKt.contains(teacherEntryTwoActivity.regionIds, ",", false)) {
                                cityIds = (ArrayList<String>) kotlin.text.StringsKt.split(teacherEntryTwoActivity.regionIds, new String[]{","}, false, 0);
                            } else {
                                cityIds.add(teacherEntryTwoActivity.regionIds);
                            }
                        }
                        // Names and ids are paired by position
                        int index = 0;
                        for (String cityName : cityNames) {
                            // The name at each position takes the id at the same position, so
                            // cityIds needs at least as many entries as cityNames or get throws
                            // IndexOutOfBoundsException. Names "A,B" with ids "1,2" give City(1,
                            // A) and City(2, B), appended to cities without clearing it.
                            String cityId = cityIds.get(index);
                            String name = cityNames.get(index);
                            City city = new City(cityId, name);
                            teacherEntryTwoActivity.cities.add(city);
                            index++;
                        }
                        teacherEntryTwoActivity.refreshCityTags();
                        // An empty cost hides titleView. Otherwise the cost is written into panel
                        // and the title is shown.
                        if (TextUtils.isEmpty(upCourseData.getUpCourseCost())) {
                            teacherEntryTwoActivity.binding.titleView.setVisibility(View.GONE);
                        } else {
                            ((AppCompatEditText) teacherEntryTwoActivity.binding.panel).setText(upCourseData.getUpCourseCost());
                            teacherEntryTwoActivity.binding.titleView.setVisibility(View.VISIBLE);
                        }
                        ArrayList<String> dates = new ArrayList<>();
                        // The saved date string is kept in extraValue and split by the same comma
                        // rule as the city strings.
                        if (!TextUtils.isEmpty(upCourseData.getUpCourseDate())) {
                            teacherEntryTwoActivity.extraValue = upCourseData.getUpCourseDate();
                            if (kotlin.text.StringsKt.contains(teacherEntryTwoActivity.extraValue, ",", false)) {
                                dates = (ArrayList<String>) kotlin.text.StringsKt.split(teacherEntryTwoActivity.extraValue, new String[]{","}, false, 0);
                            } else {
                                dates.add(teacherEntryTwoActivity.extraValue);
                            }
                        }
                        // A date item is marked selected when its id equals one of the saved
                        // dates. Items are only ever set to true here, never cleared.
                        for (Item item : teacherEntryTwoActivity.dateItems) {
                            for (String date : dates) {
                                if (date.equals(item.id)) {
                                    item.isSelect = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The refresh runs for every success code, even when data is null.
                    teacherEntryTwoActivity.adapter.notifyDataSetChanged();
                }
                return;
            }
            // Teacher features: the saved feature string is a comma-separated list of names.
            case 19: {
                TeacherFeaturesActivity teacherFeaturesActivity = (TeacherFeaturesActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                if (apiResult.code.equals("200")) {
                    Tag tag = (Tag) apiResult.data;
                    if (tag != null) {
                        String feature = tag.getFeature();
                        if (!TextUtils.isEmpty(feature)) {
                            // With a comma, the split result replaces highlights entirely. A
                            // single feature is instead appended to the existing list.
                            if (kotlin.text.StringsKt.contains(feature, ",", false)) {
                                teacherFeaturesActivity.highlights = (ArrayList) kotlin.text.StringsKt.split(feature, new String[]{","}, false, 0);
                            } else {
                                teacherFeaturesActivity.highlights.add(feature);
                            }
                        }
                        // Items are matched by displayName, not by id, and are only marked here,
                        // never unmarked.
                        for (Item item : teacherFeaturesActivity.items) {
                            for (String highlight : teacherFeaturesActivity.highlights) {
                                if (highlight.equals(item.displayName)) {
                                    item.isSelect = true;
                                    break;
                                }
                            }
                        }
                        teacherFeaturesActivity.adapter.notifyDataSetChanged();
                        // Both the item grid and the highlight display are refreshed, so they
                        // agree after loading.
                        teacherFeaturesActivity.refreshHighlights();
                    }
                }
                return;
            }
            // Saving highlights has the same shape as saving a success experience: dataLoaded is
            // reset before the toast, and the screen closes with RESULT_OK on success.
            case 20: {
                TeacherHighlightsActivity teacherHighlightsActivity = (TeacherHighlightsActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                teacherHighlightsActivity.dataLoaded = false;
                teacherHighlightsActivity.showToast(apiResult.message);
                if (apiResult.code.equals("200")) {
                    teacherHighlightsActivity.setResult(-1);
                    teacherHighlightsActivity.finish();
                }
                return;
            }
            // Toggling whether the profile is public. publicState flips only on success: 1 becomes
            // 0, with the description saying the profile is hidden, and any other value becomes 1,
            // with the description saying it is public.
            case 21: {
                TeacherHomeFragment teacherHomeFragment = (TeacherHomeFragment) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                teacherHomeFragment.isSubmitting = false;
                if (apiResult.code.equals("200")) {
                    if (teacherHomeFragment.publicState == 1) {
                        teacherHomeFragment.publicState = 0;
                        teacherHomeFragment.binding.statusText.setText("公开");
                        teacherHomeFragment.binding.descriptionText.setText("您的简介处于隐藏状态");
                    } else {
                        teacherHomeFragment.publicState = 1;
                        teacherHomeFragment.binding.statusText.setText("隐藏");
                        teacherHomeFragment.binding.descriptionText.setText("您的简介处于公开状态");
                    }
                } else {
                    // Only the failure path calls hideLoading and shows the message, through the
                    // global ToastUtil rather than the screen.
                    teacherHomeFragment.hideLoading();
                    ToastUtil.showToast(apiResult.message);
                }
                return;
            }
            // Saving the self-introduction: on success, the typed text goes back to the caller
            // under "content".
            case 22: {
                TeacherSelfIntroActivity teacherSelfIntroActivity = (TeacherSelfIntroActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                teacherSelfIntroActivity.hasContent = false;
                teacherSelfIntroActivity.showToast(apiResult.message);
                if (apiResult.code.equals("200")) {
                    Intent intent = new Intent();
                    intent.putExtra("content", String.valueOf(((AppCompatEditText) teacherSelfIntroActivity.binding.contentView).getText()));
                    // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller
                    // has to check for 1.
                    teacherSelfIntroActivity.setResult(1, intent);
                    teacherSelfIntroActivity.finish();
                }
                return;
            }
            // Saving settings: submitting is reset and the message shown, and on success the
            // screen closes without setting a result.
            case 23: {
                TeacherSettingActivity teacherSettingActivity = (TeacherSettingActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                teacherSettingActivity.submitting = false;
                teacherSettingActivity.showToast(apiResult.message);
                if (apiResult.code.equals("200")) {
                    teacherSettingActivity.finish();
                }
                return;
            }
            // Banner images for the home screen, taken from a Response2 rather than a Response.
            case 24: {
                HomeFragment homeFragment = (HomeFragment) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                if (apiResult.code.equals("200")) {
                    Response2 data = (Response2) apiResult.data;
                    if (data != null) {
                        ArrayList<Image> dataList = data.getDataList();
                        // The banner list is cleared even when the new list is empty; in that case
                        // the pager is hidden.
                        homeFragment.images.clear();
                        if (dataList.size() > 0) {
                            homeFragment.images.addAll(dataList);
                            // refreshData receives the images list that was just refilled, so the
                            // pager shows exactly the new set.
                            homeFragment.viewPager.refreshData(homeFragment.images);
                            homeFragment.viewPager.setVisibility(View.VISIBLE);
                        } else {
                            homeFragment.viewPager.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            // Stores the located city id and name on the screen; no view is updated here.
            // getAddress must return a non-null City, since its fields are read directly.
            case 25: {
                LocationListActivity locationListActivity = (LocationListActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                if (apiResult.code.equals("200")) {
                    Response data = (Response) apiResult.data;
                    if (data != null) {
                        City city = data.getAddress();
                        locationListActivity.cityId = city.cityId;
                        locationListActivity.cityName = city.getCity();
                    }
                }
                return;
            }
            // Salary dictionary for the home list filter: items are appended without clearing,
            // then the popup is shown.
            case 26: {
                HomeListFragment homeListFragment = (HomeListFragment) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                if (apiResult.code.equals("200")) {
                    Response data = (Response) apiResult.data;
                    if (data != null) {
                        ArrayList<Item> dicList = data.getDicList();
                        homeListFragment.salaryItems.addAll(dicList);
                        homeListFragment.showSalaryPopup();
                    }
                }
                return;
            }
            // Requesting a login code. last is reset first. Objects.equals tolerates a null code,
            // which then takes the toast branch, whereas the other branches call code.equals and
            // need a non-null code.
            case 27: {
                LoginActivity loginActivity = (LoginActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                loginActivity.last = false;
                if (Objects.equals(apiResult.code, "200")) {
                    // The typed mobile number is passed to the code-entry screen under "mobile",
                    // so that screen knows which number the code was sent to.
                    Intent intent = new Intent(loginActivity.context, LoginCodeActivity.class);
                    intent.putExtra("mobile", ((EditText) loginActivity.getBinding().inputField).getText().toString());
                    loginActivity.startActivity(intent);
                } else {
                    loginActivity.showToast(apiResult.message);
                }
                return;
            }
            // Saving basic info: loading is hidden and locating reset before the message is shown,
            // and the screen closes on success.
            case 28: {
                BasicInfoActivity basicInfoActivity = (BasicInfoActivity) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                basicInfoActivity.hideLoading();
                basicInfoActivity.locating = false;
                basicInfoActivity.showToast(apiResult.message);
                if (apiResult.code.equals("200")) {
                    basicInfoActivity.finish();
                }
                return;
            }
            // Reached by every kind not listed above, so the target must then be a
            // DialingRecordsFragment.
            default: {
                DialingRecordsFragment favoritesFragment = (DialingRecordsFragment) target;
                ApiResult<Object> apiResult = (ApiResult) response;
                Objects.toString(apiResult);
                if (apiResult.code.equals("200")) {
                    Response data = (Response) apiResult.data;
                    if (data != null) {
                        ArrayList<DialingRecord> callRecordList = data.getCallRecordList();
                        // A tag of 0 fills records through recordsAdapter. Any other tag fills
                        // teachers through teachersAdapter, from the same callRecordList.
                        if (favoritesFragment.tag == 0) {
                            if (favoritesFragment.pageNo == 1) {
                                favoritesFragment.records.clear();
                            }
                            if (callRecordList.size() != 0) {
                                favoritesFragment.records.addAll(callRecordList);
                            }
                            favoritesFragment.recordsAdapter.notifyDataSetChanged();
                            // Here the empty state depends only on list size, not on pageNo, so it
                            // can show after any page that leaves the list empty.
                            if (favoritesFragment.records.size() == 0) {
                                ((StateLayout) favoritesFragment.binding.stateLayout).showState(EmptyStateType.class);
                            } else {
                                ((StateLayout) favoritesFragment.binding.stateLayout).showContent();
                            }
                        } else {
                            if (favoritesFragment.pageNo == 1) {
                                favoritesFragment.teachers.clear();
                            }
                            if (callRecordList.size() != 0) {
                                favoritesFragment.teachers.addAll(callRecordList);
                            }
                            favoritesFragment.teachersAdapter.notifyDataSetChanged();
                            if (favoritesFragment.teachers.size() == 0) {
                                ((StateLayout) favoritesFragment.binding.stateLayout).showState(EmptyStateType.class);
                            } else {
                                ((StateLayout) favoritesFragment.binding.stateLayout).showContent();
                            }
                        }
                    }
                } else if (favoritesFragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    favoritesFragment.pageNo--;
                }
                return;
            }
        }
    }

    /**
     * A report reason picked in a dialog: builds the report request parameters, starts the
     * request, then dismisses the dialog.
     */
    @Override
    public void onItemSelected(Item item) {
        switch (kind) {
            // Report from a demand detail. moduleType is "2" here and "1" in the teacher report
            // below, and the result goes to a DispatchListener built with kind 9.
            case 7: {
                DemandDetailActivity demandDetailActivity = (DemandDetailActivity) target;
                // value and displayName must be non-null, because toString is called on both.
                // value becomes reasonId, and displayName becomes reason.
                String reportId = item.value.toString();
                String reportValue = item.displayName.toString();
                HashMap<String, String> params = new HashMap<>();
                app.util.FormUtils.putPref("user_id", "", params, "reporterId");
                params.put("reportedId", demandDetailActivity.targetUserId);
                params.put("reasonId", reportId);
                params.put("reason", reportValue);
                params.put("moduleType", "2");
                // The observer is attached before the dialog is dismissed, in the same call.
                demandDetailActivity.getMainViewModel().report(params).observe(demandDetailActivity, new DispatchListener(demandDetailActivity, 9));
                Dialog dialog = demandDetailActivity.reportDialog;
                dialog.dismiss();
                return;
            }
            // Every kind other than 7 is a teacher report. reportedId is the teacher's userId, and
            // the result goes to a ResponseObserver built with kind 13.
            default: {
                TeacherDetailActivity teacherDetailActivity = (TeacherDetailActivity) target;
                String reportId = item.value.toString();
                String reportValue = item.displayName.toString();
                HashMap<String, String> params = new HashMap<>();
                app.util.FormUtils.putPref("user_id", "", params, "reporterId");
                params.put("reportedId", teacherDetailActivity.userId);
                params.put("reasonId", reportId);
                params.put("reason", reportValue);
                params.put("moduleType", "1");
                teacherDetailActivity.getMainViewModel().report(params).observe(teacherDetailActivity, new ResponseObserver(teacherDetailActivity, 13));
                Dialog dialog = teacherDetailActivity.dialog;
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Receives a start and an end value from the picker. Both are stored, shown in their two text
     * views, and changed is set to true.
     */
    @Override
    public void onCitySelected(String start, String end) {
        WorkExpActivity activity = (WorkExpActivity) this.target;
        activity.startTime = start;
        activity.endTime = end;
        activity.binding.startTimeText.setText(activity.startTime);
        activity.binding.valueView.setText(activity.endTime);
        activity.changed = true;
    }

    /**
     * A banner tap on the companion screen: the host activity, the tapped position and the
     * fragment's image list go to Navigator.onAdvClick.
     */
    @Override
    public void onPageClick(int position) {
        CompanionFragment companionFragment = (CompanionFragment) target;
        Navigator.INSTANCE.onAdvClick(companionFragment.getHostActivity(), position, companionFragment.images);
    }

    /**
     * Birth date picked: it is stored and shown, and birthDate is set before updateProfileField(0)
     * runs.
     */
    @Override
    public void onDateSelected(String start) {
        AccompanyingEntryActivity activity = (AccompanyingEntryActivity) target;
        activity.birthDate = start;
        activity.binding.birthDateView.setText(start);
        activity.updateProfileField(0);
    }
}

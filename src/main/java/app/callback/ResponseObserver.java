/*
 * Routes dialog picks and LiveData API results to one screen: a single observer class serves many
 * screens, and the screen is chosen by the type number fixed at construction. Every handler casts
 * target to the class it expects, so the caller must pair each type with the matching screen or
 * the first callback throws ClassCastException. onTimeChanged and onChanged switch on type, while
 * onDateSelected, onItemSelected and onItemsSelected ignore it and always assume one screen class.
 * For API results the common path is: check that code equals "200", read data, update the screen's
 * lists and fields, then refresh adapters, banners or view visibility. Each binding, adapter or
 * banner field must be set before a callback arrives, or the guard throws
 * UninitializedPropertyAccessException.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.ApiResult;
import app.companion.MineFragment2;
import app.binding.ActivityTypesBinding;
import app.binding.BannerHomeBinding;
import app.binding.CompanionBasicInfoBinding;
import app.binding.FragmentBinding;
import app.binding.FragmentCompanionListBinding;
import app.binding.FragmentCompanionMineBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentMineBinding;
import app.binding.FragmentStudentSourceBinding;
import app.binding.FragmentTeacherMineBinding;
import app.binding.HeaderBinding;
import app.binding.HomeMainBinding;
import app.binding.ItemDetailBinding;
import app.binding.ProfileBinding;
import app.binding.RefreshListBinding;
import app.dialog.CategoryFilterDialog;
import app.dialog.CityPickerDialog;
import app.dialog.DatePickerDialog;
import app.dialog.ItemPickerDialog2;
import app.nursing.demand.EmployerDemandListFragment;
import org.greenrobot.eventbus.EventBus;
import app.hire.CompanionListFragment;
import app.util.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.parentui.CourseHomeFragment;
import app.state.EmptyStateType;
import app.core.PrefsStore;
import app.teacher.ItemClickListener;
import app.teacher.TeacherHomeFragment;
import kotlin.text.StringsKt;

import cn.com.jw.R;
import cn.com.jw.data.Case;
import cn.com.jw.data.City;
import cn.com.jw.data.Demand;
import cn.com.jw.data.DialingRecord;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Event;
import cn.com.jw.data.Image;
import cn.com.jw.data.Item;
import cn.com.jw.data.Nursing;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.data.PercentData;
import cn.com.jw.data.Response;
import cn.com.jw.data.Response2;
import cn.com.jw.data.Teacher;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.data.UserInfo;
import cn.com.jw.data.Work;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.CompanionFragment;
import cn.com.jw.nursing.companion.CompanionStyleActivity;
import cn.com.jw.nursing.companion.WorkExpActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.teacher.parent.TeacherListFragment;
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity;
import cn.com.jw.teacher.teacher.StudentSourceListFragment;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import cn.com.jw.ui.home.HomeFragment;
import cn.com.jw.ui.login.LoginCodeActivity;
import cn.com.jw.ui.mine.MineFragment;
import cn.com.jw.ui.setting.AdviceActivity;
import cn.com.jw.view.AutomaticWrapLayout;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance implements the city, date, filter and item picker callbacks and the LiveData
 * Observer. Only the method that matches where it is registered is ever invoked, so one instance
 * normally serves a single screen through a single entry point.
 */
public final class ResponseObserver implements CityPickerDialog.CitiesCallback, DatePickerDialog.DateCallback, Observer, CategoryFilterDialog.FilterCallback, ItemPickerDialog2.ItemCallback {
    /**
     * Selects the branch. onTimeChanged uses 15, and any other value falls to its default.
     * onChanged uses 5–14 and 17–23, and any other value, including 15 and 16, falls to the
     * AdviceActivity default.
     */
    public final int type;
    /**
     * The screen that receives the result, stored as Object and cast on each call. The observer
     * holds a strong reference to it for as long as the observer itself is registered.
     */
    public final Object target;

    /**
     * Stores the three filter ids on the list fragment and then starts a refresh. The ids are
     * written before autoRefresh so that a reload started by the refresh reads the new values
     * rather than the old ones.
     */
    public final void onTimeChanged(int kindId, int salaryId, int courseId) {
        // Type 15 goes to the student source list; every other type is treated as the companion
        // list.
        switch (this.type) {
            case 15: {
                StudentSourceListFragment fragment = (StudentSourceListFragment) this.target;
                int classInit = StudentSourceListFragment.CLASS_INIT;
                // Throws NullPointerException at once if target was null, before any field is
                // written.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The first callback argument is stored as gradeId in this branch but as kindId in
                // the companion branch.
                fragment.gradeId = kindId;
                fragment.salaryRange = salaryId;
                fragment.courseId = courseId;
                FragmentStudentSourceBinding binding = fragment.binding;
                // This guard repeats before every binding, adapter and banner access in this
                // class: a null field throws UninitializedPropertyAccessException, and the
                // following throw null is never reached, because it only marks the branch as
                // ending.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Triggers the refresh layout's refresh, so the list reloads with the filters just
                // stored.
                binding.refreshLayout.autoRefresh();
                return;
            }
            // Any type other than 15 reaches here, so target must be a CompanionListFragment.
            default: {
                CompanionListFragment fragment = (CompanionListFragment) this.target;
                int classInit = CompanionListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The three ids go to kindId, salaryId and courseId here.
                fragment.kindId = kindId;
                fragment.salaryId = salaryId;
                fragment.courseId = courseId;
                FragmentCompanionListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.refreshLayout.autoRefresh();
                return;
            }
        }
    }

    /**
     * Ignores type: target must be a CompanionBasicInfoActivity. The picked string is stored as
     * startTime and shown in startTimeText, and the save button state is then recomputed.
     */
    @Override
    public final void onDateSelected(String date) {
        CompanionBasicInfoActivity activity = (CompanionBasicInfoActivity) this.target;
        int classInit = CompanionBasicInfoActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null date throws NullPointerException here, before startTime changes.
        Intrinsics.checkNotNullExpressionValue(date, "start");
        activity.startTime = date;
        CompanionBasicInfoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.startTimeText.setText(date);
        // Passes 0 here, while onItemsSelected passes 1 for the other settings screen.
        activity.updateSaveButton(0);
    }

    /**
     * Ignores type: target must be a TeacherBasicInfoActivity. Shows the picked item's
     * displayName, keeps its value as teachAge, closes the picker and submits the teacher info.
     */
    @Override
    public final void onItemSelected(Item item) {
        TeacherBasicInfoActivity activity = (TeacherBasicInfoActivity) this.target;
        int classInit = TeacherBasicInfoActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProfileBinding profileBinding = activity.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        profileBinding.selectedText.setText(item.displayName);
        String value = item.value;
        // A null item.value throws here, so teachAge is never set to null.
        Intrinsics.checkNotNullExpressionValue(value, "item.value");
        activity.teachAge = value;
        Dialog dialog = activity.pickerDialog;
        // The picker dialog must still be held by the activity; if it is null, checkNotNull throws
        // NullPointerException before anything is submitted.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        // Runs after teachAge is assigned, so the submission works with the newly picked value.
        activity.submitTeacherInfo();
    }

    /**
     * CityPickerDialog.CitiesCallback's method; the picked areas go to {@link #onItemsSelected}.
     */
    @Override
    public final void onCitiesSelected(ArrayList<City> selectedCities) {
        onItemsSelected(selectedCities);
    }

    /**
     * Ignores type: target must be an AccompanyingSettingActivity. The whole city list is replaced
     * by the given list, so an empty list leaves zero cities.
     */
    public final void onItemsSelected(ArrayList dates) {
        AccompanyingSettingActivity activity = (AccompanyingSettingActivity) this.target;
        int classInit = AccompanyingSettingActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The list is cleared first so that entries from an earlier pick are not kept alongside
        // the new ones.
        activity.cities.clear();
        activity.cities.addAll(dates);
        // The city tags are redrawn from the replaced list before the save button state is
        // recomputed.
        activity.refreshCityTags();
        activity.updateSaveButton(1);
    }

    /**
     * LiveData callback. In every case obj is cast to ApiResult, and result.code.equals throws
     * NullPointerException if the code is null; case 22 alone compares with Intrinsics.areEqual,
     * which tolerates null.
     */
    public final void onChanged(Object obj) {
        // Only case 12 reads or changes codeValue; it stays "" unless a default top-level
        // dictionary entry is found.
        String codeValue = "";
        switch (this.type) {
            // Companion home banner: on a "200" result with data, the banner images are swapped in
            // and the banner is shown, or hidden when the list is empty. A failed result or null
            // data leaves the banner as it was.
            case 5: {
                CompanionFragment fragment = (CompanionFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = CompanionFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                // The result is written to prefs under "citys" before the code is checked, so
                // failed responses are stored too.
                PrefsStore.getInstance().put("citys", result.toString());
                if (result.code.equals("200")) {
                    Response2 response2 = (Response2) result.data;
                    if (response2 != null) {
                        ArrayList<Image> dataList = response2.getDataList();
                        // The new banner images replace the contents of bannerImages.
                        if (dataList.size() > 0) {
                            fragment.bannerImages.clear();
                            fragment.bannerImages.addAll(dataList);
                            BannerViewPager<Image> bannerViewPager = fragment.bannerPager;
                            if (bannerViewPager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                            // The banner is given the fragment's own list after it has been
                            // refilled, so the banner and bannerImages hold the same items.
                            bannerViewPager.refreshData(fragment.bannerImages);
                            bannerViewPager = fragment.bannerPager;
                            if (bannerViewPager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                            bannerViewPager.setVisibility(View.VISIBLE);
                        } else {
                            BannerViewPager<Image> bannerViewPager = fragment.bannerPager;
                            if (bannerViewPager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                            bannerViewPager.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            case 6: {
                // Companion profile completion: the progress area is hidden only when both the
                // individual and the setting percent are exactly 100, and a card is listed for
                // each part below 100.
                MineFragment2 fragment = (MineFragment2) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = MineFragment2.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse != null) {
                        // Example: individual 100 and setting 60 fails this test, so the progress
                        // layout is shown and the list below gets one entry for the setting part.
                        if (nursingResponse.getPercent().getIndividualPercent().getPercent() == 100 && nursingResponse.getPercent().getSettingPercent().getPercent() == 100) {
                            FragmentCompanionMineBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.progressLayout.setVisibility(View.GONE);
                        } else {
                            FragmentCompanionMineBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.progressLayout.setVisibility(View.VISIBLE);
                        }
                        // The card list is rebuilt on each result. A percent above 100 fails both
                        // the equality test and the below-100 tests, so the layout is shown with
                        // no card for that part.
                        fragment.percentList.clear();
                        if (nursingResponse.getPercent().getIndividualPercent().getPercent() < 100) {
                            // The third argument marks which part the card is for, 0 for
                            // individual and 1 for setting; the last argument is 0 here and 1 in
                            // the teacher version in case 20.
                            PercentData percentData = new PercentData(nursingResponse.getPercent().getIndividualPercent().getPercent(), nursingResponse.getPercent().getIndividualPercent().getOption(), 0, 0);
                            fragment.percentList.add(percentData);
                        }
                        if (nursingResponse.getPercent().getSettingPercent().getPercent() < 100) {
                            PercentData percentData = new PercentData(nursingResponse.getPercent().getSettingPercent().getPercent(), nursingResponse.getPercent().getSettingPercent().getOption(), 1, 0);
                            fragment.percentList.add(percentData);
                        }
                        BannerViewPager<PercentData> bannerViewPager = fragment.bannerPager;
                        if (bannerViewPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                            throw null;
                        }
                        bannerViewPager.refreshData(fragment.percentList);
                    }
                }
                return;
            }
            case 7: {
                // Companion style photos: the server's images are appended to the current list,
                // every image is flagged as uploaded, and a placeholder entry is added at the end.
                CompanionStyleActivity activity = (CompanionStyleActivity) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = CompanionStyleActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    // A "200" result with null data throws NullPointerException here.
                    Intrinsics.checkNotNull(response);
                    ArrayList<Image> userStyle = response.getUserStyle();
                    // Appends without clearing, so images already in the list stay, and a second
                    // delivery adds the server images again.
                    activity.images.addAll(userStyle);
                    for (Image image : activity.images) {
                        image.setIsupload("1");
                    }
                    // The trailing entry has an empty photo and section set to true, which sets it
                    // apart from the real images in front of it.
                    Image addImage = new Image();
                    addImage.setPhoto("");
                    addImage.setSection(true);
                    addImage.setIsupload("1");
                    activity.images.add(addImage);
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 8: {
                // Work experience save result: the submitting flag is cleared and the message
                // shown whatever the outcome, and only a "200" result closes the screen.
                WorkExpActivity activity = (WorkExpActivity) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = WorkExpActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cleared first so that a failed save lets the user submit again.
                activity.submitting = false;
                activity.showToast(result.msg);
                if (result.code.equals("200")) {
                    // -1 is Activity.RESULT_OK, which the calling screen receives once this screen
                    // finishes.
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
            case 9: {
                // Employer demand list paging: on page 1 the total is shown and the list is
                // cleared, then the new page is appended and the empty or content state is chosen.
                EmployerDemandListFragment fragment = (EmployerDemandListFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = EmployerDemandListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse != null) {
                        ArrayList<Demand> dataList = nursingResponse.getDataList();
                        int dataTotal = nursingResponse.getDataTotal();
                        if (fragment.page == 1) {
                            RefreshListBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The total is inserted into an HTML string so that only the number is
                            // drawn in the given color.
                            binding.totalText.setText(Html.fromHtml("共发布<font color='#FA6400'>" + dataTotal + "</font>条需求"));
                            fragment.demands.clear();
                        }
                        // A null list shows the empty state on any page, without touching the
                        // adapter.
                        if (dataList == null) {
                            RefreshListBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.stateLayout.showState(EmptyStateType.class);
                        } else {
                            fragment.demands.addAll(dataList);
                            RecyclerView.Adapter adapter = fragment.adapter;
                            Intrinsics.checkNotNull(adapter);
                            adapter.notifyDataSetChanged();
                            // Content is shown unless this is page 1 and the list is still empty.
                            // Example: page 1 with an empty dataList shows the empty state; page 3
                            // with an empty dataList keeps showing the content.
                            if (fragment.page != 1 || fragment.demands.size() != 0) {
                                RefreshListBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.stateLayout.showContent();
                            } else {
                                RefreshListBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.stateLayout.showState(EmptyStateType.class);
                            }
                        }
                    }
                } else if (fragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    fragment.pageNo--;
                }
                return;
            }
            case 10: {
                // Companion detail: fills the header, the summary fields, the tags, the work and
                // case rows and the style banner from getCompanionDTO. Nothing is updated on a
                // failed result or null data.
                NursingDetailActivity activity = (NursingDetailActivity) this.target;
                ApiResult result = (ApiResult) obj;
                NursingDetailActivity.Launcher companion = NursingDetailActivity.launcher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse != null) {
                        // The collection flag drives the selected state of the header's second
                        // text.
                        boolean isCollection = nursingResponse.isCollection();
                        Nursing companionDTO = nursingResponse.getCompanionDTO();
                        // A null companion object throws NullPointerException here, before any
                        // view is touched.
                        Intrinsics.checkNotNullParameter(companionDTO, "<set-?>");
                        activity.nursing = companionDTO;
                        HomeMainBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding.headerBinding.secondText).setSelected(isCollection);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.discountView.setText(activity.getNursing().getCompanionName());
                        // With no service config, price, type, region and order status are all
                        // left as they were, and receivingOrderStatus is not updated.
                        if (activity.getNursing().getCompanionServiceConfigDTO() != null) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.remarkView.setText(activity.getNursing().getCompanionServiceConfigDTO().getPrice());
                            String companionTypeName = activity.getNursing().getCompanionServiceConfigDTO().getCompanionTypeName();
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Commas in the type names are replaced with " • " for display; for
                            // example "A,B" becomes "A • B".
                            binding.addressView.setText(StringsKt.replace(companionTypeName, ",", " • ", false));
                            String regionName = activity.getNursing().getCompanionServiceConfigDTO().getRegionName();
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.timeView.setText(StringsKt.replace(regionName, ",", " • ", false));
                            // The status is saved on the activity as well as used for the header
                            // check below.
                            int receivingOrderStatus = activity.getNursing().getCompanionServiceConfigDTO().getReceivingOrderStatus();
                            activity.receivingOrderStatus = receivingOrderStatus;
                            // Only when userType is 1 and the status is 2 does the header's first
                            // text get the fixed label and the other background; in every other
                            // case the header keeps what it had.
                            if (activity.userType == 1 && receivingOrderStatus == 2) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) binding.headerBinding.firstText).setText("暂不接单");
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) binding.headerBinding.firstText).setBackgroundResource(2131231335);
                            }
                        }
                        // Each optional field here is set and made visible only when non-empty; an
                        // empty value leaves the view's visibility as it was, and none of these
                        // views is hidden by this code.
                        if (!TextUtils.isEmpty(activity.getNursing().getAge())) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The age text gets a fixed suffix, and the surrounding card is shown
                            // only on this path.
                            binding.titleView.setText(activity.getNursing().getAge() + "岁");
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.cardLayout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(activity.getNursing().getHomeCityName())) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.phoneView.setText(activity.getNursing().getHomeCityName());
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.phoneView.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(activity.getNursing().getEthnicGroupName())) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.statusView.setText(activity.getNursing().getEthnicGroupName());
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.statusView.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(activity.getNursing().getHeight())) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.originView.setText(activity.getNursing().getHeight() + "cm");
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.originView.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(activity.getNursing().getDegreeName())) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.countView.setText(activity.getNursing().getDegreeName());
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.countView.setVisibility(View.VISIBLE);
                        }
                        // The tag string is split on commas into separate tags; for example "a,b"
                        // gives two tag views, and a string with no comma gives one.
                        String tags = activity.getNursing().getTags();
                        ArrayList tagList = new ArrayList<>();
                        if (!TextUtils.isEmpty(tags)) {
                            // Split keeps empty pieces, so "a,,b" yields three entries, one of
                            // them empty.
                            if (StringsKt.contains(tags, ",", false)) {
                                tagList = (ArrayList) StringsKt.split(tags, new String[]{","}, false, 0);
                            } else {
                                tagList.add(tags);
                            }
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Old tag views are removed before the loop so that a repeated result
                            // does not add the tags twice.
                            binding.tagLayout.removeAllViews();
                            for (String tag : (ArrayList<String>) tagList) {
                                View tagView = LayoutInflater.from(activity.context).inflate(2131558580, null);
                                ((TextView) tagView.findViewById(R.id.text_view)).setText(tag);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tagLayout.addView(tagView);
                            }
                        }
                        // The tag area is shown only when at least one tag was built; with an
                        // empty string, tagList stays empty and the area keeps its visibility.
                        if (tagList.size() > 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tagLayout.setVisibility(View.VISIBLE);
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.priceView.setText(activity.getNursing().getDistanceDisplay());
                        // getSex must not return null, since equals is called on it. "1" and "2"
                        // each pick a badge image; any other value hides the badge.
                        if (activity.getNursing().getSex().equals("1")) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.badgeView.setImageResource(2131231164);
                        } else if (activity.getNursing().getSex().equals("2")) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.badgeView.setImageResource(2131231165);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.badgeView.setVisibility(View.GONE);
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The profile text is always assigned, even when empty; only its
                        // visibility depends on emptiness.
                        binding.profileView.setText(activity.getNursing().getPersonalProfile());
                        if (!TextUtils.isEmpty(activity.getNursing().getPersonalProfile())) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.profileView.setVisibility(View.VISIBLE);
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Work rows are rebuilt from scratch: each entry inflates one row with
                        // company, job title, "start-end" period and content.
                        binding.sixthRow.removeAllViews();
                        for (Work work : activity.getNursing().getWorkExpList()) {
                            View workView = LayoutInflater.from(activity.context).inflate(2131558606, null);
                            TextView companyText = (TextView) workView.findViewById(R.id.text_view);
                            TextView jobTitleText = (TextView) workView.findViewById(R.id.tv_title);
                            TextView periodText = (TextView) workView.findViewById(R.id.tv_time);
                            TextView contentText = (TextView) workView.findViewById(R.id.tv_content);
                            companyText.setText(work.getCompanyName());
                            jobTitleText.setText(work.getJobTitle());
                            // The period is the two values joined by "-"; for example start "A"
                            // and end "B" show as "A-B".
                            periodText.setText(work.getStartTime() + "-" + work.getEndTime());
                            contentText.setText(work.getContent());
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.sixthRow.addView(workView);
                        }
                        // The work section header row is shown only when the list has entries; it
                        // is not hidden when the list is empty.
                        if (activity.getNursing().getWorkExpList().size() > 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.fifthRow.setVisibility(View.VISIBLE);
                        }
                        // The case section header row is made visible before the rows are rebuilt,
                        // using the same non-empty test.
                        if (activity.getNursing().getSuccessExpList().size() > 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.secondRow.setVisibility(View.VISIBLE);
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.thirdRow.removeAllViews();
                        // Case rows reuse the work row layout with the time and job title views
                        // hidden, so only the title and content show.
                        for (Case caseItem : activity.getNursing().getSuccessExpList()) {
                            View caseView = LayoutInflater.from(activity.context).inflate(2131558606, null);
                            TextView titleText = (TextView) caseView.findViewById(R.id.text_view);
                            View jobTitleView = (TextView) caseView.findViewById(R.id.tv_title);
                            ((TextView) caseView.findViewById(R.id.tv_time)).setVisibility(View.GONE);
                            TextView contentText = (TextView) caseView.findViewById(R.id.tv_content);
                            jobTitleView.setVisibility(View.GONE);
                            titleText.setText(caseItem.getTitle());
                            contentText.setText(caseItem.getContent());
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.thirdRow.addView(caseView);
                        }
                        // With style photos, the banner gets them and is shown; with none, the
                        // banner is hidden.
                        if (activity.getNursing().getUserStyleList().size() > 0) {
                            BannerViewPager<Image> bannerViewPager = activity.bannerPager;
                            if (bannerViewPager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                                throw null;
                            }
                            bannerViewPager.refreshData(activity.getNursing().getUserStyleList());
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.bannerPager.setVisibility(View.VISIBLE);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.bannerPager.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            case 11: {
                // Teacher list paging: page 1 clears the list, the new teachers are appended, and
                // the adapter is refreshed.
                TeacherListFragment fragment = (TeacherListFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = TeacherListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Teacher> teacherList = response.getTeacherList();
                        if (fragment.pageNo == 1) {
                            fragment.teachers.clear();
                        }
                        // getTeacherList must not return null, because size is called on it.
                        if (teacherList.size() != 0) {
                            fragment.teachers.addAll(teacherList);
                        }
                        RecyclerView.Adapter adapter = fragment.teacherAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        // The empty or content state is decided only on page 1; later pages leave
                        // the state as it was, even when they bring no rows.
                        if (fragment.pageNo == 1) {
                            if (fragment.teachers.size() == 0) {
                                ActivityTypesBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.stateLayout.showState(EmptyStateType.class);
                            } else {
                                ActivityTypesBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.stateLayout.showContent();
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                // Course home categories: both dictionary lists are rebuilt, a default top-level
                // entry is chosen, the title is set and the list is loaded for that category.
                CourseHomeFragment fragment = (CourseHomeFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = CourseHomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Dictionary> dictionaryList = response.getDictionaryList();
                        // Both lists are cleared and rebuilt from the response.
                        fragment.dictionaries.clear();
                        fragment.topDictionaries.clear();
                        fragment.dictionaries.addAll(dictionaryList);
                        for (Dictionary dictionary : fragment.dictionaries) {
                            // Only entries at level 1 count as top-level categories.
                            if (dictionary.levels == 1) {
                                fragment.topDictionaries.add(dictionary);
                            }
                        }
                        if (fragment.topDictionaries.size() > 0) {
                            // The first default entry wins. If none is default, codeValue stays ""
                            // and categoryIndex keeps its previous value.
                            for (Dictionary dictionary : fragment.topDictionaries) {
                                if (dictionary.isDefault() == 1) {
                                    codeValue = dictionary.codeValue;
                                    fragment.setCategoryIndex(dictionary.id);
                                    break;
                                }
                            }
                            FragmentBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The title is built by StringJoiner from codeValue, the '/' character
                            // and the selected city name.
                            binding.titleText.setText(StringJoiner.startWith(codeValue, '/').append(fragment.getSelectedCityName()).toString());
                            // Stores codeValue on the fragment before the list load that follows.
                            fragment.setSelectedCityName1(codeValue);
                            // Loads with getCategoryIndex, which keeps its old value when no entry
                            // is default; the return skips the city-only title below.
                            fragment.loadListData(fragment.getCategoryIndex());
                            return;
                        }
                        FragmentBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached only when there are no top-level entries: the title shows just
                        // the city name and no list load starts. String.valueOf turns a null name
                        // into "null".
                        binding.titleText.setText(String.valueOf(fragment.getSelectedCityName()));
                    }
                }
                return;
            }
            case 13: {
                // Teacher detail: the result message is shown whatever the code; result.msg must
                // not be null because toString is called on it.
                TeacherDetailActivity activity = (TeacherDetailActivity) this.target;
                ApiResult result = (ApiResult) obj;
                TeacherDetailActivity.Companion launcher = TeacherDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showToast(result.msg.toString());
                return;
            }
            case 14: {
                // Collect toggle on the student source detail: the requesting flag is cleared
                // first, a "200" result flips the title bar's selected state, and any other result
                // shows the message.
                StudentSourceDetailActivity activity = (StudentSourceDetailActivity) this.target;
                ApiResult result = (ApiResult) obj;
                StudentSourceDetailActivity.Companion companion = StudentSourceDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.requesting = false;
                if (result.code.equals("200")) {
                    ItemDetailBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView collectText = (TextView) binding.titleBar.secondText;
                    // The new state is the local inverse of the current one, not a value read from
                    // the response.
                    collectText.setSelected(!collectText.isSelected());
                } else {
                    activity.showToast(result.msg.toString());
                }
                return;
            }
            case 17: {
                // Teacher entry form: fills occupation, teaching age, profile, cases and tags from
                // the teacher object in the response.
                TeacherEntryActivity activity = (TeacherEntryActivity) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = TeacherEntryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.code.equals("200")) {
                    TeacherResponse teacherResponse = (TeacherResponse) result.data;
                    if (teacherResponse != null) {
                        Teacher teacherDTO = teacherResponse.getTeacherDTO();
                        ItemDetailBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.nameText.setText(teacherDTO.getOccupationName());
                        // Occupation 1 hides the badge; any other value shows it.
                        if (teacherDTO.getOccupation() == 1) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) binding.badge).setVisibility(View.GONE);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) binding.badge).setVisibility(View.VISIBLE);
                        }
                        // teachAge and its label change only when the age name is non-empty;
                        // otherwise the earlier value stays.
                        if (!TextUtils.isEmpty(teacherDTO.getTeachAgeName())) {
                            activity.teachAge = teacherDTO.getTeachAge();
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.timeText.setText(teacherDTO.getTeachAgeName());
                        }
                        // The numeric occupation is kept as a string; for example 2 becomes "2".
                        activity.occupation = String.valueOf(teacherDTO.getOccupation());
                        // An empty profile hides the rating text and leaves content as it was; a
                        // non-empty one is shown and copied into content.
                        if (TextUtils.isEmpty(teacherDTO.getPersonalProfile())) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.ratingText.setVisibility(View.GONE);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.ratingText.setText(teacherDTO.getPersonalProfile());
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.ratingText.setVisibility(View.VISIBLE);
                            activity.content = teacherDTO.getPersonalProfile();
                        }
                        // The case area and its count text are made visible only when cases exist;
                        // they are not hidden when there are none.
                        if (teacherDTO.getSuccessExpList().size() > 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.caseLayout.setVisibility(View.VISIBLE);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) binding.countText).setVisibility(View.VISIBLE);
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Case views are cleared and rebuilt so that a repeated result does not
                        // duplicate them.
                        binding.caseLayout.removeAllViews();
                        for (Case caseItem : teacherDTO.getSuccessExpList()) {
                            View caseView = LayoutInflater.from(activity.context).inflate(2131558575, null);
                            TextView titleText = (TextView) caseView.findViewById(R.id.text_view);
                            TextView contentText = (TextView) caseView.findViewById(R.id.tv_content);
                            titleText.setText(caseItem.getTitle());
                            contentText.setText(caseItem.getContent());
                            // Each case view gets its own click listener built from the activity
                            // and that case.
                            caseView.setOnClickListener(new ItemClickListener(activity, caseItem, 0));
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.caseLayout.addView(caseView);
                        }
                        ArrayList<String> tagsList = teacherDTO.getTagsList();
                        // Unlike the case list, the tag list is checked for null before use, and
                        // the tag area is shown and rebuilt only when it has entries.
                        if (tagsList != null && tagsList.size() > 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AutomaticWrapLayout) binding.avatar).setVisibility(View.VISIBLE);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AutomaticWrapLayout) binding.avatar).removeAllViews();
                            for (String tag : tagsList) {
                                View tagView = LayoutInflater.from(activity.context).inflate(2131558605, null);
                                ((TextView) tagView.findViewById(R.id.text_view)).setText(tag);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AutomaticWrapLayout) binding.avatar).addView(tagView);
                            }
                        }
                    }
                }
                return;
            }
            case 18: {
                // Teacher features save result: dataLoaded is cleared and the message shown on
                // every result, and only "200" sets RESULT_OK and closes the screen.
                TeacherFeaturesActivity activity = (TeacherFeaturesActivity) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = TeacherFeaturesActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dataLoaded = false;
                activity.showToast(result.msg);
                if (result.code.equals("200")) {
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
            case 19: {
                // Call record list paging: page 1 clears the list, new records are appended, and
                // the empty view and the list swap visibility.
                cn.com.jw.teacher.teacher.TeacherHomeFragment fragment = (cn.com.jw.teacher.teacher.TeacherHomeFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = cn.com.jw.teacher.teacher.TeacherHomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<DialingRecord> callRecordList = response.getCallRecordList();
                        if (fragment.pageNo == 1) {
                            fragment.dialingRecords.clear();
                        }
                        // getCallRecordList must not return null, because size is called on it.
                        if (callRecordList.size() != 0) {
                            fragment.dialingRecords.addAll(callRecordList);
                        }
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        // Unlike cases 11 and 21, the empty test runs on every page, so the empty
                        // view shows whenever the whole list has no records.
                        if (fragment.dialingRecords.size() == 0) {
                            BannerHomeBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recordList.setVisibility(View.GONE);
                        } else {
                            BannerHomeBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyLayout.getRoot().setVisibility(View.GONE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recordList.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
            case 20: {
                // Teacher profile completion, the same rule as case 6: the progress area is hidden
                // only when both percents equal 100, and a card is added for each part below 100.
                TeacherHomeFragment fragment = (TeacherHomeFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = TeacherHomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    TeacherResponse teacherResponse = (TeacherResponse) result.data;
                    if (teacherResponse != null) {
                        if (teacherResponse.getPercent().getIndividualPercent().getPercent() == 100 && teacherResponse.getPercent().getSettingPercent().getPercent() == 100) {
                            FragmentTeacherMineBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.progressLayout.setVisibility(View.GONE);
                        } else {
                            FragmentTeacherMineBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.progressLayout.setVisibility(View.VISIBLE);
                        }
                        // The card list is rebuilt on each result; the last PercentData argument
                        // is 1 here, where the companion version uses 0.
                        fragment.getItems().clear();
                        if (teacherResponse.getPercent().getIndividualPercent().getPercent() < 100) {
                            PercentData percentData = new PercentData(teacherResponse.getPercent().getIndividualPercent().getPercent(), teacherResponse.getPercent().getIndividualPercent().getOption(), 0, 1);
                            fragment.getItems().add(percentData);
                        }
                        if (teacherResponse.getPercent().getSettingPercent().getPercent() < 100) {
                            PercentData percentData = new PercentData(teacherResponse.getPercent().getSettingPercent().getPercent(), teacherResponse.getPercent().getSettingPercent().getOption(), 1, 1);
                            fragment.getItems().add(percentData);
                        }
                        BannerViewPager<PercentData> bannerViewPager = fragment.bannerPager;
                        if (bannerViewPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                            throw null;
                        }
                        bannerViewPager.refreshData(fragment.getItems());
                    }
                }
                return;
            }
            case 21: {
                // Home teacher list paging: page 1 clears the list, new teachers are appended, and
                // the state is empty only on page 1 with no teachers.
                HomeFragment fragment = (HomeFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Teacher> teacherList = response.getTeacherList();
                        if (fragment.page == 1) {
                            fragment.teachers.clear();
                        }
                        if (teacherList.size() != 0) {
                            fragment.teachers.addAll(teacherList);
                        }
                        RecyclerView.Adapter adapter = fragment.adapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        // Example: page 1 with no teachers shows the empty state; page 2 with no
                        // new teachers still shows the content.
                        if (fragment.page == 1 && fragment.teachers.size() == 0) {
                            FragmentHomeBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.stateLayout.showState(EmptyStateType.class);
                        } else {
                            FragmentHomeBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.stateLayout.showContent();
                        }
                    }
                } else if (fragment.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    fragment.pageNo--;
                }
                return;
            }
            case 22: {
                // Code login result: on success the user id, the mobile and the login flag are
                // saved, the device is registered, an event is posted and the screen closes. On
                // failure the message is shown; the loading indicator is dismissed either way.
                LoginCodeActivity activity = (LoginCodeActivity) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = LoginCodeActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Objects.toString(result);
                // areEqual tolerates a null code, which then counts as failure and shows the
                // message.
                if (Intrinsics.areEqual(result.code, "200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        UserInfo myUser = response.getMyUser();
                        // The prefs are written before the event is posted, so a subscriber that
                        // reads them when the event arrives sees the new login.
                        PrefsStore.getInstance().put("user_id", myUser.getUserId());
                        PrefsStore.getInstance().put("mobile", myUser.getMobile());
                        PrefsStore.getInstance().put("login_state", Boolean.TRUE);
                        // Parameters for device registration: userId is filled by
                        // FormUtils.putPref from the stored user_id, platForm is fixed at "1", and
                        // deviceToken is read from prefs with "" as the fallback.
                        HashMap<String, String> params = new HashMap<>();
                        app.util.FormUtils.putPref("user_id", "", params, "userId");
                        params.put("platForm", "1");
                        params.put("deviceToken", PrefsStore.getInstance().get("device_token", "").toString());
                        // Registration is observed with the activity as lifecycle owner, and
                        // finish is called right after. The registration result may therefore
                        // arrive after the screen is gone or never be delivered.
                        // The result is not needed, so NoOpObserver.INSTANCE holds no activity.
                        activity.getViewModel().registerDevice(params).observe(activity, NoOpObserver.INSTANCE);
                        // Posted on the default EventBus before finish, so subscribers are told of
                        // the login while this screen still exists.
                        EventBus.getDefault().post(new Event(true, 2));
                        activity.finish();
                    }
                } else {
                    activity.showToast(result.msg);
                }
                // Runs on success, on failure and when a "200" result has null data.
                activity.dismissLoading();
                return;
            }
            case 23: {
                // Mine header: the avatar is loaded and a name is shown, using the user name or
                // else the last four characters of the stored mobile.
                MineFragment fragment = (MineFragment) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = MineFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        UserInfo user = response.getUser();
                        // getActivity returns null while the fragment is not attached, and that
                        // value is passed on to loadImage as is.
                        FragmentActivity hostActivity = fragment.getActivity();
                        String userPhoto = user.getUserPhoto();
                        FragmentMineBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ActivityUtils.loadImage(hostActivity, userPhoto, binding.avatarImage);
                        if (TextUtils.isEmpty(user.getUserName())) {
                            String mobile = PrefsStore.getInstance().get("mobile", "").toString();
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView nameText = binding.nameText;
                            // The stored mobile must have at least four characters or substring
                            // throws; for example "0123456789" shows "6789".
                            String lastDigits = mobile.substring(mobile.length() - 4, mobile.length());
                            Intrinsics.checkNotNullExpressionValue(lastDigits, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            nameText.setText(lastDigits);
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.nameText.setText(user.getUserName());
                        }
                    }
                }
                return;
            }
            default: {
                // Reached by every type not listed above. Image upload result: on "200" the URL
                // goes into the image at currentUploadIndex, which is marked uploaded and redrawn
                // alone.
                AdviceActivity activity = (AdviceActivity) this.target;
                ApiResult result = (ApiResult) obj;
                int classInit = AdviceActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Item item = (Item) result.data;
                    // A "200" result with null data throws NullPointerException here.
                    Intrinsics.checkNotNull(item);
                    String path = item.imgUrl;
                    // currentUploadIndex must point at an existing entry, or get throws
                    // IndexOutOfBoundsException.
                    activity.images.get(activity.currentUploadIndex).setPhoto(path);
                    activity.images.get(activity.currentUploadIndex).setIsupload("1");
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Only the changed position is redrawn; then the submit state is recomputed
                    // from the updated images.
                    adapter.notifyItemChanged(activity.currentUploadIndex);
                    activity.updateSubmitState();
                }
                return;
            }
        }
    }

    /**
     * Stores the screen and the branch number without checking them; a screen that does not match
     * the type only fails when a callback first casts it.
     */
    public ResponseObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

/*
 * Routes asynchronous results and picker, city and banner callbacks to many different screens
 * through one class. Each instance pairs a screen object with an integer kind, and each callback
 * casts the stored target to a screen type, chosen by kind in the methods that switch on it, then
 * writes the result into that screen's fields and views. LiveData results arrive as ApiResult
 * values whose code string "200" marks success; the data is then cast to the response type the
 * branch expects and bound only when it is non-null. Paged list branches clear their list when
 * pageNo is 1, append otherwise, and step pageNo back on a failed later page. The pairing of
 * target and kind is the only contract: a kind whose branch casts to a different screen type fails
 * with ClassCastException.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.ApiResult;
import app.teacher.async.TeacherFeatureLoad;
import app.companion.ActionClickListener2;
import app.companion.ExperienceClickListener;
import app.core.Navigator;
import app.core.PrefsStore;
import app.nursing.demand.NursingHomeFragment;
import app.dialog.ActionSheetDialog;
import app.dialog.CityPickerDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.ItemPickerDialog2;
import app.dialog.ToastUtil;
import app.dialog.UpdateDialog;
import app.binding.FooterBinding;
import app.state.EmptyStateType;
import app.teacher.TeacherHomeFragment;
import app.util.ActivityUtils;

import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.SplashActivity;
import cn.com.jw.data.Case;
import cn.com.jw.data.Config;
import cn.com.jw.data.Demand;
import cn.com.jw.data.DialingRecord;
import cn.com.jw.data.Edu;
import cn.com.jw.data.Event;
import cn.com.jw.data.Image;
import cn.com.jw.data.Item;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.data.Order;
import cn.com.jw.data.OrderResponse;
import cn.com.jw.data.Response;
import cn.com.jw.data.Response2;
import cn.com.jw.data.Tag;
import cn.com.jw.data.Teacher;
import cn.com.jw.data.TeacherResponse;
import cn.com.jw.data.TeacherSetting;
import cn.com.jw.data.UserInfo;
import cn.com.jw.data.Work;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.nursing.companion.CompanionFragment;
import cn.com.jw.nursing.companion.CompanionListFragment;
import cn.com.jw.nursing.companion.DemandDetailActivity;
import cn.com.jw.nursing.companion.DialingRecordActivity;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.teacher.parent.ParentDialingRecordActivity;
import cn.com.jw.teacher.parent.ParentMineFragment;
import cn.com.jw.teacher.parent.PublishedTeacherFragment;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.teacher.parent.ParentDetailFragment;
import cn.com.jw.teacher.parent.TeacherListFragment;
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity;
import cn.com.jw.teacher.teacher.StudentSourceListFragment;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherEduExpActivity;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity;
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;
import cn.com.jw.teacher.teacher.TeacherWorkExpActivity;
import cn.com.jw.ui.home.HomeFragment;
import cn.com.jw.view.AutomaticWrapLayout;

import com.airsaid.statelayout.StateLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// Shared callback; "kind" selects which screen handles the result held in "target".
public final class ActionDispatcher implements androidx.lifecycle.Observer, CityPickerDialog.CitiesCallback, ActionSheetDialog.ActionSheetCallback, CityPickerDialog2.CityPickListener, ItemPickerDialog2.ItemCallback, BannerViewPager.OnPageClickListener {
    /**
     * Selects the branch in onChanged, onItemSelected and onCitiesSelected; onPageClick and
     * onCitySelected ignore it. Because it is final, one instance serves a single screen role for
     * its whole life.
     */
    public final int kind;
    /**
     * The screen that receives the result. It is held as Object and cast in each branch, so it
     * must be the exact type that the branch for kind expects.
     */
    public final Object target;

    /**
     * Both values are stored as given and never changed afterwards; the caller picks the kind that
     * matches the type of target.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Entry point for LiveData results. Every listed kind casts value to ApiResult, and any kind
     * not listed falls to the default branch, which expects a TeacherWorkExpActivity target.
     */
    @Override
    public final void onChanged(Object value) {
        // Copied once from the final field; kinds 3, 12 and 22 belong to the picker callbacks and
        // reach the default branch if used here.
        int actionKind = kind;
        switch (actionKind) {
            // App start result: reads the remote config, stores contact numbers globally and
            // offers an update when the server names a newer version code.
            case 1: {
                MainActivity hostActivity = (MainActivity) target;
                ApiResult outcome = (ApiResult) value;
                Objects.toString(outcome);
                // Any code other than "200" leaves the stored numbers unchanged and shows no
                // dialog.
                if (outcome.code.equals("200")) {
                    Response reply = (Response) outcome.data;
                    if (reply != null) {
                        Config config = reply.getConfig().getConfig();
                        int needVersion = config.getVersionCode();
                        String releaseNotes = config.getUpdateLog();
                        int isForce = config.getForceUpdate();
                        String downloadUrl = config.getApkUrl();
                        config.getApkSize();
                        // Telephone and hotline are copied onto the shared BaseApplication
                        // instance before the version check, so they are refreshed even when no
                        // update follows.
                        BaseApplication application = BaseApplication.instance;
                        String phone = config.getTelephone();
                        application.telephone = phone;
                        BaseApplication application2 = BaseApplication.instance;
                        String hotline = config.getHotline();
                        application2.hotline = hotline;
                        Context ctx = hostActivity.mContext;
                        // Starting at 1 means that if the package lookup throws, any required
                        // version above 1 still brings up the dialog.
                        int currentVersion = 1;
                        try {
                            currentVersion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
                        } catch (Exception ex) {
                            // keep the default version code
                        }
                        // Strictly greater: a server version of 12 against an installed 11 shows
                        // the dialog, while 12 against 12 does not.
                        if (needVersion > currentVersion) {
                            // The force flag is passed as text, so a forceUpdate of 1 arrives as
                            // the string "1".
                            UpdateDialog dialog = new UpdateDialog(hostActivity.mContext, needVersion, releaseNotes, String.valueOf(isForce), downloadUrl);
                            dialog.show();
                        }
                    }
                }
                return;
            }
            // Splash images: fills the activity's image list and shows its first entry.
            case 2: {
                SplashActivity _this = (SplashActivity) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response2 resp = (Response2) result.data;
                    if (resp != null) {
                        ArrayList<Image> imgs = resp.getDataList();
                        // An empty server list leaves the splash view and currentImage untouched.
                        if (imgs.size() > 0) {
                            _this.images.addAll(imgs);
                            // images is appended to rather than replaced, so index 0 is the head
                            // of the list as it now stands, and currentImage keeps that same
                            // object for later use.
                            Image image = _this.images.get(0);
                            _this.currentImage = image;
                            ActivityUtils.loadImage(_this.mContext, image.getImgUrl(), (ImageView) _this.binding.ivSplash);
                        }
                    }
                }
                return;
            }
            // Companion profile: binds personal fields, work rows, success cases, tag chips, the
            // style count and the public toggle.
            case 4: {
                CompanionBasicInfoActivity _this = (CompanionBasicInfoActivity) target;
                ApiResult result = (ApiResult) value;
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse != null) {
                        // nursing is kept on the activity, so later edits there start from this
                        // server copy.
                        _this.nursing = nursingResponse.getCompanionDTO();
                        // An empty profile hides its text view; the other fields below are left as
                        // they were when empty.
                        if (TextUtils.isEmpty(_this.nursing.getPersonalProfile())) {
                            _this.binding.tvProfile.setVisibility(View.GONE);
                        } else {
                            TextView textView = _this.binding.tvProfile;
                            textView.setText(_this.nursing.getPersonalProfile());
                            _this.binding.tvProfile.setVisibility(View.VISIBLE);
                        }
                        // Each optional field is copied into the activity's own field only when
                        // non-empty, so an empty value never overwrites an earlier choice.
                        if (!TextUtils.isEmpty(_this.nursing.getBirthDate())) {
                            _this.birthDate = _this.nursing.getBirthDate();
                            TextView textView3 = _this.binding.tvBirthDate;
                            textView3.setText(_this.nursing.getBirthDate());
                        }
                        if (!TextUtils.isEmpty(_this.nursing.getHeight())) {
                            _this.height = _this.nursing.getHeight();
                            TextView textView4 = _this.binding.tvHeight;
                            // Height is shown with a unit suffix, so "170" becomes "170cm"; the
                            // stored height keeps the bare value.
                            textView4.setText(_this.nursing.getHeight() + "cm");
                        }
                        if (!TextUtils.isEmpty(_this.nursing.getHomeCityName())) {
                            _this.homeCityId = _this.nursing.getHomeCityId();
                            _this.homeCityName = _this.nursing.getHomeCityName();
                            TextView textView5 = _this.binding.tvHomeCity;
                            textView5.setText(_this.nursing.getHomeCityName());
                        }
                        if (!TextUtils.isEmpty(_this.nursing.getEthnicGroupName())) {
                            _this.ethnicGroupName = _this.nursing.getEthnicGroupName();
                            _this.ethnicGroupId = _this.nursing.getEthnicGroupId();
                            TextView textView6 = _this.binding.tvEthnicGroup;
                            textView6.setText(_this.nursing.getEthnicGroupName());
                        }
                        // Clearing first means a repeated result rebuilds the rows instead of
                        // adding duplicates.
                        _this.binding.workLayout.removeAllViews();
                        for (Work w2 : _this.nursing.getWorkExpList()) {
                            View v2 = LayoutInflater.from(_this.mContext).inflate(2131558591, null);
                            TextView t1 = (TextView) v2.findViewById(R.id.tvTitle);
                            TextView t2 = (TextView) v2.findViewById(R.id.tvSubTitle);
                            TextView t3 = (TextView) v2.findViewById(R.id.tvTime);
                            TextView t4 = (TextView) v2.findViewById(R.id.tvContent);
                            t1.setText(w2.getCompanyName());
                            t2.setText(w2.getJobTitle());
                            t3.setText(w2.getStartTime() + "-" + w2.getEndTime());
                            t4.setText(w2.getContent());
                            // Each row gets its own listener holding that Work entry, so a tap
                            // acts on the right record.
                            v2.setOnClickListener(new ActionClickListener2(_this, w2, 0));
                            _this.binding.workLayout.addView(v2);
                        }
                        // Only made visible here; an empty list never hides a layout that was
                        // already showing.
                        if (_this.nursing.getWorkExpList().size() > 0) {
                            _this.binding.workLayout.setVisibility(View.VISIBLE);
                        }
                        // Visibility depends on the list size alone and is set before the rows are
                        // rebuilt below.
                        if (_this.nursing.getSuccessExpList().size() > 0) {
                            _this.binding.caseLayout.setVisibility(View.VISIBLE);
                            _this.binding.tvCaseTitle.setVisibility(View.VISIBLE);
                        }
                        // Case rows use the same layout resource as work rows.
                        _this.binding.caseLayout.removeAllViews();
                        for (Case cas : _this.nursing.getSuccessExpList()) {
                            View v3 = LayoutInflater.from(_this.mContext).inflate(2131558591, null);
                            TextView t5 = (TextView) v3.findViewById(R.id.tvTitle);
                            TextView t6 = (TextView) v3.findViewById(R.id.tvSubTitle);
                            TextView t7 = (TextView) v3.findViewById(R.id.tvTime);
                            TextView t8 = (TextView) v3.findViewById(R.id.tvContent);
                            // Cases have no time or subtitle, so those two views are hidden in
                            // each row.
                            t7.setVisibility(View.GONE);
                            t6.setVisibility(View.GONE);
                            t5.setText(cas.getTitle());
                            t8.setText(cas.getContent());
                            // As with work rows, each case row carries its own Case for the click
                            // handler.
                            v3.setOnClickListener(new ExperienceClickListener(_this, cas, 0));
                            _this.binding.caseLayout.addView(v3);
                        }
                        // highlights starts empty, so a null or empty tag string leaves the chips
                        // untouched and the layout's visibility unchanged.
                        String hs = _this.nursing.getTags();
                        ArrayList<String> highlights = new ArrayList<>();
                        if (!TextUtils.isEmpty(hs)) {
                            // tags come as a comma separated list
                            if (kotlin.text.StringsKt.contains(hs, ",", false)) {
                                // Splitting "calm,patient" gives ["calm", "patient"]; a string
                                // without a comma becomes one chip by the else branch.
                                highlights = (ArrayList<String>) kotlin.text.StringsKt.split(hs, new String[]{","}, false, 0);
                            } else {
                                highlights.add(hs);
                            }
                            // The chip layout is cleared only when there are new tags to show.
                            _this.binding.tagsLayout.removeAllViews();
                            for (String highlight : highlights) {
                                View v4 = LayoutInflater.from(_this.mContext).inflate(R.layout.item_chip, null);
                                TextView t9 = (TextView) v4.findViewById(R.id.tvTitle);
                                t9.setText(highlight);
                                _this.binding.tagsLayout.addView(v4);
                            }
                        }
                        // Like the other sections, the tag layout is only ever switched on here,
                        // never off.
                        if (highlights.size() > 0) {
                            _this.binding.tagsLayout.setVisibility(View.VISIBLE);
                        }
                        TextView textView7 = _this.binding.tvStyleCount;
                        // Fixed text on both sides of the number of style images, so three images
                        // yield the prefix, 3 and the suffix character.
                        textView7.setText("\u5df2\u6dfb\u52a0" + _this.nursing.getUserStyleList().size() + '\u5f20');
                        // publicStatus 1 leaves the toggle unselected; any other value, such as 0,
                        // selects it.
                        if (_this.nursing.getPublicStatus() == 1) {
                            _this.publicSelected = false;
                        } else {
                            _this.publicSelected = true;
                        }
                        _this.binding.publicToggle.setSelected(_this.publicSelected);
                    }
                }
                return;
            }
            // Companion call records, paged: page 1 replaces the list, later pages append.
            case 5: {
                CompanionFragment _this = (CompanionFragment) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response rsp = (Response) result.data;
                    if (rsp != null) {
                        ArrayList<DialingRecord> list = rsp.getCallRecordList();
                        // Clearing only on page 1 is what lets pull-up pages accumulate; a refresh
                        // resets pageNo to 1 and starts over.
                        if (_this.pageNo == 1) {
                            _this.records.clear();
                        }
                        // An empty later page adds nothing but still reaches the adapter refresh
                        // below.
                        if (list.size() != 0) {
                            _this.records.addAll(list);
                        }
                        // The adapter is told the whole data set changed, because the list may
                        // have been cleared as well as extended.
                        RecyclerView.Adapter rvAdapter = _this.adapter;
                        rvAdapter.notifyDataSetChanged();
                        // The empty view shows only when the first page is empty; an empty page 2
                        // after ten rows on page 1 keeps the list visible.
                        if (_this.pageNo == 1 && _this.records.size() == 0) {
                            _this.binding.emptyView.c().setVisibility(View.VISIBLE);
                            _this.binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            _this.binding.emptyView.c().setVisibility(View.GONE);
                            _this.binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (_this.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    _this.pageNo--;
                }
                return;
            }
            // Demand detail: binds one posted demand and its poster, or closes the screen when the
            // demand is missing.
            case 7: {
                DemandDetailActivity _this = (DemandDetailActivity) target;
                ApiResult result = (ApiResult) value;
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse != null) {
                        Demand demand = nursingResponse.getCompanionClientConfig();
                        // A null demand inside a successful reply shows a fixed message and
                        // finishes the activity.
                        if (demand == null) {
                            _this.showToast("该需求暂无法访问");
                            _this.finish();
                        } else {
                            ((TextView) _this.binding.header.tvCollection).setSelected(nursingResponse.isCollection());
                            // Kept on the activity so later actions on this screen know whose
                            // demand it is.
                            _this.targetUserId = demand.getUserId();
                            _this.binding.titleText.setText(demand.getDetailedAddress());
                            // An empty companion type name is replaced by fixed fallback text.
                            if (TextUtils.isEmpty(demand.getCompanionTypeName())) {
                                _this.binding.badgeText.setText("\u4e0d\u9650");
                            } else {
                                _this.binding.badgeText.setText(demand.getCompanionTypeName());
                            }
                            // Salary range text, e.g. a minimum of 3000 and a maximum of 5000 give
                            // "3000-5000".
                            String string = demand.getSalaryMinimum() + "-" + demand.getSalaryMaximum();
                            _this.binding.secondaryText.setText(string);
                            // A space is appended after the city name.
                            _this.binding.subtitleText.setText(demand.getCityName() + " ");
                            _this.binding.actionText.setText(demand.getUserName());
                            _this.binding.detailText.setText(demand.getLastLoginDateEN());
                            String url2 = demand.getUserPhoto();
                            ActivityUtils.loadAvatar(_this.mContext, url2, _this.binding.avatar);
                        }
                    }
                }
                return;
            }
            // Call records with two adapters: type picks which adapter shows the shared records
            // list.
            case 8: {
                DialingRecordActivity _this = (DialingRecordActivity) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response selector = (Response) result.data;
                    if (selector != null) {
                        ArrayList<DialingRecord> recordList = selector.getCallRecordList();
                        if (_this.pageNo == 1) {
                            _this.records.clear();
                        }
                        if (recordList.size() != 0) {
                            _this.records.addAll(recordList);
                        }
                        // type 0 uses adapter, any other value adapter_tc; both receive the same
                        // records list through setItems.
                        if (_this.type == 0) {
                            _this.adapter.setItems(_this.records);
                            RecyclerView.Adapter refreshAdapter = _this.adapter;
                            refreshAdapter.notifyDataSetChanged();
                        } else {
                            _this.adapter_tc.setItems(_this.records);
                            RecyclerView.Adapter refreshAdapter2 = _this.adapter_tc;
                            refreshAdapter2.notifyDataSetChanged();
                        }
                        // Same page-1-only empty rule as the companion call records above.
                        if (_this.pageNo == 1 && _this.records.size() == 0) {
                            ((FooterBinding) _this.binding.emptyView).c().setVisibility(View.VISIBLE);
                            ((RecyclerView) _this.binding.recyclerView).setVisibility(View.GONE);
                        } else {
                            ((FooterBinding) _this.binding.emptyView).c().setVisibility(View.GONE);
                            ((RecyclerView) _this.binding.recyclerView).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (_this.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    _this.pageNo--;
                }
                return;
            }
            // Result of saving highlights.
            case 9: {
                MyHighlightsActivity _this = (MyHighlightsActivity) target;
                ApiResult result = (ApiResult) value;
                // editing is cleared before the code is checked, so a failed save can be tried
                // again.
                _this.editing = false;
                _this.showToast(result.msg);
                if (result.code.equals("200")) {
                    // -1 is Activity.RESULT_OK, telling the opening screen that the save went
                    // through before this one closes.
                    _this.setResult(-1);
                    _this.finish();
                }
                return;
            }
            // Companion orders, paged into orders.
            case 10: {
                CompanionListFragment _this = (CompanionListFragment) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    OrderResponse selector = (OrderResponse) result.data;
                    if (selector != null) {
                        ArrayList<Order> orderList = selector.getDataList();
                        if (_this.pageNo == 1) {
                            _this.orders.clear();
                        }
                        if (orderList.size() != 0) {
                            _this.orders.addAll(orderList);
                        }
                        RecyclerView.Adapter refreshAdapter3 = _this.adapter;
                        refreshAdapter3.notifyDataSetChanged();
                        // Unlike the call record lists, the empty state depends only on orders
                        // being empty, whatever the page number.
                        if (_this.orders.size() == 0) {
                            ((StateLayout) _this.binding.stateLayout).showState(EmptyStateType.class);
                        } else {
                            ((StateLayout) _this.binding.stateLayout).showContent();
                        }
                    }
                } else if (_this.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    _this.pageNo--;
                }
                return;
            }
            // Collection toggle on the nursing detail screen.
            case 13: {
                NursingDetailActivity _this = (NursingDetailActivity) target;
                ApiResult result = (ApiResult) value;
                // busy is cleared on every reply, so another tap is accepted whether or not this
                // one worked.
                _this.busy = false;
                if (result.code.equals("200")) {
                    TextView tvCollection = (TextView) _this.binding.headerBinding.tvCollection;
                    // The server reply carries no new state, so success just flips the local
                    // selected flag; on failure it stays as it was and the message is shown.
                    tvCollection.setSelected(!tvCollection.isSelected());
                } else {
                    _this.showToast(result.msg.toString());
                }
                return;
            }
            // Price options for the teacher list filter.
            case 14: {
                TeacherListFragment _this = (TeacherListFragment) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response rsp2 = (Response) result.data;
                    if (rsp2 != null) {
                        ArrayList<Item> priceItems = rsp2.getDicList();
                        // Options are appended on each reply, and the dialog is opened once they
                        // are in place.
                        _this.priceItems.addAll(priceItems);
                        _this.showPriceDialog();
                    }
                }
                return;
            }
            // Parent call records, paged the same way as the other record lists.
            case 15: {
                ParentDialingRecordActivity _this = (ParentDialingRecordActivity) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response rspObj = (Response) result.data;
                    if (rspObj != null) {
                        ArrayList<DialingRecord> list = rspObj.getCallRecordList();
                        if (_this.pageNo == 1) {
                            _this.records.clear();
                        }
                        if (list.size() != 0) {
                            _this.records.addAll(list);
                        }
                        RecyclerView.Adapter recordAdapter = _this.adapter;
                        recordAdapter.notifyDataSetChanged();
                        // Empty view only for an empty first page.
                        if (_this.pageNo == 1 && _this.records.size() == 0) {
                            ((FooterBinding) _this.binding.emptyView).c().setVisibility(View.VISIBLE);
                            ((RecyclerView) _this.binding.recyclerView).setVisibility(View.GONE);
                        } else {
                            ((FooterBinding) _this.binding.emptyView).c().setVisibility(View.GONE);
                            ((RecyclerView) _this.binding.recyclerView).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (_this.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    _this.pageNo--;
                }
                return;
            }
            // Parent account counters.
            case 16: {
                ParentMineFragment _this = (ParentMineFragment) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    TeacherResponse teacherResponse = (TeacherResponse) result.data;
                    if (teacherResponse != null) {
                        _this.binding.tvCallCount.setText(String.valueOf(teacherResponse.getCountData().getCall()));
                        _this.binding.tvCollectCount.setText(String.valueOf(teacherResponse.getCountData().getCollect()));
                        _this.binding.tvIntegral.setText(String.valueOf(teacherResponse.getCountData().getIntegral()));
                        // Call rights are kept as text on the fragment, so a count of 3 is stored
                        // as "3".
                        _this.right = String.valueOf(teacherResponse.getCountData().getCallRights());
                    }
                }
                return;
            }
            // Price options for the search screen filter, appended and then shown in the same way
            // as for the teacher list.
            case 17: {
                SearchTeachersActivity _this = (SearchTeachersActivity) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response resp2 = (Response) result.data;
                    if (resp2 != null) {
                        ArrayList<Item> allPriceItems = resp2.getDicList();
                        // The filter is shown only after the options are added, so it opens with
                        // the fresh entries.
                        _this.priceOptions.addAll(allPriceItems);
                        _this.showPriceFilter();
                    }
                }
                return;
            }
            // Teacher detail binding fills the activity and both of its fragments, so it lives in
            // its own method.
            case 18:
                this.bindTeacherDetail(value);
                return;
            // Student source detail: only the server message is shown, whatever the code.
            case 19: {
                StudentSourceDetailActivity _this = (StudentSourceDetailActivity) target;
                ApiResult result = (ApiResult) value;
                _this.showToast(result.msg.toString());
                return;
            }
            // Course dictionary for the student source list.
            case 20: {
                StudentSourceListFragment _this = (StudentSourceListFragment) target;
                ApiResult result = (ApiResult) value;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        ArrayList<Item> courseItems = response.getDicList();
                        // Items are only appended; nothing here refreshes a view.
                        _this.courseItems.addAll(courseItems);
                    }
                }
                return;
            }
            // Result of changing the teacher's public setting.
            case 21: {
                TeacherBasicInfoActivity _this = (TeacherBasicInfoActivity) target;
                ApiResult result = (ApiResult) value;
                // The flag is cleared first, so a failure does not leave the toggle locked.
                _this.isRequesting = false;
                if (result.code.equals("200")) {
                    // The toggle shows isPublic only once the server accepts it; on failure it
                    // keeps its old state and the message is toasted.
                    _this.binding.publicToggle.setSelected(_this.isPublic);
                } else {
                    ToastUtil.showToast(result.msg);
                }
                return;
            }
            // Teacher feature options: builds selectable items from the returned list, then starts
            // a second request for this teacher's data.
            case 25: {
                TeacherFeaturesActivity _this = (TeacherFeaturesActivity) target;
                ApiResult result = (ApiResult) value;
                if (result.code.equals("200")) {
                    NursingResponse fetchResponse = (NursingResponse) result.data;
                    if (fetchResponse != null) {
                        // Each returned Tag becomes an Item carrying only its display name,
                        // appended to items.
                        for (Tag tag : fetchResponse.getBrightSpotList()) {
                            Item custom = new Item();
                            custom.displayName = tag.getSpName();
                            _this.items.add(custom);
                        }
                        RecyclerView.Adapter featureAdapter = _this.adapter;
                        featureAdapter.notifyDataSetChanged();
                        // The follow-up request starts only after the list is refreshed, so its
                        // reply finds the option items already in place.
                        HashMap<String, String> requestMap = new HashMap<>();
                        // The map is filled through FormUtils.putPref together with the preference
                        // key user_id and the request key userId.
                        app.util.FormUtils.putPref("user_id", "", requestMap, "userId");
                        // requireNonNull throws at once if the view model has no TeacherModel,
                        // before any request is built.
                        TeacherModel teacherModel = (TeacherModel) _this.teacherViewModel.getValue();
                        Objects.requireNonNull(teacherModel);
                        // The reply is delivered to a CallbackDispatcher of kind 19 bound to this
                        // activity, which also serves as the lifecycle owner, so delivery stops
                        // when the activity is destroyed.
                        LiveDataBuilder.liveDataOf(new TeacherFeatureLoad(teacherModel, requestMap, null)).observe(_this, new CallbackDispatcher(_this, 19));
                    }
                }
                return;
            }
            // Saved teacher highlights: marks matching option items as selected.
            case 26: {
                TeacherHighlightsActivity _this = (TeacherHighlightsActivity) target;
                ApiResult result = (ApiResult) value;
                if (result.code.equals("200")) {
                    Tag teacherFeature = (Tag) result.data;
                    if (teacherFeature != null) {
                        String featureText = teacherFeature.getTags();
                        // An empty tag string adds nothing, yet the marking loop below still runs
                        // over any highlights already held.
                        if (!TextUtils.isEmpty(featureText)) {
                            if (kotlin.text.StringsKt.contains(featureText, ",", false)) {
                                _this.highlights = (ArrayList<String>) kotlin.text.StringsKt.split(featureText, new String[]{","}, false, 0);
                            } else {
                                _this.highlights.add(featureText);
                            }
                        }
                        // mark the items that were already chosen
                        for (Item item2 : _this.items) {
                            // Matching is by exact display name: with saved tags "Math,Art" and
                            // items Math, Music and Art, only Math and Art are marked. Items
                            // already selected are never cleared here.
                            for (String saved : _this.highlights) {
                                if (saved.equals(item2.displayName)) {
                                    item2.isSelect = true;
                                    break;
                                }
                            }
                        }
                        // The adapter redraws after every item has been marked, before
                        // refreshHighlights runs.
                        RecyclerView.Adapter highlightAdapter = _this.adapter;
                        highlightAdapter.notifyDataSetChanged();
                        _this.refreshHighlights();
                    }
                }
                return;
            }
            // Teacher home header: avatar and display name.
            case 27: {
                TeacherHomeFragment _this = (TeacherHomeFragment) target;
                ApiResult result = (ApiResult) value;
                if (result.code.equals("200")) {
                    Response rsp = (Response) result.data;
                    if (rsp != null) {
                        UserInfo user = rsp.getUser();
                        // The avatar loads through the fragment's host activity, which must be
                        // present when the result arrives.
                        androidx.fragment.app.FragmentActivity fragmentActivity = _this.getActivity();
                        String url = user.getUserPhoto();
                        ActivityUtils.loadAvatar(fragmentActivity, url, _this.binding.ivAvatar);
                        // An empty user name falls back to the stored mobile number: "5550001234"
                        // shows as "1234", and a number shorter than four characters is shown
                        // whole.
                        if (TextUtils.isEmpty(user.getUserName())) {
                            String phone2 = PrefsStore.getInstance().get("mobile", "").toString();
                            TextView tvName = _this.binding.tvName;
                            // show the last four digits of the phone number
                            String string = phone2.length() >= 4 ? phone2.substring(phone2.length() - 4, phone2.length()) : phone2;
                            tvName.setText(string);
                        } else {
                            _this.binding.tvName.setText(user.getUserName());
                        }
                    }
                }
                return;
            }
            // Any kind not listed above lands here, so target must then be a
            // TeacherWorkExpActivity.
            default: {
                TeacherWorkExpActivity _this = (TeacherWorkExpActivity) target;
                ApiResult result = (ApiResult) value;
                // Same save pattern as kind 9: the flag is cleared and the message shown before a
                // successful save returns RESULT_OK and closes.
                _this.submitting = false;
                _this.showToast(result.msg);
                if (result.code.equals("200")) {
                    _this.setResult(-1);
                    _this.finish();
                }
                return;
            }
        }
    }

    /**
     * Fills the teacher detail activity and its two fragments from one response. fragment1
     * receives the course setup and fragment2 the features and histories, and both must have their
     * bindings ready when the result arrives.
     */
    private final void bindTeacherDetail(Object value) {
        TeacherDetailActivity _this = (TeacherDetailActivity) target;
        ApiResult result = (ApiResult) value;
        if (result.code.equals("200")) {
            TeacherResponse teacherResponse = (TeacherResponse) result.data;
            if (teacherResponse != null) {
                // The collect button's selected state comes straight from the server flag.
                boolean favored = teacherResponse.isCollection();
                _this.teacher = teacherResponse.getTeacherDTO();
                _this.binding.actionRow.collectView.setSelected(favored);
                String profileUrl = _this.teacher.getUserPhoto();
                ActivityUtils.loadAvatar(_this.mContext, profileUrl, _this.binding.ivAvatar);
                TextView tvTeacherName = _this.binding.tvName;
                tvTeacherName.setText(_this.teacher.getTeacherName());
                // Price, categories, regions and time slots are all skipped when the teacher has
                // no course setup.
                if (_this.teacher.getTeacherUpCourseDataDTO() != null) {
                    TextView tvPrice = _this.binding.tvPrice;
                    tvPrice.setText(_this.teacher.getTeacherUpCourseDataDTO().getUpCourseCost());
                    // Category and region chips go into fragment1's layouts.
                    PublishedTeacherFragment tagFragment = _this.fragment1;
                    TeacherSetting settingData = _this.teacher.getTeacherUpCourseDataDTO();
                    String courseRaw = settingData.getCategoryName();
                    ArrayList<String> tags0 = new ArrayList<>();
                    // Comma text becomes chips as elsewhere, e.g. "Math,Physics" yields two chips;
                    // an empty value leaves the layout as it was.
                    if (!TextUtils.isEmpty(courseRaw)) {
                        if (kotlin.text.StringsKt.contains(courseRaw, ",", false)) {
                            tags0 = (ArrayList<String>) kotlin.text.StringsKt.split(courseRaw, new String[]{","}, false, 0);
                        } else {
                            tags0.add(courseRaw);
                        }
                        // Clearing before adding keeps a repeated result from stacking duplicate
                        // chips.
                        tagFragment.binding.categoryLayout.removeAllViews();
                        for (String tag0 : tags0) {
                            View itemView = LayoutInflater.from(tagFragment.getActivity()).inflate(R.layout.item_chip, null);
                            TextView chipText = (TextView) itemView.findViewById(R.id.tvTitle);
                            chipText.setText(tag0);
                            tagFragment.binding.categoryLayout.addView(itemView);
                        }
                    }
                    // Regions follow the same split-and-chip pattern as categories, into
                    // regionLayout.
                    String areaRaw = settingData.getRegionName();
                    ArrayList<String> tags1 = new ArrayList<>();
                    if (!TextUtils.isEmpty(areaRaw)) {
                        if (kotlin.text.StringsKt.contains(areaRaw, ",", false)) {
                            tags1 = (ArrayList<String>) kotlin.text.StringsKt.split(areaRaw, new String[]{","}, false, 0);
                        } else {
                            tags1.add(areaRaw);
                        }
                        tagFragment.binding.regionLayout.removeAllViews();
                        for (String tag1 : tags1) {
                            View itemView2 = LayoutInflater.from(tagFragment.getActivity()).inflate(R.layout.item_chip, null);
                            TextView chipText2 = (TextView) itemView2.findViewById(R.id.tvTitle);
                            chipText2.setText(tag1);
                            tagFragment.binding.regionLayout.addView(itemView2);
                        }
                    }
                    // Time slots are not shown as chips; they mark existing items in
                    // fragment1.timeItems.
                    String timeRaw = settingData.getUpCourseDate();
                    if (!TextUtils.isEmpty(timeRaw)) {
                        if (kotlin.text.StringsKt.contains(timeRaw, ",", false)) {
                            tags1 = (ArrayList<String>) kotlin.text.StringsKt.split(timeRaw, new String[]{","}, false, 0);
                        } else {
                            tags1.add(timeRaw);
                        }
                        // select the time slots the teacher offers
                        for (Item it : tagFragment.timeItems) {
                            // A slot is selected when a listed value equals the item's id, not its
                            // display name; earlier selections are never cleared.
                            for (String p : tags1) {
                                if (p.equals(it.id)) {
                                    it.isSelect = true;
                                    break;
                                }
                            }
                        }
                        // The time grid redraws once after all slots are marked.
                        RecyclerView.Adapter timeAdapter = tagFragment.adapter;
                        timeAdapter.notifyDataSetChanged();
                    }
                }
                // fragment2 gets the feature chips and the work, education and case lists.
                ParentDetailFragment experienceFragment = _this.fragment2;
                Teacher teacher5 = _this.teacher;
                String descRaw = teacher5.getFeature();
                ArrayList<String> tags2 = new ArrayList<>();
                // Features use the same comma split as the other chip lists.
                if (!TextUtils.isEmpty(descRaw)) {
                    if (kotlin.text.StringsKt.contains(descRaw, ",", false)) {
                        tags2 = (ArrayList<String>) kotlin.text.StringsKt.split(descRaw, new String[]{","}, false, 0);
                    } else {
                        tags2.add(descRaw);
                    }
                    experienceFragment.binding.featureLayout.removeAllViews();
                    for (String tag2 : tags2) {
                        View itemView3 = LayoutInflater.from(experienceFragment.getActivity()).inflate(R.layout.item_chip, null);
                        TextView chipText3 = (TextView) itemView3.findViewById(R.id.tvTitle);
                        chipText3.setText(tag2);
                        experienceFragment.binding.featureLayout.addView(itemView3);
                    }
                }
                // Both the chips and their heading appear only when at least one feature exists.
                if (tags2.size() > 0) {
                    experienceFragment.binding.featureLayout.setVisibility(View.VISIBLE);
                    experienceFragment.binding.featureText.setVisibility(View.VISIBLE);
                }
                // Rows use common_exp_list; each work row shows company, job title, a start-end
                // range and content.
                experienceFragment.binding.workLayout.removeAllViews();
                for (Work w3 : teacher5.getWorkExpList()) {
                    View itemView4 = LayoutInflater.from(experienceFragment.getActivity()).inflate(R.layout.common_exp_list, null);
                    TextView t2 = (TextView) itemView4.findViewById(R.id.tvTitle);
                    TextView t6 = (TextView) itemView4.findViewById(R.id.tvSubTitle);
                    TextView t7 = (TextView) itemView4.findViewById(R.id.tvTime);
                    TextView t8 = (TextView) itemView4.findViewById(R.id.tvContent);
                    t2.setText(w3.getCompanyName());
                    t6.setText(w3.getJobTitle());
                    t7.setText(w3.getStartTime() + "-" + w3.getEndTime());
                    t8.setText(w3.getContent());
                    experienceFragment.binding.workLayout.addView(itemView4);
                }
                // Work, education and case headings are turned on only when their lists are
                // non-empty, and never turned off here.
                if (teacher5.getWorkExpList().size() > 0) {
                    experienceFragment.binding.workLayout.setVisibility(View.VISIBLE);
                    experienceFragment.binding.workText.setVisibility(View.VISIBLE);
                }
                // Education rows show school, degree and dates; the content view is hidden below.
                experienceFragment.binding.eduLayout.removeAllViews();
                for (Edu edu : teacher5.getEducationList()) {
                    View itemView5 = LayoutInflater.from(experienceFragment.getActivity()).inflate(R.layout.common_exp_list, null);
                    TextView t9 = (TextView) itemView5.findViewById(R.id.tvTitle);
                    TextView t10 = (TextView) itemView5.findViewById(R.id.tvSubTitle);
                    TextView t11 = (TextView) itemView5.findViewById(R.id.tvTime);
                    TextView t12 = (TextView) itemView5.findViewById(R.id.tvContent);
                    t9.setText(edu.getSchoolName());
                    t10.setText(edu.getDegreeName());
                    t11.setText(edu.getStartTime() + "-" + edu.getEndTime());
                    // Education has no content text, so that view is removed from each row.
                    t12.setVisibility(View.GONE);
                    experienceFragment.binding.eduLayout.addView(itemView5);
                }
                if (teacher5.getEducationList().size() > 0) {
                    experienceFragment.binding.eduLayout.setVisibility(View.VISIBLE);
                    experienceFragment.binding.eduText.setVisibility(View.VISIBLE);
                }
                // Case visibility is set before the rows are rebuilt, as in the companion profile.
                if (teacher5.getSuccessExpList().size() > 0) {
                    experienceFragment.binding.caseLayout.setVisibility(View.VISIBLE);
                    experienceFragment.binding.caseText.setVisibility(View.VISIBLE);
                }
                // Case rows hide time and subtitle, keeping only title and content.
                experienceFragment.binding.caseLayout.removeAllViews();
                for (Case cs : teacher5.getSuccessExpList()) {
                    View itemView6 = LayoutInflater.from(experienceFragment.getActivity()).inflate(R.layout.common_exp_list, null);
                    TextView title2 = (TextView) itemView6.findViewById(R.id.tvTitle);
                    TextView subTitle2 = (TextView) itemView6.findViewById(R.id.tvSubTitle);
                    TextView time2 = (TextView) itemView6.findViewById(R.id.tvTime);
                    TextView body = (TextView) itemView6.findViewById(R.id.tvContent);
                    time2.setVisibility(View.GONE);
                    subTitle2.setVisibility(View.GONE);
                    title2.setText(cs.getTitle());
                    body.setText(cs.getContent());
                    experienceFragment.binding.caseLayout.addView(itemView6);
                }
                // Only the first education entry feeds the summary line; none clears it to an
                // empty string.
                if (_this.teacher.getEducationList() != null && _this.teacher.getEducationList().size() > 0) {
                    TextView tvEducation = _this.binding.tvEducation;
                    String schoolName2 = _this.teacher.getEducationList().get(0).getSchoolName();
                    String degree2 = _this.teacher.getEducationList().get(0).getDegreeName();
                    // Built as school, a bullet and the degree, e.g. "City University • Master".
                    tvEducation.setText(schoolName2 + " \u2022  " + degree2);
                } else {
                    _this.binding.tvEducation.setText("");
                }
                // An empty teaching age hides its whole row rather than showing the prefix alone.
                if (!TextUtils.isEmpty(_this.teacher.getTeachAgeName())) {
                    TextView tvTeachAge = _this.binding.tvTeachAge;
                    String teachAge2 = _this.teacher.getTeachAgeName();
                    tvTeachAge.setText("\u6559\u9f84\u2022" + teachAge2);
                } else {
                    // Hidden layouts are not reshown here if a later result has a value.
                    _this.binding.layoutTeachAge.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(_this.teacher.getOccupationName())) {
                    TextView tvOccupation = _this.binding.tvOccupation;
                    String occupationTxt = _this.teacher.getOccupationName();
                    tvOccupation.setText(occupationTxt);
                } else {
                    _this.binding.layoutOccupation.setVisibility(View.GONE);
                }
                // Distance and sex use the teacher's ready-made display strings as given.
                TextView tvDistance = _this.binding.tvDistance;
                String distanceText = _this.teacher.getDistanceDisplay();
                tvDistance.setText(distanceText);
                TextView tvSex = _this.binding.tvSex;
                String sexStr = _this.teacher.getSexDisplay();
                tvSex.setText(sexStr);
                // The text is set even when empty; the block is only made visible when there is
                // something to show.
                TextView tvProfile = _this.binding.tvProfile;
                String summary2 = _this.teacher.getPersonalProfile();
                tvProfile.setText(summary2);
                // Like the other sections, the profile block is only switched on here, never off.
                if (!TextUtils.isEmpty(_this.teacher.getPersonalProfile())) {
                    _this.binding.layoutProfile.setVisibility(View.VISIBLE);
                }
                // Teacher tags go to the activity's own tag layout, not a fragment.
                String tagRaw = _this.teacher.getTags();
                ArrayList<String> list9 = new ArrayList<>();
                if (!TextUtils.isEmpty(tagRaw)) {
                    if (kotlin.text.StringsKt.contains(tagRaw, ",", false)) {
                        list9 = (ArrayList<String>) kotlin.text.StringsKt.split(tagRaw, new String[]{","}, false, 0);
                    } else {
                        list9.add(tagRaw);
                    }
                    _this.binding.tagsLayout.removeAllViews();
                    for (String tag3 : list9) {
                        // Unlike the fragment chips, these use a different layout resource.
                        View itemView7 = LayoutInflater.from(_this.mContext).inflate(2131558579, null);
                        TextView t23 = (TextView) itemView7.findViewById(R.id.tvTitle);
                        t23.setText(tag3);
                        _this.binding.tagsLayout.addView(itemView7);
                    }
                }
                // The tag layout appears only when at least one tag was produced.
                if (list9.size() > 0) {
                    _this.binding.tagsLayout.setVisibility(View.VISIBLE);
                }
                // The banner appears only with style images and is hidden when there are none.
                if (_this.teacher.getUserStyleList().size() > 0) {
                    BannerViewPager<Image> bannerView = _this.mViewPager;
                    // refreshData replaces the pager's pages with the teacher's style images.
                    bannerView.refreshData(_this.teacher.getUserStyleList());
                    _this.binding.layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    _this.binding.layoutBanner.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Picker callback: kind 12 sets a demand option, 22 sets a degree, and any other kind sets the
     * occupation on a TeacherEntryActivity.
     */
    @Override
    public final void onItemSelected(Item item) {
        // Each branch stores the choice and then dismisses the dialog held by that screen.
        switch (kind) {
            // The option text shows the display name while optionValue keeps the item's value as a
            // string.
            case 12: {
                EmployerPubDemandActivity _this = (EmployerPubDemandActivity) target;
                _this.binding.tvOption.setText(item.displayName);
                // value is converted with toString, so a null value throws here before the dialog
                // is dismissed.
                String newValue = item.value.toString();
                _this.optionValue = newValue;
                Dialog modalDialog = _this.dialog;
                modalDialog.dismiss();
                return;
            }
            // Both the degree id and the degree name are kept, so the form can show the name and
            // send the id.
            case 22: {
                TeacherEduExpActivity _this = (TeacherEduExpActivity) target;
                _this.binding.tvDegree.setText(item.displayName);
                String val1 = item.value;
                _this.degreeId = val1;
                String val2 = item.displayName;
                _this.degreeName = val2;
                Dialog dialog2 = _this.degreeDialog;
                dialog2.dismiss();
                return;
            }
            // Any kind other than 12 and 22 assumes a TeacherEntryActivity target.
            default: {
                TeacherEntryActivity _this = (TeacherEntryActivity) target;
                _this.binding.nameText.setText(item.displayName);
                String sex = item.value;
                _this.occupation = sex;
                // The occupation is saved as soon as it is picked (submitInfo), before the
                // dialog closes.
                _this.submitInfo();
                Dialog dialog3 = _this.dialog;
                dialog3.dismiss();
                return;
            }
        }
    }

    /**
     * City picker callback: both branches replace the screen's city list with the new selection
     * and redraw its chips.
     */
    @Override
    public final void onCitiesSelected(ArrayList list) {
        switch (kind) {
            // Kind 3 also calls updateServiceField with 1 after the chips are redrawn.
            case 3: {
                AccompanyingEntryActivity _this = (AccompanyingEntryActivity) target;
                // clear then addAll replaces the selection instead of merging it, so picking two
                // cities after three leaves two.
                _this.cities.clear();
                _this.cities.addAll(list);
                _this.refreshCityChips();
                // Runs after the chips so it sees the updated list.
                _this.updateServiceField(1);
                return;
            }
            // Every other kind expects a TeacherEntryTwoActivity.
            default: {
                TeacherEntryTwoActivity _this = (TeacherEntryTwoActivity) target;
                _this.cities.clear();
                _this.cities.addAll(list);
                _this.refreshCityChips();
                return;
            }
        }
    }

    /**
     * Banner tap: ignores kind and assumes a HomeFragment target.
     */
    @Override
    public final void onPageClick(int position) {
        HomeFragment _this = (HomeFragment) target;
        // The tapped position and the fragment's bannerList go to the shared navigator, which
        // needs the fragment attached for requireActivity.
        Navigator.INSTANCE.onAdvClick(_this.requireActivity(), position, _this.bannerList);
    }

    /**
     * Single-city pick on the nursing home screen; ignores kind.
     */
    @Override
    public final void onCitySelected(String name, String id) {
        NursingHomeFragment _this = (NursingHomeFragment) target;
        // Name and id are stored before the event is posted, so the event carries the new id.
        _this.cityName = name;
        _this.cityId = id;
        TextView textView16 = _this.binding.tvCity;
        textView16.setText(name);
        // Posts on the default EventBus with the city id and the number 2, so subscribers there
        // receive the change.
        org.greenrobot.eventbus.EventBus.getDefault().post(new Event(_this.cityId, 2));
    }
}

/*
 * Routes a click to one of eighteen actions chosen by the integer kind fixed at construction, with
 * target holding the screen, fragment or dialog that the action works on. onClick casts target to
 * the type that kind expects. A handler built with a mismatched pair therefore fails with
 * ClassCastException when it is clicked, not when it is created. Most branches do one of three
 * things: finish the target, open another screen, or build a parameter map and start a save or
 * load through LiveDataLauncher. For a save or load, a dispatcher bound back to the same target
 * observes the result. Any kind not handled explicitly treats target as a Dialog and dismisses it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import app.util.FormUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import cn.com.jw.BaseApplication;
import cn.com.jw.SplashActivity;
import cn.com.jw.data.Event;
import cn.com.jw.data.Image;
import cn.com.jw.data.Item;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.nursing.companion.CompanionExpActivity;
import cn.com.jw.nursing.companion.CompanionExpActivity$ConfirmDialogListener;
import cn.com.jw.nursing.companion.DialingRecordActivity;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import cn.com.jw.nursing.companion.SelfIntroActivity;
import cn.com.jw.nursing.employer.DialingRecordsActivity;
import cn.com.jw.teacher.parent.ParentCollectActivity;
import cn.com.jw.teacher.parent.ParentDialingRecordActivity;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import cn.com.jw.teacher.parent.ParentPubManageActivity;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import cn.com.jw.teacher.parent.TeacherListFragment;
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;
import cn.com.jw.ui.home.LocationListActivity;
import cn.com.jw.ui.login.LoginActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import cn.com.jw.ui.setting.AdviceActivity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.LiveDataLauncher;
import app.callback.ResponseObserver;
import app.binding.ItemHeaderBinding;
import app.binding.ShowBuyBinding;
import app.core.ItemListParser;
import app.core.Navigator;
import app.dialog.ConfirmDialog;
import app.dialog.DictionaryGridDialog;
import app.hire.CompanionListFragment;
import app.hire.OrderResponseObserver;
import app.home.LocationPermissionCallback;
import app.nursing.SaveCompanionProfile;
import app.teacher.async.SaveTeacherFeatureCoroutine;
import app.teacher.async.SaveTeacherTagsCoroutine;
import app.text.StringUtils;
import java.net.URLEncoder;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import app.base.BaseActivity;
import app.permission.PermissionHelper;

import org.json.JSONObject;

/**
 * Both fields are final, so one instance always performs the same action on the same target; each
 * kind and target pair needs its own instance.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 17 have their own behaviour; every other value,
     * including negatives, falls into the dialog-dismiss branch.
     */
    public final int kind;

    /**
     * Receiver of the action. Its required runtime type depends on kind, for example
     * SplashActivity for 0, CompanionListFragment for 17 and Dialog for the default branch.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Accumulator used by kinds 11 and 12 to join highlights. It starts empty on every click,
        // so text from an earlier click never carries over.
        String joined = "";
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Kind 0 opens the target of the current splash ad. Nothing happens when the ad's
                // jump type is empty or is anything other than 2, 3 or 4.
                SplashActivity splashActivity = (SplashActivity) obj;
                int unsetIndex = SplashActivity.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                BaseActivity baseActivity = splashActivity.mContext;
                Intrinsics.checkNotNullExpressionValue(baseActivity, "mContext");
                Image image = splashActivity.getCurrentAd();
                // getCurrentAd must return an ad here; a null throws before any jump logic runs.
                Intrinsics.checkNotNull(image);
                if (!TextUtils.isEmpty(image.getJumpType())) {
                    if (image.getJumpType().equals("2")) {
                        try {
                            // Jump type 2: the ad parameter is JSON holding jumpUrl, which is
                            // opened with a VIEW intent so the system picks a handler. Malformed
                            // JSON or a missing key is printed, and the click is dropped.
                            String jumpUrl = new JSONObject(image.getParameter()).getString("jumpUrl");
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(jumpUrl));
                                // startActivity throws when no app can handle the URI; the inner
                                // catch prints the exception and ends the click quietly.
                                baseActivity.startActivity(intent);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (image.getJumpType().equals("3")) {
                        try {
                            // Jump type 3: JSON with wxId and pathName launches a WeChat mini
                            // program through the shared wxApi.
                            JSONObject miniProgramJson = new JSONObject(image.getParameter());
                            String pathName = miniProgramJson.getString("pathName");
                            String wxId = miniProgramJson.getString("wxId");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = wxId;
                            // An empty pathName leaves req.path unset, so the mini program opens
                            // without a specific page path.
                            if (!TextUtils.isEmpty(pathName)) {
                                req.path = pathName;
                            }
                            req.miniprogramType = 0;
                            BaseApplication.AppConfig appConfig = BaseApplication.config;
                            BaseApplication.wxApi.sendReq(req);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (image.getJumpType().equals("4")) {
                        try {
                            JSONObject activityJson = new JSONObject(image.getParameter());
                            // Jump type 4: JSON names an activity class plus a nested parameter
                            // string, which is parsed into key/value items and added as intent
                            // extras. An unknown class name throws ClassNotFoundException, which
                            // the catch prints.
                            String className = activityJson.getString("className");
                            ArrayList<Item> parseItems = (ArrayList<Item>) ItemListParser.parseItems(activityJson.getString("parameter"));
                            Intent activityIntent = new Intent(baseActivity, Class.forName(className));
                            Iterator<Item> itemIterator = parseItems.iterator();
                            while (itemIterator.hasNext()) {
                                Item item = itemIterator.next();
                                // putExtra overwrites on a repeated key, so when two items share a
                                // key the later item's value is the one delivered.
                                activityIntent.putExtra(item.key, item.value);
                            }
                            baseActivity.startActivity(activityIntent);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Kind 1 shows a confirmation dialog about deleting the current entry, stores it
                // in the activity's dialog field and passes the activity to the listener that
                // handles the answer. When modified is true the click does nothing.
                CompanionExpActivity companionExpActivity = (CompanionExpActivity) obj;
                int fromDefault = CompanionExpActivity.FROM_DEFAULT;
                Intrinsics.checkNotNullParameter(companionExpActivity, "this$0");
                if (!companionExpActivity.modified) {
                    (companionExpActivity.dialog = new ConfirmDialog(companionExpActivity.mContext, "温馨提示", "是否确认删除当前案例", "确定", "取消", new CompanionExpActivity$ConfirmDialogListener(companionExpActivity))).show();
                    return;
                }
                return;
            case 2:
                DialingRecordActivity dialingRecordActivity = (DialingRecordActivity) obj;
                DialingRecordActivity.Launcher launcher = DialingRecordActivity.LAUNCHER;
                Intrinsics.checkNotNullParameter(dialingRecordActivity, "this$0");
                // Kind 2 posts a new Event on the default EventBus and only then finishes the
                // screen.
                EventBus.getDefault().post(new Event());
                dialingRecordActivity.finish();
                return;
            case 3:
                MyHighlightsActivity myHighlightsActivity = (MyHighlightsActivity) obj;
                int initialCount = MyHighlightsActivity.initialCount;
                Intrinsics.checkNotNullParameter(myHighlightsActivity, "this$0");
                // Kind 3 delegates entirely to the activity's submit method.
                myHighlightsActivity.submit();
                return;
            case 4:
                SelfIntroActivity selfIntroActivity = (SelfIntroActivity) obj;
                int introDefault = SelfIntroActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selfIntroActivity, "this$0");
                // Kind 4 saves the self-introduction. The submitting flag ignores repeat clicks,
                // and it is set only after the empty-text check passes, so an empty attempt can be
                // retried.
                if (selfIntroActivity.submitting) {
                    return;
                }
                ItemHeaderBinding itemHeaderBinding = selfIntroActivity.binding;
                if (itemHeaderBinding == null) {
                    // throwUninitializedPropertyAccessException always throws; the following throw
                    // null exists only so the compiler sees the branch end.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (TextUtils.isEmpty(StringUtils.trim(String.valueOf(((AppCompatEditText) itemHeaderBinding.contentView).getText())).toString())) {
                    selfIntroActivity.showToast("请输入内容");
                    return;
                } else {
                    selfIntroActivity.submitting = true;
                    HashMap<String, String> profileParams = new HashMap<>();
                    FormUtils.putPref("user_id", "", profileParams, "userId");
                    ItemHeaderBinding profileBinding = selfIntroActivity.binding;
                    if (profileBinding != null) {
                        // The untrimmed text is what gets sent, so leading and trailing spaces
                        // reach the request unchanged.
                        profileParams.put("personalProfile", String.valueOf(((AppCompatEditText) profileBinding.contentView).getText()));
                        NursingModel nursingModel = (NursingModel) selfIntroActivity.viewModel.getValue();
                        Objects.requireNonNull(nursingModel);
                        // The save is observed with the activity as lifecycle owner, and
                        // EventDispatcher kind 9 handles the response. Nothing in this method
                        // clears submitting afterwards.
                        LiveDataLauncher.launch(new SaveCompanionProfile(nursingModel, profileParams, null)).observe(selfIntroActivity, new EventDispatcher(selfIntroActivity, 9));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                DialingRecordsActivity dialingRecordsActivity = (DialingRecordsActivity) obj;
                int recordsInitial = DialingRecordsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialingRecordsActivity, "this$0");
                // Kind 5 only closes the screen; kinds 7 and 9 below do the same for their
                // activities.
                dialingRecordsActivity.finish();
                return;
            case 6:
                TeacherListFragment teacherListFragment = (TeacherListFragment) obj;
                int requestNone = TeacherListFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(teacherListFragment, "this$0");
                (teacherListFragment.permissionDialog = new DictionaryGridDialog(teacherListFragment.getActivity(), teacherListFragment.occupationItems, teacherListFragment.degreeItems, teacherListFragment.dictionaryItems)).setSelection(teacherListFragment.degreeId, teacherListFragment.teachAge, teacherListFragment.courseCategoryId);
                DictionaryGridDialog dictionaryGridDialog = teacherListFragment.permissionDialog;
                Intrinsics.checkNotNull(dictionaryGridDialog);
                // The listener is attached before show(), so any selection made in the dialog is
                // reported through DispatchListener kind 14 bound to the fragment.
                dictionaryGridDialog.listener = new DispatchListener(teacherListFragment, 14);
                Dialog dialog = teacherListFragment.permissionDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                return;
            case 7:
                ParentCollectActivity parentCollectActivity = (ParentCollectActivity) obj;
                int collectDefault = ParentCollectActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(parentCollectActivity, "this$0");
                parentCollectActivity.finish();
                return;
            case 8:
                ParentDialingRecordActivity parentDialingRecordActivity = (ParentDialingRecordActivity) obj;
                int dialingDefault = ParentDialingRecordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(parentDialingRecordActivity, "this$0");
                // Kind 8 opens the publish-demand screen on top of the dialing record screen
                // without finishing it, so back returns here.
                parentDialingRecordActivity.startActivity(new Intent(parentDialingRecordActivity.mContext, ParentPubDemandActivity.class));
                return;
            case 9:
                ParentPubManageActivity parentPubManageActivity = (ParentPubManageActivity) obj;
                int startPage = ParentPubManageActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(parentPubManageActivity, "this$0");
                parentPubManageActivity.finish();
                return;
            case 10:
                SearchTeachersActivity searchTeachersActivity = (SearchTeachersActivity) obj;
                int defaultFilter = SearchTeachersActivity.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(searchTeachersActivity, "this$0");
                // Kind 10 loads price options on first use. While the list is empty, a click
                // fetches salary data and ActionDispatcher kind 17 handles the result; once the
                // list is filled, clicks show the filter directly.
                if (searchTeachersActivity.priceOptions.size() == 0) {
                    ((NursingModel) searchTeachersActivity.nursingViewModel$delegate.getValue()).loadCompanionSalary().observe(searchTeachersActivity, new ActionDispatcher(searchTeachersActivity, 17));
                    return;
                } else {
                    searchTeachersActivity.showPriceFilter();
                    return;
                }
            case 11:
                TeacherFeaturesActivity teacherFeaturesActivity = (TeacherFeaturesActivity) obj;
                int featuresCode = TeacherFeaturesActivity.defaultCode;
                Intrinsics.checkNotNullParameter(teacherFeaturesActivity, "this$0");
                // Kind 11 submits the selected features. dataLoaded works as an in-flight guard:
                // once it is set, further clicks are ignored.
                if (teacherFeaturesActivity.dataLoaded) {
                    return;
                }
                // An empty selection shows a toast and leaves dataLoaded false, so the user can
                // pick something and try again.
                if (teacherFeaturesActivity.highlights.size() == 0) {
                    teacherFeaturesActivity.showToast("请至少选择一个亮点");
                    return;
                } else {
                    teacherFeaturesActivity.dataLoaded = true;
                    HashMap<String, String> featureParams = new HashMap<>();
                    FormUtils.putPref("user_id", "", featureParams, "userId");
                    Iterator<String> featureIterator = teacherFeaturesActivity.highlights.iterator();
                    while (featureIterator.hasNext()) {
                        // Each entry is prefixed with a comma, so highlights ["a", "b"] produce
                        // ",a,b" with a leading comma.
                        joined = joined + "," + featureIterator.next();
                    }
                    // The joined text is URL-encoded before it goes into the map, so ",a,b" is
                    // stored as "%2Ca%2Cb".
                    featureParams.put("feature", URLEncoder.encode(joined));
                    TeacherModel featureModel = (TeacherModel) teacherFeaturesActivity.teacherViewModel$delegate.getValue();
                    Objects.requireNonNull(featureModel);
                    // ResponseObserver kind 18 receives the save result for as long as the
                    // activity's lifecycle is active.
                    LiveDataLauncher.launch(new SaveTeacherFeatureCoroutine(featureModel, featureParams, null)).observe(teacherFeaturesActivity, new ResponseObserver(teacherFeaturesActivity, 18));
                    return;
                }
            case 12:
                TeacherHighlightsActivity teacherHighlightsActivity = (TeacherHighlightsActivity) obj;
                int highlightsCode = TeacherHighlightsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(teacherHighlightsActivity, "this$0");
                // Kind 12 follows the same steps as kind 11, but the joined highlights go under
                // the key tags, the save runs through SaveTeacherTagsCoroutine and
                // CallbackDispatcher kind 20 observes the result.
                if (teacherHighlightsActivity.dataLoaded) {
                    return;
                }
                if (teacherHighlightsActivity.highlights.size() == 0) {
                    teacherHighlightsActivity.showToast("请至少选择一个亮点");
                    return;
                } else {
                    teacherHighlightsActivity.dataLoaded = true;
                    HashMap<String, String> tagParams = new HashMap<>();
                    FormUtils.putPref("user_id", "", tagParams, "userId");
                    Iterator<String> tagIterator = teacherHighlightsActivity.highlights.iterator();
                    while (tagIterator.hasNext()) {
                        joined = joined + "," + tagIterator.next();
                    }
                    tagParams.put("tags", URLEncoder.encode(joined));
                    TeacherModel tagModel = (TeacherModel) teacherHighlightsActivity.teacherViewModel$delegate.getValue();
                    Objects.requireNonNull(tagModel);
                    LiveDataLauncher.launch(new SaveTeacherTagsCoroutine(tagModel, tagParams, null)).observe(teacherHighlightsActivity, new CallbackDispatcher(teacherHighlightsActivity, 20));
                    return;
                }
            case 13:
                LocationListActivity locationListActivity = (LocationListActivity) obj;
                int initialPage = LocationListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(locationListActivity, "this$0");
                // Kind 13 requests fine location permission, and the result goes to a
                // LocationPermissionCallback bound to the activity.
                PermissionHelper permissionHelper = new PermissionHelper(locationListActivity);
                permissionHelper.permission("android.permission.ACCESS_FINE_LOCATION");
                permissionHelper.request(new LocationPermissionCallback(locationListActivity));
                return;
            case 14:
                LoginActivity loginActivity = (LoginActivity) obj;
                int loginDefault = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Kind 14 forwards the clicked view itself to the activity's own onClick, so that
                // method can tell which view was pressed.
                Intrinsics.checkNotNullParameter(view, "view");
                loginActivity.onClick(view);
                return;
            case 15:
                ShowBuyViewActivity showBuyViewActivity = (ShowBuyViewActivity) obj;
                int defaultTab = ShowBuyViewActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(showBuyViewActivity, "this$0");
                // Kind 15 switches to the gained tab: selectedTab becomes 1 and the two tab views
                // swap their selected state. The binding is read twice, and each read throws if it
                // was never initialized.
                showBuyViewActivity.selectedTab = 1;
                ShowBuyBinding showBuyBinding = showBuyViewActivity.binding;
                if (showBuyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showBuyBinding.tabSpent.setSelected(false);
                ShowBuyBinding tabBinding = showBuyViewActivity.binding;
                if (tabBinding != null) {
                    tabBinding.tabGained.setSelected(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 16:
                AdviceActivity adviceActivity = (AdviceActivity) obj;
                int initialIndex = AdviceActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(adviceActivity, "this$0");
                // Kind 16 dials the service number through Navigator.call with a tel: URI built
                // from the application's telephone field. BaseApplication.instance must already be
                // set, or checkNotNull throws.
                BaseActivity adviceContext = adviceActivity.mContext;
                Intrinsics.checkNotNullExpressionValue(adviceContext, "mContext");
                BaseApplication.AppConfig adviceConfig = BaseApplication.config;
                BaseApplication baseApplication = BaseApplication.instance;
                Intrinsics.checkNotNull(baseApplication);
                String servicePhone = baseApplication.telephone;
                // String concatenation turns a null telephone into "tel:null" and an empty one
                // into "tel:".
                Navigator.call(adviceContext, "tel:" + servicePhone);
                return;
            case 17:
                CompanionListFragment companionListFragment = (CompanionListFragment) obj;
                int modeNursing = CompanionListFragment.MODE_NURSING;
                Intrinsics.checkNotNullParameter(companionListFragment, "this$0");
                // Kind 17 shows the companion type picker when types are already cached. Otherwise
                // it loads them only while tabType is 0, observed on the fragment's view lifecycle
                // so the observer ends with the view. With no cached types and any other tabType,
                // the click does nothing.
                if (companionListFragment.companionTypes.size() != 0) {
                    companionListFragment.showTypePicker();
                    return;
                } else if (companionListFragment.tabType == 0) {
                    HashMap<String, String> typeParams = new HashMap<>();
                    companionListFragment.getNursingModel().loadCompanionType(typeParams).observe(companionListFragment.getViewLifecycleOwner(), new OrderResponseObserver(companionListFragment, 1));
                    return;
                } else {
                    return;
                }
            default:
                // Reached for every kind without its own case; target must then be a Dialog.
                Dialog dismissibleDialog = (Dialog) obj;
                dismissibleDialog.dismiss();
                return;
        }
    }
}

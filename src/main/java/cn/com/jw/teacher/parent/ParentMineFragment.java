/*
 * Builds the parent's personal page: createView binds the views, initViews sets the title text,
 * initData sends clicks on the title and eight rows to one onClick, and onResume reloads
 * parent-center data every time the page returns to the foreground. onClick picks the action by
 * view id; seven of its nine cases first check login and start one-key login instead of navigating
 * when the user is not logged in. The TeacherModel comes from the activity's ViewModelStore
 * through the three producer classes, so it outlives this fragment and is shared with other
 * fragments of the activity that request it the same way.
 */
package cn.com.jw.teacher.parent;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.teacher.async.LoadParentsCenterCoroutine;

import app.binding.ParentMineBinding;

import app.callback.ActionDispatcher;
import app.callback.LiveDataBuilder;

import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.ui.mine.MyPointsActivity;
import cn.com.jw.ui.setting.AdviceActivity;

import cn.com.jw.R;

import app.core.Navigator;

import kotlin.jvm.internal.Reflection;
import app.login.verify.OneKeyLoginManager;

import app.parentui.HiltParentFragmentBase;

import app.binding.TitleBarBinding;

import app.util.CommonUtils;

import java.util.HashMap;
import app.core.PrefsStore;

public final class ParentMineFragment extends HiltParentFragmentBase implements View.OnClickListener {
    public static final int $stable;
    public ParentMineBinding binding;
    /**
     * Resolved on the first getValue call; store, extras and factory all come from the hosting
     * activity, so that call must happen while the fragment is attached.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TeacherModel.class), new ParentMineStoreProducer(this), new ParentMineExtrasProducer(this), new ParentMineFactoryProducer(this));
    /**
     * Starts as "0" and is sent unchanged as the "right" extra when ParentBenefitsActivity is opened.
     */
    public String right = "0";

    static {
        $stable = 0;
    }

    @Override
    public final void onClick(View v) {
        // Ids with no matching case fall to default and do nothing.
        switch (v.getId()) {
            case 2131362181:
                // Each guarded case returns right after starting one-key login, so nothing is
                // opened afterwards and the user has to tap the row again once logged in.
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), ParentPubManageActivity.class));
                break;
            case 2131362182:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(getActivity());
                    return;
                }
                ParentPubDemandActivity.launcher.start(requireActivity());
                break;
            case 2131362186:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(getActivity());
                    return;
                }
                // Sends whatever right holds at click time.
                startActivity(new Intent(getActivity(), ParentBenefitsActivity.class).putExtra("right", this.right));
                break;
            case 2131362197:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), ParentCollectActivity.class));
                break;
            case 2131362203:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), ParentDialingRecordActivity.class));
                break;
            case 2131362580:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), AdviceActivity.class));
                break;
            case 2131362593:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), TeacherEntryActivity.class));
                // Finishing the host activity removes this page from the back stack, so leaving
                // the teacher entry screen does not come back here.
                requireActivity().finish();
                break;
            case 2131362704:
                // Contacting service needs no login.
                Navigator.contactService(requireActivity());
                break;
            case 2131362709:
                // Closes the host activity without a login check.
                requireActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Every listener is this fragment, so adding a clickable view here also needs a matching case
     * in onClick; binding must already be set by createView.
     */
    @Override
    public final void initData() {
        ((AppCompatTextView) this.binding.titleBar.title).setOnClickListener(this);
        this.binding.pubManageLayout.setOnClickListener(this);
        this.binding.pubDemandLayout.setOnClickListener(this);
        this.binding.adviceView.setOnClickListener(this);
        this.binding.dialingRecordLayout.setOnClickListener(this);
        this.binding.collectLayout.setOnClickListener(this);
        this.binding.pointsLayout.setOnClickListener(this);
        this.binding.contactServiceView.setOnClickListener(this);
        this.binding.teacherEntryView.setOnClickListener(this);
    }

    /**
     * Only sets the title text; its click wiring is done in initData.
     */
    @Override
    public final void initViews() {
        ((AppCompatTextView) this.binding.titleBar.title).setText("我的");
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The root is later cast to LinearLayout, so the layout's top element must be one.
        View fragmentView = inflater.inflate(2131558555, container, false);
        // i is updated before each lookup so the exception at the end names the first required
        // view that was not found; e.g. if the five LinearLayouts are found but the lookup for
        // R.id.top is null, the message names R.id.top.
        int i = 2131362181;
        LinearLayout linearLayout = (LinearLayout) CommonUtils.findViewByIdRecursive(fragmentView, 2131362181);
        if (linearLayout != null) {
            i = 2131362182;
            LinearLayout linearLayout2 = (LinearLayout) CommonUtils.findViewByIdRecursive(fragmentView, 2131362182);
            if (linearLayout2 != null) {
                i = 2131362186;
                LinearLayout linearLayout3 = (LinearLayout) CommonUtils.findViewByIdRecursive(fragmentView, 2131362186);
                if (linearLayout3 != null) {
                    i = 2131362197;
                    LinearLayout linearLayout4 = (LinearLayout) CommonUtils.findViewByIdRecursive(fragmentView, 2131362197);
                    if (linearLayout4 != null) {
                        i = 2131362203;
                        LinearLayout linearLayout5 = (LinearLayout) CommonUtils.findViewByIdRecursive(fragmentView, 2131362203);
                        if (linearLayout5 != null) {
                            i = R.id.top;
                            View topView = CommonUtils.findViewByIdRecursive(fragmentView, R.id.top);
                            if (topView != null) {
                                // The found top view is bound into its own TitleBarBinding, which
                                // is passed to ParentMineBinding with the other views.
                                TitleBarBinding titleBarBinding = TitleBarBinding.bind(topView);
                                i = 2131362580;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(fragmentView, 2131362580);
                                if (appCompatTextView != null) {
                                    i = 2131362593;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(fragmentView, 2131362593);
                                    if (appCompatTextView2 != null) {
                                        i = 2131362598;
                                        TextView textView = (TextView) CommonUtils.findViewByIdRecursive(fragmentView, 2131362598);
                                        if (textView != null) {
                                            i = 2131362610;
                                            TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(fragmentView, 2131362610);
                                            if (textView2 != null) {
                                                i = 2131362668;
                                                TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(fragmentView, 2131362668);
                                                if (textView3 != null) {
                                                    i = 2131362704;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(fragmentView, 2131362704);
                                                    if (appCompatTextView3 != null) {
                                                        LinearLayout root = (LinearLayout) fragmentView;
                                                        this.binding = new ParentMineBinding(root, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, titleBarBinding, appCompatTextView, appCompatTextView2, textView, textView2, textView3, appCompatTextView3);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i still holds that view's id.
        String resourceName = fragmentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Built fresh on every resume; when no user_id is stored the value sent is the empty
        // string.
        HashMap<String, String> map = new HashMap<>();
        // fills in the user id request parameter
        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        // The first getValue creates the TeacherModel in the activity's store; later calls return
        // the same instance.
        TeacherModel value = (TeacherModel) this.viewModel.getValue();
        // A new LiveData and observer are made on each resume, tied to the view lifecycle so they
        // stop when the view is destroyed; results go to an ActionDispatcher built with this
        // fragment and the code 16.
        LiveDataBuilder.liveData(new LoadParentsCenterCoroutine(value, map, null)).observe(getViewLifecycleOwner(), new ActionDispatcher(this, 16));
    }
}

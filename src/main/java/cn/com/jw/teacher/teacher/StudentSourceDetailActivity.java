/*
 * Shows one student tutoring need to a teacher and lets them call, collect, report or share it, or
 * open their dialing records. Companion.start puts the need id in the intent; initData reads it
 * back, loads the need through TeacherModel and hands the result to EventDispatcher case 19.
 * createContentView must build binding before initListeners routes every click to onClick. Call,
 * collect, report and call-record clicks first require login, and otherwise start one-key login
 * instead. The requesting flag, set by callStudent and the collect branch, blocks further call and
 * collect taps while it is true.
 */
package cn.com.jw.teacher.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.teacher.async.TeacherNeedsLoad;

import app.teacher.StudentSourceDetailActivityBase;
import app.teacher.StudentSourceDetailCallback;

import app.binding.ItemDetailBinding;
import app.binding.ItemStatsBinding;

import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import app.callback.ResponseObserver;

import cn.com.jw.data.Item;
import cn.com.jw.data.Student;
import cn.com.jw.model.MainViewModel;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.nursing.companion.DialingRecordActivity;

import cn.com.jw.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.CityLookup;
import app.core.Navigator;
import app.core.ServiceDialog;

import app.dialog.ItemPickerDialog2;

import androidx.viewbinding.ViewBindings;

import app.login.verify.OneKeyLoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.PrefsStore;
import sign.SignUtils;

/**
 * 老师端 - 学生来源详情页
 *
 * 功能：
 * 1. 展示学生来源的详细信息
 * 2. 拨打学生电话
 * 3. 收藏 / 举报
 */
public final class StudentSourceDetailActivity extends StudentSourceDetailActivityBase implements View.OnClickListener {

    /**
     * Single starter instance; Companion, LAUNCHER and the static start method all end up in its
     * start method.
     */
    public static final Companion companion = new Companion();
    /**
     * The same starter under the name Java callers spell as Kotlin's (StudentSourceDetailActivity.Companion).
     */
    public static final Companion Companion = companion;

    /**
     * Static form of companion.start, for Kotlin callers.
     */
    public static void start(Activity context, String studentId) {
        companion.start(context, studentId);
    }

    /** 学生需求 ID */
    public String studentId = "";

    /** 学生用户 ID */
    public String targetUserId = "";

    /** The need as loaded (EventDispatcher case 19); its share names it. */
    public Student student;

    /**
     * Assigned in createContentView; every other method dereferences it, so it must not run before
     * inflation.
     */
    public ItemDetailBinding binding;
    /**
     * While true, the call and collect clicks return without sending anything. Only callStudent
     * and the collect branch set it.
     */
    public boolean requesting;

    /**
     * Lazily resolves TeacherModel through the Teacher provider functions; in this class only
     * initData reads it.
     */
    public final ViewModelLazy teacherViewModel;
    /**
     * Lazily resolves MainViewModel; it is reached through getMainViewModel for the report,
     * call-rights and collect requests.
     */
    public final ViewModelLazy mainViewModel;

    /**
     * The report picker most recently shown; a new one replaces it on each report click.
     */
    public ItemPickerDialog2 dialog;
    /**
     * Backing list for the report picker. It is cleared and refilled on each report click, so
     * repeated clicks do not stack duplicate reasons.
     */
    public final ArrayList<Item> reportItems = new ArrayList<>();

    /**
     * Only wires up the lazies. The provider functions run on the first getValue, so the store,
     * factory and extras are read once the activity is attached, not during construction.
     */
    public StudentSourceDetailActivity() {
        TeacherFactoryProvider teacherFactoryProvider = new TeacherFactoryProvider(this);
        this.teacherViewModel = new ViewModelLazy<TeacherModel>(Reflection.getOrCreateKotlinClass(TeacherModel.class),
                new TeacherStoreProvider(this), teacherFactoryProvider,
                new TeacherExtrasProvider(this));

        MainFactoryProvider mainFactoryProvider = new MainFactoryProvider(this);
        this.mainViewModel = new ViewModelLazy<MainViewModel>(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new MainStoreProvider(this), mainFactoryProvider,
                new MainExtrasProvider(this));
    }

    // ─────────────────────── 生命周期 ───────────────────────

    @Override
    public final View createContentView() {
        // Inflated with no parent (null, false), so the inflated tree itself can be returned as
        // the content view.
        View view = getLayoutInflater().inflate(2131558474, null, false);
        // 逐个查找必需的子视图，缺少任一视图时抛出异常
        int missingId = R.id.bottom;
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception after the chain names exactly that view. For example, if the bottom view is
        // found but the next lookup fails, missingId already holds that second id.
        View bottomView = ViewFinder.findChildViewById(view, R.id.bottom);
        if (bottomView != null) {
            // The bottom view is bound as its own ItemStatsBinding before the remaining lookups
            // continue.
            ItemStatsBinding bottomBinding = ItemStatsBinding.bind(bottomView);
            missingId = 2131362153;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(view, 2131362153);
            if (shapeableImageView != null) {
                missingId = 2131362163;
                ImageView reportButton = (ImageView) ViewFinder.findChildViewById(view, 2131362163);
                if (reportButton != null) {
                    missingId = 2131362177;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362177);
                    if (linearLayout != null) {
                        missingId = 2131362246;
                        View dividerView = ViewFinder.findChildViewById(view, 2131362246);
                        if (dividerView != null) {
                            missingId = 2131362579;
                            TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131362579);
                            if (firstLabel != null) {
                                missingId = 2131362595;
                                TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131362595);
                                if (secondLabel != null) {
                                    missingId = 2131362604;
                                    TextView thirdLabel = (TextView) ViewFinder.findChildViewById(view, 2131362604);
                                    if (thirdLabel != null) {
                                        missingId = 2131362645;
                                        AppCompatTextView firstValue = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131362645);
                                        if (firstValue != null) {
                                            missingId = 2131362657;
                                            AppCompatTextView secondValue = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131362657);
                                            if (secondValue != null) {
                                                missingId = 2131362699;
                                                TextView fourthLabel = (TextView) ViewFinder.findChildViewById(view, 2131362699);
                                                if (fourthLabel != null) {
                                                    missingId = 2131362700;
                                                    TextView fifthLabel = (TextView) ViewFinder.findChildViewById(view, 2131362700);
                                                    if (fifthLabel != null) {
                                                        missingId = 2131362709;
                                                        AppCompatTextView backView = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                2131362709);
                                                        if (backView != null) {
                                                            missingId = 2131362712;
                                                            AppCompatTextView thirdValue = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                    2131362712);
                                                            if (thirdValue != null) {
                                                                missingId = 2131362714;
                                                                TextView sixthLabel = (TextView) ViewFinder.findChildViewById(view, 2131362714);
                                                                if (sixthLabel != null) {
                                                                    LinearLayout root;
                                                                    // Reached only when every lookup succeeded. The
                                                                    // inflated root must be a LinearLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    binding = new ItemDetailBinding(root = (LinearLayout) view, bottomBinding,
                                                                            shapeableImageView, reportButton, linearLayout, dividerView, firstLabel, secondLabel,
                                                                            thirdLabel, firstValue, secondValue, fourthLabel, fifthLabel, backView,
                                                                            thirdValue, sixthLabel);
                                                                    switch (0) {
                                                                        default:
                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message carries the resource name of
        // missingId, and getResourceName throws Resources.NotFoundException if that id has no
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the report picked in the report dialog (DispatchListener case 20): the picked reason's
     * value and label against this demand's user, as a tutoring-module report (moduleType 1), and
     * shows the server's message.
     */
    public final void reportToService(String value, String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("reporterId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("reportedId", targetUserId);
        params.put("reasonId", value);
        params.put("reason", name);
        params.put("moduleType", "1");
        // The observer is bound to this activity's lifecycle, so the message is shown only when a
        // non-null result arrives while the page is active.
        getMainViewModel().report(params).observe(this, result -> {
            if (result != null) {
                showMessage(String.valueOf(result.msg));
            }
        });
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        // String.valueOf on a missing extra gives the text "null", not a null reference. A launch
        // that bypasses Companion.start therefore sends id "null" rather than crashing.
        studentId = String.valueOf(getIntent().getStringExtra("id"));

        HashMap<String, String> params = new HashMap<>();
        params.put("collectUserId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("id", studentId);

        // The first getValue creates or fetches TeacherModel; requireNonNull stops the load early
        // if none comes back.
        TeacherModel teacherModel = (TeacherModel) teacherViewModel.getValue();
        Objects.requireNonNull(teacherModel);
        // The load result goes to EventDispatcher case 19, delivered only while this activity is
        // at least started.
        LiveDataBuilder.liveDataOf(new TeacherNeedsLoad(teacherModel, params, null)).observe(this, new EventDispatcher(this, 19));
    }

    @Override
    public final void initListeners() {
        // Every registered view routes to onClick, which switches on the view id; an id with no
        // case there is ignored.
        binding.actionText.setOnClickListener(this);
        ((TextView) ((ItemStatsBinding) binding.header).secondText).setOnClickListener(this);
        ((TextView) ((ItemStatsBinding) binding.header).firstText).setOnClickListener(this);

        ((TextView) ((ItemStatsBinding) binding.header).header).setOnClickListener(this);
        ((TextView) ((ItemStatsBinding) binding.header).thirdText).setOnClickListener(this);
        ((ImageView) binding.badge).setOnClickListener(this);
    }

    // ─────────────────────── 点击事件 ───────────────────────

    @Override
    public void onClick(View view) {

        // A null view throws here, before any dispatch happens.
        Intrinsics.checkNotNullParameter(view, "view");

        switch (view.getId()) {


            case R.id.iv_report:


                // Reporting needs a logged-in user; otherwise one-key login starts and this click
                // ends there.
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext);
                    return;
                }
                reportItems.clear();
                // Each reason row supplies the item value at index 0 and the label at index 1, so
                // a row with fewer than two entries would throw.
                String[][] reports = new CityLookup().reportReasons;
                Intrinsics.checkNotNullExpressionValue(reports, "getInstence().reports");
                for (String[] report : reports) {
                    Item item = new Item();
                    item.value = report[0];
                    item.displayName = report[1];
                    reportItems.add(item);
                }
                // A fresh picker is built on each click over the refilled list, and the chosen
                // reason comes back through DispatchListener.
                dialog=new ItemPickerDialog2(mContext, "举报投诉", reportItems, new DispatchListener(this, 20));
                dialog.show();
                break;
            case R.id.tv_share:
                // There is nothing to share until the loaded need has been stored in student.
                if (student == null) {
                    break;
                }
                // The need's signed H5 link, signed as the teacher detail's share signs its own.
                HashMap<String, String> link = new HashMap<>();
                link.put("timestamp", "" + System.currentTimeMillis());
                link.put("id", studentId);
                // A random 8-character value: the first group of a random UUID's text form.
                link.put("onceStr", UUID.randomUUID().toString().substring(0, 8));
                // The signature covers only timestamp, id and onceStr, because apiSign is put into
                // the map after SignUtils.sign returns.
                link.put("apiSign", SignUtils.sign(link));
                StringBuilder shareUrl = new StringBuilder("https://api.tutorhub.example/api/share/h5/needs?");
                // HashMap iteration order is unspecified, so the parameter order can vary, and a
                // "&" follows every pair, including the last (e.g.
                // ...id=42&onceStr=...&apiSign=...&).
                for (String key : link.keySet()) {
                    shareUrl.append(key).append("=").append(link.get(key)).append("&");
                }
                // Passes the course name, then the city and grade joined by " | " (e.g. "<city> |
                // <grade>"), then the link and the student's photo.
                new ServiceDialog(mContext, student.getCourseName(), student.getCityName() + " | " + student.getGradeName(),
                        shareUrl.toString(), student.getUserPhoto()).show();
                break;
            case R.id.tv_tit:


                finish();
                break;
            case R.id.tv_tel_record:
                // Opening the dialing records needs a logged-in user, as the other member actions
                // do.
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext);
                    return;
                }
                Activity context = mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                Intent intent = new Intent(context, DialingRecordActivity.class);
                // Sends from as an int extra with value 1.
                intent.putExtra("from", 1);
                context.startActivity(intent);
                break;
            case R.id.tv_call:

                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext);
                    return;
                }

                // Ignores the tap while requesting is set; the empty type means callStudent sends
                // no confirm parameter.
                if (requesting) return;
                callStudent("");

                break;


            case R.id.tv_collect:
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(mContext);
                    return;
                }


                if (requesting) {
                    return;
                }
                // Set before the request is sent, so a second tap cannot send a duplicate collect.
                requesting = true;

                HashMap<String, String> todayHashMap = new HashMap<>();
                todayHashMap.put("collectUserId", PrefsStore.getInstance().get("user_id", "").toString());
                todayHashMap.put("collectedUserId", targetUserId);

                todayHashMap.put("collectType", "2");
                todayHashMap.put("moduleType", "1");
                // needId ties the collect to this need, alongside the fixed collectType and
                // moduleType values.
                todayHashMap.put("needId", studentId);


                // The collect response goes to ResponseObserver case 14.
                getMainViewModel().userCollectSave(todayHashMap).observe(this, new ResponseObserver(this, 14));
                break;
        }
    }

    // ─────────────────────── 拨打电话 ───────────────────────

    /**
     * 提交拨打请求，校验拨打权限
     *
     * @param type 确认标记，非空时作为 confirm 参数提交
     */
    public final void callStudent(String type) {
        // Set here rather than by callers, so both the button path and CallConfirmListener's
        // resubmission block further call and collect taps.
        requesting = true;

        HashMap<String, String> params = new HashMap<>();
        params.put("callerId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("calledId", targetUserId);
        params.put("type", "2");
        params.put("moduleType", "1");
        params.put("needId", studentId);
        // An empty type (the button path) leaves confirm out; CallConfirmListener passes "1",
        // which is sent as confirm=1.
        if (!TextUtils.isEmpty(type)) {
            params.put("confirm", type);
        }

        // The outcome goes to StudentSourceDetailCallback, which is given the same type string
        // that was submitted.
        getMainViewModel().checkUserRights(params).observe(this, new StudentSourceDetailCallback(this, type, 0));

    }

    // ─────────────────────── 辅助 ───────────────────────

    public final MainViewModel getMainViewModel() {
        // The first call creates or fetches MainViewModel from this activity's store; later calls
        // return the cached instance.
        return (MainViewModel) mainViewModel.getValue();
    }




    /**
     * The view lookup createContentView uses, under the name it calls it by.
     */
    static final class ViewFinder {
        static <T extends View> T findChildViewById(View rootView, int id) {
            // Returns null when no descendant has the id, and createContentView turns that null
            // into its missing-view exception.
            return ViewBindings.findChildViewById(rootView, id);
        }
    }

    /** The starter under the names the companion's dialing records read it by (Companion.start). */
    public static final Launcher LAUNCHER = new Launcher();

    /**
     * A plain delegate to companion.start, so every launch path builds the same intent.
     */
    public static final class Launcher {
        public final void start(Activity context, String studentId) {
            companion.start(context, studentId);
        }
    }

    /**
     * Companion — 便捷启动方法
     */
    public static final class Companion {
        public final void start(Activity context, String studentId) {
            // Launching from an Activity context means no NEW_TASK flag is needed.
            Intent intent = new Intent(context, StudentSourceDetailActivity.class);
            // The id is read back by initData under the same "id" key.
            intent.putExtra("id", studentId);
            context.startActivity(intent);
        }
    }
}

/*
 * Shows and edits a teacher's profile. createContentView inflates the layout into a
 * ProfileBinding, initView titles the screen and registers the result launcher, initListeners
 * routes clicks on fourteen views to onClick, and initData loads the resume for the stored user
 * id. A click does one of three things: it opens an edit screen through activityLauncher, whose
 * results go to BasicInfoResultHandler; it flips the public flag with a guarded request; or it
 * fetches option lists and shows picker dialogs from the cached occupations and teachAges. A video
 * chosen through onActivityResult must be .mp4 and at most 10 MB before MediaListListener gets it.
 */
package cn.com.jw.teacher.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.callback.ResponseObserver;

import cn.com.jw.data.Teacher;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.teacher.parent.TeacherDetailActivity;

import cn.com.jw.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lihang.ShadowLayout;

import app.binding.ProfileBinding;

import app.dialog.ConfirmDialog;
import app.dialog.ItemPickerDialog2;

import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.dialog.LoadingDialog;
import java.util.Collections;


import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import app.permission.PermissionHelper;

import app.teacher.BasicInfoResultHandler;
import app.teacher.InjectedBaseActivity;
import app.teacher.MediaListListener;
import com.luck.picture.lib.entity.LocalMedia;
import app.teacher.TeacherBasicInfoObserver;
import app.teacher.TeacherBasicInfoPermissionListener;

import app.binding.TitleBarBinding;

import app.core.FileUtils;
import app.core.PrefsStore;

/**
 * Overrides the InjectedBaseActivity hooks createContentView, initView, initListeners and
 * initData, and is itself the click listener for its views.
 */
public final class TeacherBasicInfoActivity extends InjectedBaseActivity implements View.OnClickListener {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int CLASS_INIT = 0;

    public static final int defaultIndex = 0;
    /**
     * Assigned only in createContentView. Every read checks for null and throws Kotlin's
     * uninitialized-property exception, so createContentView has to run before initView and
     * initListeners.
     */
    public ProfileBinding binding;
    /** Plays the picked introduction video in the profile's player view (MediaListListener). */
    public com.google.android.exoplayer2.ExoPlayer player;
    /**
     * Creates TeacherModel on the first getValue, using the activity's ViewModelStore, default
     * factory and creation extras, then returns that same instance. getTeacherModel is its only
     * reader.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TeacherModel.class), new ViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Option list for the occupation picker. While it is empty, clicking rlName requests the list
     * instead of showing the picker.
     */
    public final ArrayList occupations = new ArrayList();
    /**
     * Option list for the teaching-age picker. While it is empty, clicking rlAge requests it
     * through loadTeacherAgeByFilter instead of showing the picker.
     */
    public final ArrayList teachAges = new ArrayList();
    /**
     * Registered in initView with BasicInfoResultHandler as its callback. Each edit row launches
     * through it, and each launch asserts it is non-null.
     */
    public ActivityResultLauncher<Intent> activityLauncher;
    /** activityLauncher under the name the experience rows' click listeners read it by. */
    public ActivityResultLauncher<Intent> editLauncher;
    /**
     * Holds the most recently shown picker; each showAgePicker or showOccupationPicker call
     * replaces the reference.
     */
    public ItemPickerDialog2 pickerDialog;
    /**
     * onActivityResult handles a result only when its requestCode equals this value.
     */
    public final int videoRequestCode = 100;
    /**
     * Null until assigned; the tvNameDetail click throws if it is still null.
     */
    public Teacher teacher;
    /**
     * Sent as teachAge by submitTeacherInfo; it stays an empty string until something sets it.
     */
    public String teachAge = "";
    /**
     * Sent as occupation by submitTeacherInfo; it stays an empty string until something sets it.
     */
    public String occupation = "";
    /**
     * Flipped on every imageView click, even while a status request is pending. The value after
     * the flip chooses the publicStatus sent.
     */
    public boolean isPublic;
    /**
     * Set true when a status request is sent. While it is true, imageView clicks only flip
     * isPublic and send nothing.
     */
    public boolean isRequesting;
    public LoadingDialog loadingDialog;

    /**
     * Registers the launcher here because registerForActivityResult must be called before the
     * activity reaches STARTED; registering later throws IllegalStateException.
     */
    @Override
    public final void initView() {
        // Copies the field into a local and null-checks it; every binding access below repeats
        // this pattern.
        ProfileBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding.titleBar.tvTitle).setText("个人资料");
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BasicInfoResultHandler(this));
        // Both fields hold the same launcher object, so a launch under either name delivers its
        // result to BasicInfoResultHandler.
        this.editLauncher = this.activityLauncher;
    }

    /**
     * Inflates the profile layout with no parent and binds its child views by hand, returning the
     * root as the content view. If any required view is absent, control falls through to the end,
     * which reports that view's resource name.
     */
    @Override
    public final View createContentView() {
        View viewInflate = getLayoutInflater().inflate(2131558475, null, false);
        // Holds the ID about to be looked up and advances after each successful lookup, so on
        // failure it is the ID that returned null.
        int id = 2131362151;
        // A presence-only check: this view must exist but is not kept in the binding. The lookups
        // for 2131362175, 2131362176, 2131362265 and 2131362569 work the same way.
        if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362151)) != null) {
            id = 2131362167;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362167);
            if (imageView != null) {
                id = 2131362175;
                if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362175)) != null) {
                    id = 2131362176;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362176)) != null) {
                        id = 2131362177;
                        AppCompatTextView tvNameDetail = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362177);
                        if (tvNameDetail != null) {
                            id = 2131362190;
                            RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362190);
                            if (rlName != null) {
                                id = 2131362204;
                                LinearLayout llOpyPfl = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362204);
                                if (llOpyPfl != null) {
                                    id = 2131362206;
                                    LinearLayout llOccupation = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362206);
                                    if (llOccupation != null) {
                                        id = 2131362207;
                                        LinearLayout llOfs = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362207);
                                        if (llOfs != null) {
                                            id = 2131362220;
                                            LinearLayout llPersonalStyle = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362220);
                                            if (llPersonalStyle != null) {
                                                id = 2131362222;
                                                LinearLayout llServiceObj = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362222);
                                                if (llServiceObj != null) {
                                                    id = 2131362225;
                                                    RelativeLayout rlAge = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362225);
                                                    if (rlAge != null) {
                                                        id = 2131362234;
                                                        RelativeLayout rlNurseRange = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362234);
                                                        if (rlNurseRange != null) {
                                                            id = 2131362237;
                                                            LinearLayout llEdu = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362237);
                                                            if (llEdu != null) {
                                                                id = 2131362265;
                                                                if (((ShadowLayout) ViewBindings.findChildViewById(viewInflate, 2131362265)) != null) {
                                                                    // The title bar is an included layout; it is bound
                                                                    // with TitleBarBinding.bind and passed to
                                                                    // ProfileBinding as titleBar.
                                                                    id = R.id.top;
                                                                    View topView = ViewBindings.findChildViewById(viewInflate, R.id.top);
                                                                    if (topView != null) {
                                                                        TitleBarBinding titleBarBinding = TitleBarBinding.bind(topView);
                                                                        id = 2131362569;
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362569)) != null) {
                                                                            id = 2131362591;
                                                                            TextView tvCompus = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362591);
                                                                            if (tvCompus != null) {
                                                                                id = 2131362616;
                                                                                AppCompatTextView tvEduExp = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362616);
                                                                                if (tvEduExp != null) {
                                                                                    id = 2131362621;
                                                                                    AppCompatTextView tvFeatures = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362621);
                                                                                    if (tvFeatures != null) {
                                                                                        id = 2131362628;
                                                                                        AppCompatTextView tvHighlights = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362628);
                                                                                        if (tvHighlights != null) {
                                                                                            id = 2131362656;
                                                                                            TextView tvPreview = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362656);
                                                                                            if (tvPreview != null) {
                                                                                                id = 2131362676;
                                                                                                TextView tvSave = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362676);
                                                                                                if (tvSave != null) {
                                                                                                    id = 2131362678;
                                                                                                    TextView tvSetting = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362678);
                                                                                                    if (tvSetting != null) {
                                                                                                        id = 2131362693;
                                                                                                        TextView tvSuccessDesc = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362693);
                                                                                                        if (tvSuccessDesc != null) {
                                                                                                            id = 2131362695;
                                                                                                            AppCompatTextView tvSuexp = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362695);
                                                                                                            if (tvSuexp != null) {
                                                                                                                id = 2131362703;
                                                                                                                TextView tvTeachAge = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362703);
                                                                                                                if (tvTeachAge != null) {
                                                                                                                    id = 2131362719;
                                                                                                                    AppCompatTextView tvUploadVideo = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362719);
                                                                                                                    if (tvUploadVideo != null) {
                                                                                                                        id = 2131362723;
                                                                                                                        AppCompatTextView tvWorkExp = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362723);
                                                                                                                        if (tvWorkExp != null) {
                                                                                                                            id = 2131362759;
                                                                                                                            StyledPlayerView videoView = (StyledPlayerView) ViewBindings.findChildViewById(viewInflate, 2131362759);
                                                                                                                            if (videoView != null) {
                                                                                                                                id = 2131362761;
                                                                                                                                LinearLayout videoViewLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362761);
                                                                                                                                if (videoViewLayout != null) {
                                                                                                                                    // The layout's root must be a LinearLayout; any
                                                                                                                                    // other root type throws ClassCastException.
                                                                                                                                    LinearLayout root = (LinearLayout) viewInflate;
                                                                                                                                    // Arguments follow ProfileBinding's constructor
                                                                                                                                    // order. Swapping two views of the same type would
                                                                                                                                    // still compile but would bind the wrong fields.
                                                                                                                                    this.binding = new ProfileBinding(root, imageView, tvNameDetail, rlName, llOpyPfl, llOccupation, llOfs, llPersonalStyle, llServiceObj, rlAge, rlNurseRange, llEdu, titleBarBinding, tvCompus, tvEduExp, tvFeatures, tvHighlights, tvPreview, tvSave, tvSetting, tvSuccessDesc, tvSuexp, tvTeachAge, tvUploadVideo, tvWorkExp, videoView, videoViewLayout);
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
        // Reached only when a lookup returned null. For example, if tvSave is absent, id is still
        // 2131362676 and the exception names that resource.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Makes this activity the click listener for fourteen views. onClick tells them apart by view
     * ID, so a view added here needs a matching case there, or it falls to default and is ignored.
     */
    @Override
    public final void initListeners() {
        ProfileBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding.titleBar.tvTitle).setOnClickListener(this);
        ProfileBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tvNameDetail.setOnClickListener(this);
        ProfileBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.imageView.setOnClickListener(this);
        ProfileBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.tvWorkExp.setOnClickListener(this);
        ProfileBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.tvEduExp.setOnClickListener(this);
        ProfileBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.tvHighlights.setOnClickListener(this);
        ProfileBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.tvSetting.setOnClickListener(this);
        ProfileBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.tvPreview.setOnClickListener(this);
        ProfileBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.tvSuexp.setOnClickListener(this);
        ProfileBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.rlName.setOnClickListener(this);
        ProfileBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.tvFeatures.setOnClickListener(this);
        ProfileBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.rlAge.setOnClickListener(this);
        ProfileBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.llPersonalStyle.setOnClickListener(this);
        ProfileBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.tvUploadVideo.setOnClickListener(this);
    }

    /**
     * Requests the resume for the stored user id and observes it with this activity as lifecycle
     * owner, so delivery stops once the activity is destroyed. TeacherBasicInfoObserver in mode 0
     * handles the reply.
     */
    @Override
    public final void initData() {
        HashMap map = new HashMap();
        // user_id falls back to an empty string when absent and is sent through toString. The same
        // lookup is repeated before every request in this class.
        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        getTeacherModel().loadTeacherResume(map).observe(this, new TeacherBasicInfoObserver(this, 0));
    }

    /** Reloads the resume after an edit screen reports a change (BasicInfoResultHandler). */
    public final void loadTeacherInfo() {
        initData();
    }

    /**
     * Handles only a successful result (-1 is Activity.RESULT_OK) whose code is videoRequestCode;
     * anything else returns after the superclass call. Inside the try, any exception, including
     * one from a null intent or an unresolved path, ends in the same failure toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != -1 || requestCode != this.videoRequestCode) {
            return;
        }
        try {
            Intrinsics.checkNotNull(intent);
            // FileUtils.getPath turns the returned URI into a file path. A null result fails the
            // next check and is caught below.
            String path = FileUtils.getPath(this, intent.getData());
            Intrinsics.checkNotNullExpressionValue(path, "getPath(this, uri)");
            HashMap map = new HashMap();
            map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
            File file = new File(path);
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "fileName");
            // extension after the last dot, without the dot itself
            String strSubstring = name.substring(name.lastIndexOf(".") + 1, name.length());
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // For the name Clip.MP4, lastIndexOf gives 4, the substring is MP4 and the lowercase
            // form mp4 passes. A name with no dot gives -1, so the whole name is compared instead.
            String lowerCase = strSubstring.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // Only the mp4 extension is accepted. Any other extension gets the format toast and
            // nothing further happens.
            if (!Intrinsics.areEqual("mp4", lowerCase)) {
                showToast("请上传.mp4格式的视频文件");
            } else if (10485760 < file.length()) {
                showToast("请选择10M以内的文件");
            } else {
                // An accepted file plays in the profile's player; nothing uploads it.
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                // Collections.singletonList is immutable, so onResult gets a one-item list that it
                // cannot add to or remove from.
                new MediaListListener(this).onResult(Collections.singletonList(media));
            }
        } catch (Exception e) {
            // The stack trace goes to standard error; the user sees only the toast.
            e.printStackTrace();
            showToast("文件选择失败，请重新或选择PC上传");
        }
    }

    /**
     * Dispatches by view ID; the IDs match the lookups in createContentView (for example,
     * 2131362167 is imageView and 2131362190 is rlName). Edit screens open through
     * activityLauncher, so their results reach BasicInfoResultHandler, while preview and settings
     * use plain startActivity.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Rejects a null view with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            // imageView toggles the public status. The flag flips first, then the request maps
            // true to "0" and false to "1": isPublic false becomes true and sends publicStatus 0.
            // ActionDispatcher in mode 21 receives the reply.
            case 2131362167:
                this.isPublic = !this.isPublic;
                if (!this.isRequesting) {
                    this.isRequesting = true;
                    HashMap map = new HashMap();
                    map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                    if (this.isPublic) {
                        map.put("publicStatus", "0");
                    } else {
                        map.put("publicStatus", "1");
                    }
                    getTeacherModel().updateTeacherPublicstatus(map).observe(this, new ActionDispatcher(this, 21));
                    break;
                }
                break;
            case 2131362177:
                // tvNameDetail opens TeacherSelfIntroActivity, prefilled with the current personal
                // profile under "content".
                Intent intent = new Intent(this.mContext, (Class<?>) TeacherSelfIntroActivity.class);
                Teacher teacher = this.teacher;
                if (teacher != null) {
                    intent.putExtra("content", teacher.getPersonalProfile());
                    ActivityResultLauncher<Intent> activityResultLauncher = this.activityLauncher;
                    // Throws if initView has not registered the launcher yet; every launch below
                    // has the same assertion.
                    Intrinsics.checkNotNull(activityResultLauncher);
                    activityResultLauncher.launch(intent);
                    break;
                } else {
                    // A click before teacher is assigned ends here with Kotlin's
                    // uninitialized-property exception, and no editor opens.
                    Intrinsics.throwUninitializedPropertyAccessException("teacher");
                    throw null;
                }
            case 2131362190:
                // rlName: with a cached list, the picker shows at once. With an empty list,
                // loadTeacherType runs with moduleType 1 and noLimitFalg 1,
                // TeacherBasicInfoObserver in mode 1 handles the reply, and no picker appears on
                // this click.
                if (this.occupations.size() != 0) {
                    showOccupationPicker();
                    break;
                } else {
                    HashMap map2 = new HashMap();
                    map2.put("moduleType", "1");
                    map2.put("noLimitFalg", "1");
                    getTeacherModel().loadTeacherType(map2).observe(this, new TeacherBasicInfoObserver(this, 1));
                    break;
                }
            case 2131362220:
                Intent intent2 = new Intent(this.mContext, (Class<?>) PersonalStyleActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher2 = this.activityLauncher;
                Intrinsics.checkNotNull(activityResultLauncher2);
                activityResultLauncher2.launch(intent2);
                break;
            case 2131362225:
                // rlAge works like rlName: the picker shows when teachAges has items; otherwise
                // the list is loaded and CallbackDispatcher in mode 16 handles the reply.
                if (this.teachAges.size() != 0) {
                    showAgePicker();
                    break;
                } else {
                    // singletonMap is immutable, so its single entry is copied into a HashMap for
                    // the request.
                    HashMap filterMap = new HashMap<>(Collections.singletonMap("noLimitFalg", "1"));
                    getTeacherModel().loadTeacherAgeByFilter(filterMap).observe(this, new CallbackDispatcher(this, 16));
                    break;
                }
            // tvEduExp, tvFeatures and tvHighlights each open their editor through the launcher,
            // so BasicInfoResultHandler sees the result.
            case 2131362616:
                Intent intent3 = new Intent(this.mContext, (Class<?>) TeacherEduExpActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher3 = this.activityLauncher;
                Intrinsics.checkNotNull(activityResultLauncher3);
                activityResultLauncher3.launch(intent3);
                break;
            case 2131362621:
                Intent intent4 = new Intent(this.mContext, (Class<?>) TeacherFeaturesActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher4 = this.activityLauncher;
                Intrinsics.checkNotNull(activityResultLauncher4);
                activityResultLauncher4.launch(intent4);
                break;
            case 2131362628:
                Intent intent5 = new Intent(this.mContext, (Class<?>) TeacherHighlightsActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher5 = this.activityLauncher;
                Intrinsics.checkNotNull(activityResultLauncher5);
                activityResultLauncher5.launch(intent5);
                break;
            // tvPreview starts TeacherDetailActivity from mContext with from set to 0 and expects
            // no result back.
            case 2131362656:
                Activity context = this.mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                Intent intent6 = new Intent(context, (Class<?>) TeacherDetailActivity.class);
                intent6.putExtra("from", 0);
                context.startActivity(intent6);
                break;
            // tvSetting opens the settings screen with no result callback.
            case 2131362678:
                startActivity(new Intent(this.mContext, (Class<?>) TeacherSettingActivity.class));
                break;
            // tvSuexp opens SuccessExpActivity through the launcher.
            case 2131362695:
                Intent intent7 = new Intent(this.mContext, (Class<?>) SuccessExpActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher6 = this.activityLauncher;
                Intrinsics.checkNotNull(activityResultLauncher6);
                activityResultLauncher6.launch(intent7);
                break;
            case 2131362709:
                finish();
                break;
            // tvUploadVideo: without READ_EXTERNAL_STORAGE, an explanation dialog comes first, and
            // only its confirm button requests the permission; cancel does nothing. If the
            // permission is already granted, the request is made directly. In both paths
            // TeacherBasicInfoPermissionListener handles the outcome.
            case 2131362719:
                if (!PermissionHelper.isGranted(this.mContext, "android.permission.READ_EXTERNAL_STORAGE")) {
                    new ConfirmDialog(this.mContext, "存储权限使用说明", "用于选取图片上传头像照片", "去授权", "取消", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            TeacherBasicInfoActivity activity = TeacherBasicInfoActivity.this;
                            PermissionHelper permissionHelper = new PermissionHelper(activity);
                            permissionHelper.permission("android.permission.READ_EXTERNAL_STORAGE");
                            permissionHelper.request(new TeacherBasicInfoPermissionListener(activity));
                        }

                        @Override
                        public final void onCancel() {
                        }
                    }).show();
                    return;
                } else {
                    PermissionHelper permissionHelper = new PermissionHelper(this);
                    permissionHelper.permission("android.permission.READ_EXTERNAL_STORAGE");
                    permissionHelper.request(new TeacherBasicInfoPermissionListener(this));
                    break;
                }
            case 2131362723:
                Intent intent8 = new Intent(this.mContext, (Class<?>) TeacherWorkExpActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher7 = this.activityLauncher;
                Intrinsics.checkNotNull(activityResultLauncher7);
                activityResultLauncher7.launch(intent8);
                break;
            // Clicks on any unmatched ID are ignored.
            default:
                return;
        }
    }

    /**
     * Sends the current occupation and teachAge for the stored user, empty strings if no pick has
     * set them. TeacherBasicInfoObserver in mode 2 handles the reply.
     */
    public final void submitTeacherInfo() {
        HashMap map = new HashMap();
        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        map.put("occupation", this.occupation);
        map.put("teachAge", this.teachAge);
        getTeacherModel().updateTeacherResume(map).observe(this, new TeacherBasicInfoObserver(this, 2));
    }

    /**
     * Builds a new picker over teachAges on each call, with ResponseObserver in mode 16 receiving
     * the choice. onClick calls it only after checking that the list is non-empty.
     */
    public final void showAgePicker() {
        ItemPickerDialog2 itemPickerDialog2 = new ItemPickerDialog2(this.mContext, "教龄", this.teachAges, new ResponseObserver(this, 16));
        this.pickerDialog = itemPickerDialog2;
        itemPickerDialog2.show();
    }

    /**
     * Builds a new picker over occupations on each call, with DispatchListener in mode 22
     * receiving the choice. onClick calls it only after checking that the list is non-empty.
     */
    public final void showOccupationPicker() {
        ItemPickerDialog2 itemPickerDialog2 = new ItemPickerDialog2(this.mContext, "您的职业", this.occupations, new DispatchListener(this, 22));
        this.pickerDialog = itemPickerDialog2;
        itemPickerDialog2.show();
    }

    /**
     * The first call creates the model. Later calls return the same instance, which lives in the
     * ViewModelStore and so survives configuration changes.
     */
    public final TeacherModel getTeacherModel() {
        return (TeacherModel) this.viewModel.getValue();
    }
}

/*
 * Drives a form where a parent publishes a new teacher demand or edits an existing one, chosen by
 * the "type" intent extra that is read into mode. The overridden hooks build the binding, register
 * the result launcher, load either course categories or the saved demand, and route the form's
 * controls to onClick. Pickers, the teacher-type screen and network results are handed to listener
 * objects that receive this activity, so the form state lives in public fields those listeners can
 * reach. On submit, onClick checks required fields in a fixed order, then sends them through
 * TeacherModel as a save or an update, guarded by the submitting flag.
 */
package cn.com.jw.teacher.parent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ParentPubDemandBinding;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import app.dialog.AmountPickerDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.ItemPickerDialog2;
import app.dialog.TwoLineDialog;
import app.parentui.ActionClickListener;
import app.parentui.HiltPubDemandActivityBase;
import app.parentui.PubDemandListener;
import app.parentui.PubDemandObserver;
import app.parentui.PubDemandPermissionListener;
import app.parentui.PubDemandRangeListener;
import app.parentui.PubDemandResultCallback;
import app.permission.PermissionHelper;
import app.teacher.async.LoadParentNeedCoroutine;
import app.teacher.async.SaveTutorNeedsCoroutine;
import app.teacher.async.TutorNeedsUpdate;
import app.binding.TitleBarBinding;
import app.util.CommonUtils;

import cn.com.jw.data.Item;
import cn.com.jw.model.MainViewModel;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.teacher.teacher.TeacherTypesActivity;

import cn.com.jw.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.PrefsStore;

/**
 * 家长端：老师需求发布 / 修改。
 */
public final class ParentPubDemandActivity extends HiltPubDemandActivityBase implements View.OnClickListener {
    /** The companion the merged dispatcher classes read (the shrunk build's class-init marker). */
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    /**
     * Entry point for publish mode; Launcher.start always sends type 0.
     */
    public static final Launcher launcher = new Launcher();

    /** 老师类型候选。 */
    public final ArrayList teacherTypeItems = new ArrayList<>();
    /** 学历候选。 */
    public final ArrayList<Item> educationItems = new ArrayList<Item>();

    /** 接收“授课类型”选择页的回填结果。 */
    public ActivityResultLauncher<Intent> registerLauncher;

    /**
     * Assigned only in createContentView. initView, initData, initListeners, onClick and the
     * helpers all dereference it, so createContentView has to have run before any of them.
     */
    public ParentPubDemandBinding binding;
    /**
     * Built from TeacherModel's class, a store provider and the factory and extras providers from
     * this package. ViewModelLazy creates the model on the first getValue and returns the cached
     * instance after that, and the store keeps it across configuration changes such as rotation.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Only wires up providers. None of them reads from the activity until the lazy value is first
     * requested.
     */
    public ParentPubDemandActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    public final TeacherModel getTeacherModel() {
        return (TeacherModel) viewModelLazy.getValue();
    }

    /** 0=发布需求，其他=修改需求。 */
    public int mode;

    /**
     * Set only in edit mode, from the "id" extra, and sent as "id" when loading and updating.
     * String.valueOf turns a missing extra into the text "null" rather than null.
     */
    public String demandId = "";

    /**
     * Sent with cityId on submit and passed with it to the city picker as the current selection;
     * only cityId is validated.
     */
    public String cityName = "";
    public String cityId = "";
    /**
     * Required at submit and checked last, after teacherOccupation. salaryMaximum is sent
     * alongside it without any check.
     */
    public String salaryMinimum = "";
    public String salaryMaximum = "";
    /** 年级 id。 */
    public String gradeId = "";
    /** 托管科目 id。 */
    public String courseId = "";
    /** 0/1/2。 */
    public int teacherSex;
    /**
     * Required at submit, checked after cityId and before salaryMinimum, and sent under the same
     * key.
     */
    public String teacherOccupation = "";
    /**
     * Replaced with a new dialog on every showEducationPicker call.
     */
    public ItemPickerDialog2 educationDialog;
    /**
     * Holds the location-permission explanation dialog from onClick so onDestroy can dismiss it.
     * It stays null if the permission was already granted when the location control was tapped.
     */
    public TwoLineDialog dialog;

    /** 提交锁。 */
    public boolean submitting;
    /**
     * The value last picked in the education picker (PubDemandListener); the request does not
     * send it.
     */
    public String itemValue = "";
    /**
     * Set once the user picks a city in the city dialog (PubDemandObserver).
     */
    public boolean citySelected;
    /**
     * Set once the location permission has been asked for.
     */
    public boolean permissionRequested;

    /**
     * Sets the title, registers the launcher that receives the teacher-type screen's result, and
     * preselects the male gender control.
     */
    @Override
    public final void initView() {
        ((AppCompatTextView) binding.titleBar.tvTitle).setText("\u9700\u6c42");
        // AndroidX throws IllegalStateException if registerForActivityResult is called after the
        // activity reaches STARTED, so this hook has to run during creation. onClick relies on
        // registerLauncher being set here.
        ActivityResultLauncher<Intent> register =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PubDemandResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(register, "registerForActivityResul\u2026}\n            }\n        }");
        registerLauncher = register;
        // teacherSex starts at 0, which onClick pairs with tvGenderMale, so the UI and the field
        // agree before any tap.
        binding.tvGenderMale.setSelected(true);
    }

    /**
     * Inflates the form, looks up each required view and builds binding from them. Any missing
     * view aborts with a NullPointerException naming its resource.
     */
    @Override
    public final View createContentView() {
        // Inflated with no parent and attachToRoot false. The root is cast to LinearLayout further
        // down, so the layout's root element must be one, or a ClassCastException follows.
        View source = getLayoutInflater().inflate(2131558459, null, false);
        // id always holds the ID of the most recent lookup. When any lookup returns null, control
        // falls through the nested ifs to the end with id still naming the view that was missing.
        // For example, if the tvLocation lookup returns null, id keeps the value assigned just
        // before it, and the exception reports that resource.
        int id = 2131362006;
        EditText etDetailedAddress = (EditText) CommonUtils.findViewByIdRecursive(source, id);
        if (etDetailedAddress != null) {
            id = 2131362177;
            RelativeLayout layoutChooseEducation = (RelativeLayout) CommonUtils.findViewByIdRecursive(source, id);
            if (layoutChooseEducation != null) {
                id = 2131362178;
                RelativeLayout layoutChooseCourse = (RelativeLayout) CommonUtils.findViewByIdRecursive(source, id);
                if (layoutChooseCourse != null) {
                    id = 2131362190;
                    LinearLayout layoutTeacherTypes = (LinearLayout) CommonUtils.findViewByIdRecursive(source, id);
                    if (layoutTeacherTypes != null) {
                        id = 2131362215;
                        LinearLayout layoutChooseSalary = (LinearLayout) CommonUtils.findViewByIdRecursive(source, id);
                        if (layoutChooseSalary != null) {
                            id = R.id.top;
                            View titleBarView = CommonUtils.findViewByIdRecursive(source, id);
                            if (titleBarView != null) {
                                // Wraps the included title bar; initView and initListeners reach
                                // it as binding.titleBar.
                                TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                                id = 2131362562;
                                // These three TextViews are only checked for presence. A missing
                                // one still aborts inflation, but none of them is stored in the
                                // binding.
                                if ((TextView) CommonUtils.findViewByIdRecursive(source, id) != null) {
                                    id = 2131362563;
                                    if ((TextView) CommonUtils.findViewByIdRecursive(source, id) != null) {
                                        id = 2131362564;
                                        if ((TextView) CommonUtils.findViewByIdRecursive(source, id) != null) {
                                            id = 2131362595;
                                            TextView tvDemandArea = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                            if (tvDemandArea != null) {
                                                id = 2131362635;
                                                TextView tvLocation = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                                if (tvLocation != null) {
                                                    id = 2131362662;
                                                    TextView tvDemandSalary = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                                    if (tvDemandSalary != null) {
                                                        id = 2131362670;
                                                        AppCompatTextView tvGender = (AppCompatTextView) CommonUtils.findViewByIdRecursive(source, id);
                                                        if (tvGender != null) {
                                                            id = 2131362671;
                                                            AppCompatTextView tvTeacherIdentity = (AppCompatTextView) CommonUtils.findViewByIdRecursive(source, id);
                                                            if (tvTeacherIdentity != null) {
                                                                id = 2131362672;
                                                                TextView tvSubmit = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                                                if (tvSubmit != null) {
                                                                    id = 2131362680;
                                                                    TextView tvGenderMale = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                                                    if (tvGenderMale != null) {
                                                                        id = 2131362681;
                                                                        TextView tvGenderSecrecy = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                                                        if (tvGenderSecrecy != null) {
                                                                            id = 2131362682;
                                                                            TextView tvGenderFemale = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                                                            if (tvGenderFemale != null) {
                                                                                id = 2131362716;
                                                                                TextView tvRecruitmentStatus = (TextView) CommonUtils.findViewByIdRecursive(source, id);
                                                                                if (tvRecruitmentStatus != null) {
                                                                                    LinearLayout root = (LinearLayout) source;
                                                                                    // Built only once every required view has been
                                                                                    // found.
                                                                                    binding = new ParentPubDemandBinding(
                                                                                            root,
                                                                                            etDetailedAddress,
                                                                                            layoutChooseEducation,
                                                                                            layoutChooseCourse,
                                                                                            layoutTeacherTypes,
                                                                                            layoutChooseSalary,
                                                                                            titleBarBinding,
                                                                                            tvDemandArea,
                                                                                            tvLocation,
                                                                                            tvDemandSalary,
                                                                                            tvGender,
                                                                                            tvTeacherIdentity,
                                                                                            tvSubmit,
                                                                                            tvGenderMale,
                                                                                            tvGenderSecrecy,
                                                                                            tvGenderFemale,
                                                                                            tvRecruitmentStatus
                                                                                    );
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
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name, and it throws Resources.NotFoundException instead if the ID has no entry.
        String missingId = source.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Picks the mode from the "type" extra, which defaults to 0 (publish) when absent.
     */
    @Override
    public final void initData() {
        int intExtra = getIntent().getIntExtra("type", 0);
        mode = intExtra;
        // Publish mode only needs course categories, since there is no saved demand to fetch.
        if (intExtra == 0) { // 发布
            binding.tvSubmit.setText("\u7acb\u5373\u53d1\u5e03");
            loadCourseCategories();
            return;
        }
        binding.tvSubmit.setText("\u4fee\u6539\u53d1\u5e03");
        // Edit mode loads the saved demand by user and id, observed by a PubDemandObserver, the
        // same listener type the city picker uses. Course categories are not requested on this
        // path.
        demandId = String.valueOf(getIntent().getStringExtra("id"));
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("id", demandId);
        TeacherModel model = getTeacherModel();
        Objects.requireNonNull(model);
        LiveDataBuilder.liveDataOf(new LoadParentNeedCoroutine(model, params, null)).observe(this, new PubDemandObserver(this));
    }

    /**
     * Registers this activity as the click listener for the form controls. The teacher-type chips
     * are not listed here because renderTeacherTypes gives each chip its own ActionClickListener.
     */
    @Override
    public final void initListeners() {
        binding.layoutChooseEducation.setOnClickListener(this);
        ((AppCompatTextView) binding.titleBar.tvTitle).setOnClickListener(this);
        binding.layoutChooseCourse.setOnClickListener(this);
        binding.tvDemandArea.setOnClickListener(this);
        binding.tvGenderMale.setOnClickListener(this);
        binding.tvGenderFemale.setOnClickListener(this);
        binding.tvGenderSecrecy.setOnClickListener(this);
        binding.layoutChooseSalary.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    /**
     * The cases switch on view IDs matching those bound in createContentView.
     */
    @Override
    public void onClick(View targetView) {
        Intrinsics.checkNotNullParameter(targetView, "view");
        switch (targetView.getId()) {
            // When no education options are held yet, this fetches them with empty params and
            // hands the result to an EventDispatcher instead of opening the picker. Once the list
            // is non-empty, a tap opens the picker directly.
            case 2131362177:
                if (educationItems.size() == 0) {
                    HashMap<String, String> params = new HashMap<>();
                    getTeacherModel().loadTeacherGrade(params).observe(this, new EventDispatcher(this, 15));
                    return;
                }
                showEducationPicker();
                return;
            case 2131362178: {
                // Sends the current courseId as upCourseCategory along with tag 0. The result
                // comes back through the PubDemandResultCallback registered in initView.
                Intent launchIntent = new Intent(context, TeacherTypesActivity.class);
                launchIntent.putExtra("tag", 0);
                launchIntent.putExtra("upCourseCategory", courseId);
                ActivityResultLauncher<Intent> registerLauncherCopy = registerLauncher;
                // This is null only if initView has not run. The Kotlin helper then throws
                // UninitializedPropertyAccessException naming register, so the throw null is never
                // reached.
                if (registerLauncherCopy == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("register");
                    throw null;
                }
                registerLauncherCopy.launch(launchIntent);
                return;
            }
            case 2131362215:
                // The same listener type also observes the save response further down, so changes
                // to PubDemandRangeListener affect both the amount picker and the save.
                new AmountPickerDialog(context, new PubDemandRangeListener(this)).show();
                return;
            case 2131362595:
                // Opens the picker on the current cityName and cityId, and the choice returns to a
                // PubDemandObserver.
                new CityPickerDialog2(context, cityName, cityId, new PubDemandObserver(this), 1, 1).show();
                return;
            case 2131362635: {
                // The explanation dialog appears only when fine location is not yet granted. The
                // permission request below runs either way, and permissionRequested is set even
                // when no prompt is needed.
                if (!PermissionHelper.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")) {
                    TwoLineDialog geoDialog = new TwoLineDialog(context, "\u4f4d\u7f6e\u6743\u9650\u4f7f\u7528\u8bf4\u660e", "获取您的位置信息，是为了向您提供便捷的填写服务");
                    dialog = geoDialog;
                    geoDialog.show();
                }
                permissionRequested = true;
                PermissionHelper permissionHelper = new PermissionHelper(this);
                permissionHelper.permission("android.permission.ACCESS_FINE_LOCATION");
                permissionHelper.request(new PubDemandPermissionListener(this));
                return;
            }
            case 2131362672: {
                // Acts as a submission lock: once a request has been sent, further taps return
                // here while submitting stays true.
                if (submitting) {
                    return;
                }
                // Checks stop at the first empty field, so one tap shows only one toast. The order
                // is gradeId, courseId, cityId, teacherOccupation, then salaryMinimum. For
                // example, with gradeId and courseId set but cityId empty, only the area message
                // appears.
                boolean validField = true;
                if (TextUtils.isEmpty(gradeId)) {
                    showToast("年级不能为空");
                    validField = false;
                } else if (TextUtils.isEmpty(courseId)) {
                    showToast("托管科目不能为空");
                    validField = false;
                } else if (TextUtils.isEmpty(cityId)) {
                    showToast("所在地区不能为空");
                    validField = false;
                } else if (TextUtils.isEmpty(teacherOccupation)) {
                    showToast("老师身份不能为空");
                    validField = false;
                } else if (TextUtils.isEmpty(salaryMinimum)) {
                    showToast("时薪不能为空");
                    validField = false;
                }
                if (!validField) {
                    return;
                }
                // Mode 0 saves a new demand, and any other mode updates demandId. The two
                // parameter maps differ only by the extra id entry, and their responses go to
                // different listeners.
                if (mode == 0) {
                    // Set before the request starts, so a second tap cannot send a duplicate save.
                    submitting = true;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                    params.put("gradeId", gradeId);
                    params.put("courseId", courseId);
                    params.put("teacherSex", String.valueOf(teacherSex));
                    params.put("teacherOccupation", teacherOccupation);
                    params.put("cityId", cityId);
                    params.put("cityName", cityName);
                    // The address is read from the text field at submit time rather than held in a
                    // field, and it is never validated.
                    params.put("detailedAddress", binding.etDetailedAddress.getText().toString());
                    params.put("salaryMaximum", salaryMaximum);
                    params.put("salaryMinimum", salaryMinimum);
                    TeacherModel submitModel = getTeacherModel();
                    Objects.requireNonNull(submitModel);
                    LiveDataBuilder.liveDataOf(new SaveTutorNeedsCoroutine(
                            submitModel, params, null)).observe(this, new PubDemandRangeListener(this));
                } else {
                    submitting = true;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                    params.put("id", demandId);
                    params.put("gradeId", gradeId);
                    params.put("courseId", courseId);
                    params.put("teacherSex", String.valueOf(teacherSex));
                    params.put("teacherOccupation", teacherOccupation);
                    params.put("cityId", cityId);
                    params.put("cityName", cityName);
                    params.put("detailedAddress", binding.etDetailedAddress.getText().toString());
                    params.put("salaryMaximum", salaryMaximum);
                    params.put("salaryMinimum", salaryMinimum);
                    TeacherModel submitModel = getTeacherModel();
                    Objects.requireNonNull(submitModel);
                    // Update responses go to a PubDemandListener, the same listener type the
                    // education picker uses.
                    LiveDataBuilder.liveDataOf(new TutorNeedsUpdate(submitModel, params, null))
                            .observe(this, new PubDemandListener(this));
                }
                return;
            }
            // Each gender tap sets teacherSex, clears all three controls and reselects one, so
            // exactly one stays selected: 0 for male, 1 for secrecy, 2 for female.
            case 2131362680:
                teacherSex = 0;
                clearGenderSelection();
                binding.tvGenderMale.setSelected(true);
                return;
            case 2131362681:
                teacherSex = 1;
                clearGenderSelection();
                binding.tvGenderSecrecy.setSelected(true);
                return;
            case 2131362682:
                teacherSex = 2;
                clearGenderSelection();
                binding.tvGenderFemale.setSelected(true);
                return;
            // goBack runs for this ID.
            case 2131362709:
                goBack();
                return;
            // Any other ID is ignored.
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Deselects all three gender controls; each caller selects one right after.
     */
    public final void clearGenderSelection() {
        binding.tvGenderMale.setSelected(false);
        binding.tvGenderFemale.setSelected(false);
        binding.tvGenderSecrecy.setSelected(false);
    }

    /**
     * Rebuilds the chip row from teacherTypeItems. Existing chips are removed first, so repeated
     * calls never stack duplicates. Each chip shows displayName, reflects isSelect, and gets an
     * ActionClickListener bound to its Item.
     */
    public final void renderTeacherTypes() {
        binding.layoutTeacherTypes.removeAllViews();
        Iterator itemIt = teacherTypeItems.iterator();
        while (itemIt.hasNext()) {
            Item type = (Item) itemIt.next();
            // Inflating with a null root drops the layout params of the chip's root element, so
            // addView applies the container's default params.
            View chip = LayoutInflater.from(context).inflate(2131558569, null);
            TextView chipTv = (TextView) chip.findViewById(2131362712);
            chipTv.setText(type.displayName);
            chipTv.setSelected(type.isSelect);
            chipTv.setOnClickListener(new ActionClickListener(type, this, 0));
            binding.layoutTeacherTypes.addView(chip);
        }
    }

    /**
     * Requests teacher types with moduleType and noLimitFalg both set to "1", and the result goes
     * to a DispatchListener.
     */
    public final void loadCourseCategories() {
        HashMap<String, String> params = new HashMap<>();
        params.put("moduleType", "1");
        params.put("noLimitFalg", "1");
        getTeacherModel().loadTeacherType(params).observe(this, new DispatchListener(this, 16));
    }

    /**
     * Builds a new picker over educationItems on each call, and picks are delivered to a
     * PubDemandListener.
     */
    public final void showEducationPicker() {
        educationDialog = new ItemPickerDialog2(context, "学历", educationItems, new PubDemandListener(this));
        educationDialog.show();
    }

    /** 以“发布需求”模式打开本页。 */
    public static final class Launcher {
        /**
         * Always opens in publish mode. Edit mode needs a caller that sends a non-zero type and an
         * id extra.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, ParentPubDemandActivity.class);
            intent.putExtra("type", 0);
            context.startActivity(intent);
        }
    }
}

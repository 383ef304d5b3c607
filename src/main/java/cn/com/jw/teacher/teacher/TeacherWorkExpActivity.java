/*
 * Shows a form for one teacher work-experience entry, which either adds a new entry or edits and
 * deletes an existing one, depending on the "from" intent extra read in initData. Each server
 * operation builds a string map holding the stored user id, hands it to a coroutine on the lazily
 * created TeacherModel, and observes the resulting LiveData with a handler bound to this activity.
 * Text watchers on the three text fields set the inherited changed flag, and the submitting flag
 * blocks a second save or delete once one has started. Start time, end time and job type are held
 * in fields rather than views, so save validation reads those fields.
 */
package cn.com.jw.teacher.teacher;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.binding.EditFormBinding;
import app.callback.ActionDispatcher;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.dialog.ConfirmDialog;
import app.dialog.DatePickerDialog2;
import app.teacher.ActivityResultHandler;
import app.teacher.TeacherWorkExpActivityBase;
import app.teacher.TeacherWorkExpObserver;
import app.teacher.async.DeleteTeacherWorkExpCoroutine;
import app.teacher.async.LoadTeacherWorkExpCoroutine;
import app.teacher.async.SaveTeacherWorkExpCoroutine;

import cn.com.jw.R;
import cn.com.jw.data.Work;
import cn.com.jw.model.teacher.TeacherModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.Objects;
import app.core.PrefsStore;

public final class TeacherWorkExpActivity extends TeacherWorkExpActivityBase implements View.OnClickListener {
    /**
     * Mode used when the intent carries no "from" extra; every value other than 1 is treated as
     * adding a new entry, since only mode == 1 is ever tested.
     */
    public static final int DEFAULT_MODE;
    public ConfirmDialog confirmDialog;
    public DatePickerDialog2 pickerDialog;
    public EditFormBinding binding;
    /**
     * Nothing in this class assigns it; the text watchers compare its company name, job title and
     * content against the fields.
     */
    public Work work;
    /**
     * Start and end dates begin as empty strings, so save is refused with the start/end toast
     * until both have been assigned.
     */
    public String endTime;
    /**
     * Null until initView registers it; the type click asserts it is non-null before launching.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    public String startTime;
    /**
     * Id of the edited entry; it stays empty in add mode, is sent with save only in edit mode, and
     * is always sent with delete.
     */
    public String workId;
    public final ViewModelLazy viewModel;
    public int mode;
    public String jobTypeName;
    /**
     * Selected job type code and its display name, both empty until a type is chosen; an empty
     * jobType fails save validation with the type toast.
     */
    public String jobType;
    /**
     * Set when a save or delete request starts; while true, the delete and save clicks return at
     * once. Nothing in this class sets it back to false.
     */
    public boolean submitting;

    static {
        DEFAULT_MODE = 0;
    }

    public TeacherWorkExpActivity() {
        super();
        this.startTime = "";
        this.endTime = "";
        this.workId = "";
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // ViewModelLazy builds the TeacherModel only on the first getValue call and then returns
        // the same instance, kept in the store supplied by the second argument; the factory is
        // this activity's default one, obtained through DefaultFactoryProvider.
        this.viewModel = new
                ViewModelLazy((Reflection.getOrCreateKotlinClass(TeacherModel.class)),
                new ViewModelStoreProvider(this), factoryProvider, new
                CreationExtrasProvider(this));
        this.jobType = "";
        this.jobTypeName = "";
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) binding.topBar.titleText).setText("工作经历");
        StartActivityForResult resultContract = new StartActivityForResult();
        // Under the AndroidX result API this registration has to run before the activity reaches
        // STARTED, so it happens during view setup and not at click time.
        resultLauncher = registerForActivityResult(resultContract, new
                ActivityResultHandler(this, 2));
    }

    @Override
    public final View createContentView() {
        // The binding must be inflated here before initView, initData or initListeners touch any of
        // its views.
        this.binding = EditFormBinding.inflate(getLayoutInflater());
        LinearLayout linearLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout,"binding.root");
        return linearLayout;
    }

    @Override
    public final void initData() {
        // A missing extra gives DEFAULT_MODE, which means adding.
        mode = getIntent().getIntExtra("from",DEFAULT_MODE);
        // mode 1: editing an existing entry, so load it first
        if (mode == 1) {
            // hintView is made visible only in edit mode.
            binding.hintView.setVisibility(View.VISIBLE);
            // String.valueOf turns a missing id extra into the text "null", so workId is never
            // null here even when no id was passed.
            workId = String.valueOf(getIntent().getStringExtra("id"));
            HashMap<String, String> map = new HashMap<>();

            map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
            map.put("id", workId);
            TeacherModel model = getViewModel();
            // requireNonNull throws NullPointerException if the lookup returned null, before any
            // request is made.
            Objects.requireNonNull(model);

            // With this activity as lifecycle owner, updates reach TeacherWorkExpObserver only
            // while the activity is at least started, and the observer is removed when the
            // activity is destroyed.
            LiveDataBuilder.liveDataOf(new
                    LoadTeacherWorkExpCoroutine(model,map,null)).observe(this,new
                    TeacherWorkExpObserver(this,0));
        }
    }

    @Override
    public final void initListeners() {
        // Every click target routes to onClick, which dispatches on the view id.
        binding.topBar.titleText.setOnClickListener((View.OnClickListener)this);
        binding.panel.setOnClickListener((View.OnClickListener)this);
        binding.titleView.setOnClickListener((View.OnClickListener)this);
        binding.valueView.setOnClickListener((View.OnClickListener)this);
        binding.priceView.setOnClickListener((View.OnClickListener)this);
        binding.hintView.setOnClickListener((View.OnClickListener)this);
        ((EditText) binding.countView).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // In edit mode, changed is set only when the company name differs from the loaded
                // one; in add mode, any non-empty text sets it. It is never cleared here, so
                // typing "AB" over a loaded "A" and then going back to "A" leaves it true.
                if (mode == 1) {
                    // Nothing is compared until the load has filled work.
                    if (work != null && !(work.getCompanyName().equals(((EditText) binding.countView).getText().toString()))) {
                        changed = true;
                    }
                } else if (!TextUtils.isEmpty(((EditText) binding.countView).getText())) {
                    changed = true;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ((EditText) binding.subtitleView).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Same rule as the company-name watcher, applied to the job title.
                if (mode == 1) {
                    if (work != null && !(work.getJobTitle().equals(((EditText) binding.subtitleView).getText().toString()))) {
                        changed = true;
                    }
                } else if (!TextUtils.isEmpty(((EditText) binding.subtitleView).getText())) {
                    changed = true;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Same rule, applied to the work content.
                if (mode == 1) {
                    if (work != null && !(work.getContent().equals(binding.inputField.getText().toString()))) {
                        changed = true;
                    }
                } else if (!TextUtils.isEmpty(binding.inputField.getText())) {
                    changed = true;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch(view.getId()) {
            case R.id.tv_delete:
                // A save or delete already in progress turns the click into a no-op.
                if (submitting) {
                    return;
                }

                // The dialog is kept in a field so its listener can dismiss it and onDestroy can
                // dismiss it if it is still open.
                confirmDialog = new ConfirmDialog(context, "温馨提示", "是否确认删除当前工作经历", "确定", "取消",
                        new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                confirmDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                // submitting is raised before the request so later clicks are
                                // ignored; the map carries only the user id and workId.
                                submitting = true;
                                HashMap<String, String> map = new HashMap<>();
                                map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                                map.put("id", workId);
                                TeacherModel model = getViewModel();
                                Objects.requireNonNull(model);

                                LiveDataBuilder.liveDataOf(new DeleteTeacherWorkExpCoroutine(model,map,null)).observe(TeacherWorkExpActivity.this,new ActionDispatcher(TeacherWorkExpActivity.this,28));
                                confirmDialog.dismiss();
                            }
                        });
                confirmDialog.show();
                break;

            case R.id.tv_save:
                if (submitting) {
                    return;
                } else {
                    // The checks run in a fixed order and stop at the first failure, so only one
                    // toast appears: with an empty company name and an empty job type, only the
                    // company-name toast is shown.
                    boolean valid = true;
                    if (TextUtils.isEmpty(((EditText) binding.countView).getText())) {
                        showToast("单位名称不能为空");
                        valid = false;
                    } else if (TextUtils.isEmpty(this.jobType)) {
                        showToast("类型不能为空");
                        valid = false;
                    } else if (TextUtils.isEmpty(((EditText) binding.subtitleView).getText())) {
                        showToast("职位名称不能为空");
                        valid = false;
                    } else if (TextUtils.isEmpty(binding.inputField.getText())) {
                        showToast("工作内容不能为空");
                        valid = false;
                    } else if ((TextUtils.isEmpty(this.startTime)) || (TextUtils.isEmpty(this.endTime))) {
                        showToast("起止时间不能为空");
                        valid = false;
                    }

                    if (valid) {
                        submitting = true;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                        map.put("companyName", ((EditText) binding.countView).getText().toString());
                        map.put("jobType", jobType);
                        map.put("jobTypeName", jobTypeName);
                        map.put("jobTitle", ((EditText) binding.subtitleView).getText().toString());
                        map.put("startTime", startTime);
                        map.put("endTime", endTime);
                        map.put("content", binding.inputField.getText().toString());
                        // Only edit mode adds the id, so the same save coroutine gets the add
                        // request without an id and the edit request with one.
                        if (mode == 1) {
                            map.put("id", workId);
                        }
                        TeacherModel model = getViewModel();
                        Objects.requireNonNull(model);

                        LiveDataBuilder.liveDataOf(new SaveTeacherWorkExpCoroutine(model,map,null)).observe(this,new TeacherWorkExpObserver(this,1));
                    }
                }
                break;

            case R.id.tv_end_date:
                // Both pickers receive the current start and end so the dialog can show the
                // existing range; the last argument differs between the end (1) and start (0)
                // picker.
                pickerDialog = new DatePickerDialog2(context, startTime, endTime, new
                        EventDispatcher(TeacherWorkExpActivity.this,28), 1);
                pickerDialog.show();
                break;

            case R.id.tv_start_date:
                pickerDialog = new DatePickerDialog2(context, startTime, endTime, new
                        DispatchListener(TeacherWorkExpActivity.this,28), 0);
                pickerDialog.show();
                break;

            case R.id.lay_type:
                // The current jobType goes as upCourseCategory with from set to 1, and the result
                // is delivered to the ActivityResultHandler registered in initView.
                Intent intent = new Intent(context, TeacherTypesActivity.class);
                intent.putExtra("upCourseCategory", this.jobType);
                intent.putExtra("from", 1);
                ActivityResultLauncher<Intent> launcher = this.resultLauncher;
                // Throws if initView has not yet registered the launcher.
                Intrinsics.checkNotNull(launcher);

                launcher.launch(intent);
                break;

            case R.id.tv_tit:
                // Tapping the title runs the inherited back handling.
                handleBack();
                break;

            default:
                // Clicks on any other view id are ignored.
                return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any dialog still open is dismissed and its field cleared, so no dialog outlives the
        // activity.
        if (Objects.nonNull(confirmDialog)) {
            Intrinsics.checkNotNull(confirmDialog);

            confirmDialog.dismiss();
            confirmDialog = null;
        }

        if (Objects.nonNull(pickerDialog)) {
            Intrinsics.checkNotNull(pickerDialog);
            pickerDialog.dismiss();
            pickerDialog = null;
        }

    }

    /**
     * The first call creates the TeacherModel through the ViewModelLazy, and later calls return
     * that same instance.
     */
    public final TeacherModel getViewModel() {
        return (TeacherModel) viewModel.getValue();
    }
}

/*
 * Lets the user add a work-experience entry or, when the intent's "from" extra is 1, load, edit
 * and delete an existing entry by its "id". The form state is split between three edit texts and
 * the string fields jobType, jobTypeName, startTime and endTime, which pickers fill in. All of
 * these start empty, so the save validation can test them with TextUtils.isEmpty. A single onClick
 * dispatches every tappable view by its id: the job-type picker, two date-picker entries, delete,
 * save and back. Requests go through the lazy NursingModel, observer objects bound to this
 * activity handle their LiveData results, and submitting stops a second save or delete from being
 * sent.
 */
package cn.com.jw.nursing.companion;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.callback.CallbackDispatcher;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import app.callback.ResponseObserver;
import app.companion.HiltDelegatingActivity;
import app.companion.WorkExpObserver;
import app.companion.WorkExpPickerListener;
import app.binding.EditFormBinding;
import app.dialog.ConfirmDialog;
import app.dialog.DatePickerDialog2;
import app.dialog.ItemPickerDialog2;
import app.nursing.DeleteCompanionWorkExpCoroutine;
import app.nursing.LoadCompanionWorkExpContinuation;
import app.nursing.SaveCompanionWorkExp;
import app.text.StringUtils;

import cn.com.jw.data.Item;
import cn.com.jw.data.Work;
import cn.com.jw.model.nursing.NursingModel;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;

public final class WorkExpActivity extends HiltDelegatingActivity implements View.OnClickListener {

    public final ViewModelLazy viewModel;
    /**
     * 1 means editing an existing entry; getIntExtra's default 0 means a new one.
     */
    public int from;
    public EditFormBinding binding;
    public String workId;
    /**
     * The edit-mode text watchers compare against this entry and skip the comparison while it is
     * null.
     */
    public Work work;
    public String jobType;
    public String jobTypeName;
    public String startTime;
    public String endTime;
    /**
     * Set just before a save or delete request is sent; while it is true, the save and delete
     * clicks return at once.
     */
    public boolean submitting;
    /** Set once the user has picked the period (CallbackDispatcher 9). */
    public boolean timeChanged;
    /** Set when a picker changes the job type or period (WorkExpPickerListener). */
    public boolean modified;
    /** Set when the company, job or description text differs from what was loaded. */
    public boolean changed;
    /** Read by the delete observer (ResponseObserver 8); it carries no state. */
    public static final int CLASS_INIT = 0;
    /**
     * Starts empty; tapping the type picker while it is empty triggers a load instead of opening
     * the picker.
     */
    public final ArrayList<Item> jobTypes;
    public DatePickerDialog2 timeDialog;
    public ItemPickerDialog2 jobTypeDialog;
    public ConfirmDialog deleteDialog;

    @Override
    public final View createContentView() {
        binding = EditFormBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initData() {
        from = getIntent().getIntExtra("from", 0);
        // Only edit mode shows the hint view and fetches the entry; String.valueOf turns a missing
        // "id" extra into the text "null" instead of a null reference.
        if (from == 1) {
            binding.hintView.setVisibility(View.VISIBLE);
            workId = String.valueOf(getIntent().getStringExtra("id"));
            HashMap<String, String> params = new HashMap<>();
            app.util.FormUtils.putPref("user_id", "", params, "userId");
            params.put("id", workId);
            NursingModel viewModel = getViewModel();
            // The load runs as a coroutine wrapped in LiveData, and WorkExpObserver with code 0
            // receives its result for this activity's lifecycle.
            LiveDataBuilder.liveDataOf(new LoadCompanionWorkExpContinuation(viewModel, params, null))
                    .observe(this, new WorkExpObserver(this, 0));
        }
    }

    @Override
    public final void initListeners() {
        binding.topBar.titleView.setOnClickListener(this);
        binding.panel.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);
        binding.priceView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.valueView.setOnClickListener(this);

        binding.companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In edit mode, changed is set only once the text differs from the loaded entry;
                // nothing is compared until the load has filled work.
                if (from == 1) {
                    // Example: loaded company "A", user types "AB", the texts differ and changed
                    // becomes true; nothing here sets it back to false, even if the user types "A"
                    // again.
                    if (work != null && !work.getCompanyName().equals(binding.companyEdit.getText().toString())) {
                        changed = true;
                    }
                } else if (!app.util.FormUtils.isBlank(binding.companyEdit)) {
                    changed = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.jobTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (from == 1) {
                    if (work != null && !work.getJobTitle().equals(binding.jobTitleEdit.getText().toString())) {
                        changed = true;
                    }
                } else if (!app.util.FormUtils.isBlank(binding.jobTitleEdit)) {
                    changed = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (from == 1) {
                    if (work != null && !work.getContent().equals(binding.inputField.getText().toString())) {
                        changed = true;
                    }
                } else if (!app.util.FormUtils.isBlank(binding.inputField)) {
                    changed = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362232: {
                // With no types cached, request them with "noLimitFalg" set to "1" and pass the
                // result to EventDispatcher code 10; this click returns without opening the
                // picker.
                if (jobTypes.size() == 0) {
                    HashMap<String, String> params = StringUtils.hashMapOf("noLimitFalg", "1");
                    getViewModel().loadCompanionType(params)
                            .observe(this, new EventDispatcher(this, 10));
                    return;
                }
                showJobTypePicker();
                return;
            }
            case 2131362606: {
                if (submitting) {
                    return;
                }
                deleteDialog = new ConfirmDialog(context, "温馨提示", "是否确认删除当前工作经历", "确定", "取消",
                        new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Dialog dialog = deleteDialog;
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                // Marked before the request is built, so a second tap on delete
                                // returns early.
                                submitting = true;
                                HashMap<String, String> params = new HashMap<>();
                                app.util.FormUtils.putPref("user_id", "", params, "userId");
                                params.put("id", workId);
                                NursingModel viewModel = getViewModel();
                                LiveDataBuilder.liveDataOf(new DeleteCompanionWorkExpCoroutine(viewModel, params, null))
                                        .observe(WorkExpActivity.this, new ResponseObserver(WorkExpActivity.this, 8));
                                Dialog dialog = deleteDialog;
                                dialog.dismiss();
                            }
                        });
                deleteDialog.show();
                break;
            }
            case 2131362619: {
                // Both date pickers get the current startTime and endTime so they open on existing
                // values; this one reports through CallbackDispatcher code 9, which sets
                // timeChanged according to that field's note.
                timeDialog = new DatePickerDialog2(context, startTime, endTime, new CallbackDispatcher(this, 9), 1);
                timeDialog.show();
                break;
            }
            case 2131362672: {
                // Checks run in a fixed order and only the first failure is shown, e.g. a blank
                // company plus an empty type shows only the company message.
                boolean isValid = false;
                if (submitting) {
                    return;
                }
                if (app.util.FormUtils.isBlank(binding.companyEdit)) {
                    showMessage("单位名称不能为空");
                } else if (TextUtils.isEmpty(jobType)) {
                    showMessage("类型不能为空");
                } else if (app.util.FormUtils.isBlank(binding.jobTitleEdit)) {
                    showMessage("职位名称不能为空");
                } else if (app.util.FormUtils.isBlank(binding.inputField)) {
                    showMessage("工作内容不能为空");
                } else if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    showMessage("起止时间不能为空");
                } else {
                    isValid = true;
                }
                if (isValid) {
                    // Set before the request so that repeated taps on save return early.
                    submitting = true;
                    HashMap<String, String> params = new HashMap<>();
                    app.util.FormUtils.putPref("user_id", "", params, "userId");
                    params.put("companyName", binding.companyEdit.getText().toString());
                    params.put("jobType", jobType);
                    params.put("jobTypeName", jobTypeName);
                    params.put("jobTitle", binding.jobTitleEdit.getText().toString());
                    params.put("startTime", startTime);
                    params.put("endTime", endTime);
                    params.put("content", binding.inputField.getText().toString());
                    // Only edit mode adds "id"; a request for a new entry carries no "id" key.
                    if (from == 1) {
                        params.put("id", workId);
                    }
                    NursingModel viewModel = getViewModel();
                    LiveDataBuilder.liveDataOf(new SaveCompanionWorkExp(viewModel, params, null))
                            .observe(this, new WorkExpObserver(this, 1));
                }
                break;
            }
            case 2131362687: {
                // Same period picker but reporting through WorkExpPickerListener, which sets
                // modified according to that field's note.
                timeDialog = new DatePickerDialog2(context, startTime, endTime, new WorkExpPickerListener(this), 0);
                timeDialog.show();
                break;
            }
            case 2131362709: {
                goBack();
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each dialog is null if it was never opened; dismissing the ones that were stops a shown
        // dialog from outliving its window after destroy.
        Dialog dialog = timeDialog;
        if (dialog != null) {
            dialog.dismiss();
            timeDialog = null;
        }
        Dialog dialog2 = jobTypeDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            jobTypeDialog = null;
        }
        Dialog dialog3 = deleteDialog;
        if (dialog3 != null) {
            dialog3.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * Builds a new dialog on each call from the cached jobTypes and replaces the previous
     * reference, so onDestroy dismisses only the latest one.
     */
    public final void showJobTypePicker() {
        jobTypeDialog = new ItemPickerDialog2(context, "陪护类型", jobTypes,
                new WorkExpPickerListener(this));
        jobTypeDialog.show();
    }

    @Override
    public final void initView() {
        binding.topBar.titleView.setText("工作经历");
    }

    /**
     * The first call creates or fetches the model from this activity's store; later calls return
     * that same instance.
     */
    public final NursingModel getViewModel() {
        return (NursingModel) viewModel.getValue();
    }

    public static final int DEFAULT_VALUE = 0;

    public WorkExpActivity() {
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(NursingModel.class),
                new WorkExpStoreProvider(this),
                new WorkExpFactoryProvider(this),
                new WorkExpExtrasProvider(this));
        // Empty-string defaults keep the isEmpty checks and the request params free of null until
        // pickers or the load assign real values.
        workId = "";
        jobType = "";
        jobTypeName = "";
        startTime = "";
        endTime = "";
        jobTypes = new ArrayList();
    }
}

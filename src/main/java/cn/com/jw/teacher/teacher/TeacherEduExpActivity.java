/*
 * Lets the user add a new education entry or, when started with from set to 1, load, edit or
 * delete an existing one identified by the id extra. onClick routes every tap by view id: it opens
 * the degree and date pickers, validates and sends the save map, or asks to confirm a delete, each
 * request going through TeacherModel as a LiveData observed by this activity. The degree list is
 * fetched only when the picker is first needed, the text watchers set the inherited hasChanged
 * flag, and submitting blocks a second save or delete once one has been sent.
 */
package cn.com.jw.teacher.teacher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.teacher.async.SaveTeacherEduExpCoroutine;
import app.teacher.async.TeacherEduExpDelete;
import app.teacher.async.TeacherEduExpLoad;
import app.binding.PermissionsActivityBinding;
import app.callback.ActionDispatcher;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import app.dialog.ConfirmDialog;
import app.dialog.DatePickerDialog2;
import app.dialog.ItemPickerDialog2;
import app.teacher.InjectedEduExpBaseActivity;
import app.teacher.TeacherEduExpDateListener;
import app.teacher.EduExpObserver;
import app.binding.TitleBarBinding;

import cn.com.jw.data.Degree;
import cn.com.jw.data.Edu;
import cn.com.jw.data.Item;
import cn.com.jw.model.teacher.TeacherModel;

import cn.com.jw.R;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import app.core.PrefsStore;

public final class TeacherEduExpActivity extends InjectedEduExpBaseActivity implements View.OnClickListener {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * An empty degreeId makes save stop with the degree toast; degreeName is sent alongside it
     * without its own check.
     */
    public String degreeId = "";
    public String degreeName = "";
    /**
     * Both are passed to each date picker as its current range, and save requires both to be
     * non-empty.
     */
    public String startTime = "";
    public String endTime = "";

    /**
     * Degree options cached for the picker; while empty, showDegreePicker requests them instead of
     * opening a dialog.
     */
    public ArrayList<Degree> degrees = new ArrayList<>();
    /**
     * Entry id used for load, delete and edit saves; taken from the id extra through
     * String.valueOf, so a missing extra becomes the text "null".
     */
    public String eduId = "";
    /**
     * Starts null; the edit-mode text watchers compare the fields against it.
     */
    public Edu edu;
    public final ViewModelLazy<TeacherModel> teacherModelProvider = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new ViewModelExtrasProvider(this));

    /**
     * Each holds the latest dialog of its kind so onDestroy can dismiss it; opening another
     * replaces the reference.
     */
    public DatePickerDialog2 timePickerDialog;
    public ItemPickerDialog2 degreeDialog;
    public ConfirmDialog deleteDialog;
    public PermissionsActivityBinding binding;
    /**
     * 1 means edit an existing entry and any other value, including the default 0, means a new
     * one.
     */
    public int fromType;
    /**
     * Set to true just before a save or delete request goes out; while true, taps on save and
     * delete return at once.
     */
    public boolean submitting;

    public final TeacherModel getTeacherModel() {
        return teacherModelProvider.getValue();
    }

    @Override
    public void onClick(View view) {
        // The numbers are layout ids; createContentView binds 2131362606 to btnEduDelete,
        // 2131362202 to degreePicker, 2131362619 to btnEduStart, 2131362672 to btnEduSave and
        // 2131362687 to btnEduEnd.
        int id = view.getId();
        if (id == 2131362709) {
            goBack();
        } else if (id == 2131362606) {
            if (submitting) {
                return;
            }
            // ConfirmDialog's left button (确定) calls onCancel, which sends the delete request;
            // the right one (取消) calls onConfirm, which only closes the screen.
            deleteDialog = new ConfirmDialog(mContext, "温馨提示", "是否确认删除当前教育经历", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                @Override
                public final void onConfirm() {
                    deleteDialog.dismiss();
                    finish();
                }

                @Override
                public final void onCancel() {
                    submitting = true;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                    hashMap.put("id", eduId);
                    LiveDataBuilder.liveData(new TeacherEduExpDelete(getTeacherModel(), hashMap, null)).observe(TeacherEduExpActivity.this, new DispatchListener(TeacherEduExpActivity.this, 24));
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.show();
        } else if (id == 2131362202) {
            showDegreePicker();
        } else if (id != 2131362619) {
            if (id == 2131362687) { // btnEduEnd
                timePickerDialog = new DatePickerDialog2(mContext, startTime, endTime, new TeacherEduExpDateListener(this), 0);
                timePickerDialog.show();
            } else if (id == 2131362672) { // btnEduSave
                if (submitting) {
                    return;
                }
                // Checks run in order and only the first failure is shown: with the school filled
                // but both degree and subject empty, only the degree toast appears and nothing is
                // sent.
                boolean enable = true;
                if (TextUtils.isEmpty(binding.schoolEdit.getText())) {
                    showToast("学校名称不能为空");
                    enable = false;
                } else if (TextUtils.isEmpty(degreeId)) {
                    showToast("学历不能为空");
                    enable = false;
                } else if (TextUtils.isEmpty(binding.subjectEdit.getText())) {
                    showToast("专业名称不能为空");
                    enable = false;
                } else if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    showToast("起止时间不能为空");
                    enable = false;
                }
                if (!enable) {
                    return;
                }
                // Flag raised before building the request so a double tap cannot send two saves.
                submitting = true;
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                hashMap2.put("schoolName", binding.schoolEdit.getText().toString());
                hashMap2.put("degreeId", degreeId);
                hashMap2.put("degreeName", degreeName);
                hashMap2.put("subjectName", binding.subjectEdit.getText().toString());
                hashMap2.put("startTime", startTime);
                hashMap2.put("endTime", endTime);
                // Only edit mode adds id, so a save from a new entry goes out without one.
                if (fromType == 1) {
                    hashMap2.put("id", eduId);
                }
                LiveDataBuilder.liveData(new SaveTeacherEduExpCoroutine(getTeacherModel(), hashMap2, null)).observe(this, new EduExpObserver(this, 1));
            }
        } else {
            timePickerDialog = new DatePickerDialog2(mContext, startTime, endTime, new EventDispatcher(this, 21), 1);
            timePickerDialog.show();
        }
    }

    public final void showDegreePicker() {
        // The first tap with no cached degrees only asks TeacherModel for them and returns without
        // opening a dialog; the picker opens only once degrees has entries.
        if (degrees.size() == 0) {
            getTeacherModel().loadDegree().observe(this, new TeacherEduExpDateListener(this));
            return;
        }
        ArrayList<Item> items = new ArrayList<>();
        // Each Degree becomes an Item whose displayName is the degree text and whose value is its
        // id.
        for (Degree item : degrees) {
            Item item2 = new Item();
            item2.displayName = item.getDegree();
            item2.value = item.getId();
            items.add(item2);
        }
        // A fresh dialog is built on every open and replaces degreeDialog, so onDestroy dismisses
        // only the latest one.
        degreeDialog = new ItemPickerDialog2(mContext, "学历", items, new ActionDispatcher(this, 22));
        degreeDialog.show();
    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) binding.titleBar.title).setOnClickListener(this);
        binding.degreePicker.setOnClickListener(this);
        binding.btnEduEnd.setOnClickListener(this);
        binding.btnEduStart.setOnClickListener(this);
        binding.btnEduSave.setOnClickListener(this);
        binding.btnEduDelete.setOnClickListener(this);
        binding.schoolEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // In edit mode, a change is flagged only when the text differs from the loaded
                // entry. Typing before the entry has loaded is not flagged.
                if (fromType == 1) {
                    if (edu != null && !edu.getSchoolName().equals(binding.schoolEdit.getText().toString())) {
                        hasChanged = true;
                    }
                } else {
                    // For a new entry any non-empty school text counts as a change; clearing the
                    // field again does not reset hasChanged.
                    if (!TextUtils.isEmpty(binding.schoolEdit.getText())) {
                        hasChanged = true;
                    }
                }
            }
        });
        binding.subjectEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Same rule as the school field, applied to the subject text and the entry's
                // subjectName.
                if (fromType == 1) {
                    if (edu != null && !edu.getSubjectName().equals(binding.subjectEdit.getText().toString())) {
                        hasChanged = true;
                    }
                } else {
                    if (!TextUtils.isEmpty(binding.subjectEdit.getText())) {
                        hasChanged = true;
                    }
                }
            }
        });
    }

    @Override
    public final void initData() {
        // A missing from extra yields 0, so the screen opens in new-entry mode with no load.
        fromType = getIntent().getIntExtra("from", 0);
        if (fromType == 1) {
            // The delete button is made visible only here, in edit mode.
            binding.btnEduDelete.setVisibility(View.VISIBLE);
            eduId = String.valueOf(getIntent().getStringExtra("id"));
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
            hashMap.put("id", eduId);
            // The load uses the same user id and entry id as delete; EduExpObserver gets 0 here
            // and 1 for saves.
            LiveDataBuilder.liveData(new TeacherEduExpLoad(getTeacherModel(), hashMap, null)).observe(this, new EduExpObserver(this, 0));
        }
    }

    @Override
    public final View createContentView() {
        // Each required child is looked up in turn, with i holding the id being sought, so the
        // exception below names the first missing view. If subjectEdit is absent, i is 2131362016
        // when the lookup fails and that resource's name is reported.
        View inflate = getLayoutInflater().inflate(2131558478, null, false);
        int i = 2131362015;
        EditText schoolEdit = (EditText) ViewBindings.findChildViewById(inflate, 2131362015);
        if (schoolEdit != null) {
            i = 2131362016;
            EditText subjectEdit = (EditText) ViewBindings.findChildViewById(inflate, 2131362016);
            if (subjectEdit != null) {
                i = 2131362201;
                LinearLayout degreeLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362201);
                if (degreeLayout != null) {
                    i = 2131362202;
                    RelativeLayout degreePicker = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362202);
                    if (degreePicker != null) {
                        i = R.id.top;
                        View header = ViewBindings.findChildViewById(inflate, R.id.top);
                        if (header != null) {
                            TitleBarBinding headerBinding = TitleBarBinding.bind(header);
                            i = 2131362562;
                            // This view must exist for the layout to bind but is not kept in the
                            // binding.
                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362562) != null) {
                                i = 2131362605;
                                TextView tvDegree = (TextView) ViewBindings.findChildViewById(inflate, 2131362605);
                                if (tvDegree != null) {
                                    i = 2131362606;
                                    TextView btnEduDelete = (TextView) ViewBindings.findChildViewById(inflate, 2131362606);
                                    if (btnEduDelete != null) {
                                        i = 2131362619;
                                        TextView btnEduStart = (TextView) ViewBindings.findChildViewById(inflate, 2131362619);
                                        if (btnEduStart != null) {
                                            i = 2131362672;
                                            TextView btnEduSave = (TextView) ViewBindings.findChildViewById(inflate, 2131362672);
                                            if (btnEduSave != null) {
                                                i = 2131362687;
                                                TextView btnEduEnd = (TextView) ViewBindings.findChildViewById(inflate, 2131362687);
                                                if (btnEduEnd != null) {
                                                    LinearLayout rootLayout = (LinearLayout) inflate;
                                                    // binding is set only when every lookup succeeded;
                                                    // the shared title bar is bound from the top view.
                                                    binding = new PermissionsActivityBinding(rootLayout, schoolEdit, subjectEdit, degreeLayout, degreePicker, headerBinding, tvDegree, btnEduDelete, btnEduStart, btnEduSave, btnEduEnd);
                                                    return rootLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Dismissing any open dialog and dropping its reference keeps a dialog from outliving the
     * activity that showed it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (timePickerDialog != null) {
            timePickerDialog.dismiss();
            timePickerDialog = null;
        }
        if (degreeDialog != null) {
            degreeDialog.dismiss();
            degreeDialog = null;
        }
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) binding.titleBar.title).setText("教育经历");
    }
}

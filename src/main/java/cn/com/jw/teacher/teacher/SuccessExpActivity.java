/*
 * Edits a success case record, either new or existing, through a title field, a content field, and
 * submit and delete buttons. The overridden hooks share state through binding, fromType and
 * recordId. createContentView inflates the binding that every later step reads. initData picks the
 * mode from the "from" extra and, in edit mode, requests the record's detail. initView sets the
 * title text, and initListeners wires the buttons and two text watchers that set the inherited
 * changed flag.
 */
package cn.com.jw.teacher.teacher;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.teacher.async.TeacherSuccessExpDetail;
import app.binding.ActivityBinding;
import app.callback.LiveDataBuilder;
import app.companion.ClickDispatcher;
import app.companion.ViewClickListener;
import app.dialog.ConfirmDialog;
import app.ui.handlers.SkipClickListener;
import app.teacher.SuccessExpActivityBase;
import app.teacher.SuccessExpObserver;

import cn.com.jw.data.Case;
import cn.com.jw.model.teacher.TeacherModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.core.PrefsStore;
import android.text.TextUtils;

public final class SuccessExpActivity extends SuccessExpActivityBase {
    /**
     * Passed to SuccessExpObserver as its second argument when the detail request is observed.
     */
    public static final int DEFAULT_SOURCE = 0;
    /**
     * Value of the "from" intent extra; 1 selects edit mode, and any other value (0 when the extra
     * is absent) is treated as a new entry.
     */
    public int fromType;
    public ActivityBinding binding;
    /**
     * Case that the watchers compare the inputs against in edit mode; while it is null they skip
     * the comparison.
     */
    public Case work;
    /**
     * Record id sent with the detail and delete requests; it is set from the "id" extra in edit
     * mode.
     */
    public String recordId = "";
    /**
     * Resolves the activity-scoped TeacherModel on the first getValue, using the store, factory
     * and extras providers given in the constructor, and returns the same instance afterwards.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Read by ExitDialogListener, which requires it to be non-null, and released in onDestroy.
     */
    public ConfirmDialog dialog;
    /**
     * Set to true by ExitDialogListener.onCancel before the delete request is sent.
     */
    public boolean submitted;

    public SuccessExpActivity() {
        DefaultViewModelFactoryProvider defaultViewModelFactoryProvider = new DefaultViewModelFactoryProvider(this);
        KClass modelClass = Reflection.getOrCreateKotlinClass(TeacherModel.class);
        // Only the providers are built here; the model itself is not created until getTeacherModel
        // is first called.
        this.viewModel$delegate = new ViewModelLazy<>(modelClass, new ViewModelStoreProvider(this), defaultViewModelFactoryProvider,
                new CreationExtrasProvider(this));
    }

    @Override
    public final View createContentView() {
        // binding must be assigned here before initData, initView and initListeners run, because
        // each of them throws UninitializedPropertyAccessException while it is null.
        ActivityBinding inflate = ActivityBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void initData() {
        // For example, from=1 enters edit mode, while a missing extra yields 0 and leaves the
        // screen in new-entry mode with the delete button untouched.
        int intExtra = getIntent().getIntExtra("from", 0);
        this.fromType = intExtra;
        if (intExtra == 1) {
            ActivityBinding activityBinding = this.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The delete button is only made visible when editing an existing record.
            activityBinding.deleteButton.setVisibility(View.VISIBLE);
            String stringExtra = getIntent().getStringExtra("id");
            // String.valueOf turns a missing extra into the text "null" rather than a null
            // reference.
            this.recordId = String.valueOf(stringExtra);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
            hashMap.put("id", this.recordId);
            // LiveData delivers the detail response to SuccessExpObserver only while the activity
            // is at least started.
            LiveDataBuilder.liveDataOf(new TeacherSuccessExpDetail(getTeacherModel(), hashMap, null)).observe(this, new SuccessExpObserver(this, DEFAULT_SOURCE));
        }
    }

    @Override
    public final void initView() {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding != null) {
            ((AppCompatTextView) activityBinding.titleBar.titleText).setText("成功案例");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final TeacherModel getTeacherModel() {
        // Triggers model creation on the first call and returns the cached instance on later
        // calls.
        return (TeacherModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initListeners() {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) activityBinding.titleBar.titleText).setOnClickListener(new SkipClickListener(this, 9));
        ActivityBinding activityBinding2 = this.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding2.submitButton.setOnClickListener(new ClickDispatcher(this, 5));
        ActivityBinding activityBinding3 = this.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding3.deleteButton.setOnClickListener(new ViewClickListener(this, 7));
        ActivityBinding activityBinding4 = this.binding;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Title watcher: in edit mode it flags a change once the text no longer equals the loaded
        // title, e.g. loaded "A" and typed "AB"; otherwise any non-empty title flags it. Nothing
        // here resets changed, so typing back the original text leaves it true.
        activityBinding4.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
                int i13 = SuccessExpActivity.this.fromType;
                if (i13 == 1) {
                    Case work = SuccessExpActivity.this.work;
                    if (work == null) {
                        // Edit mode compares against work only once it is loaded; a text change
                        // before the detail arrives is not compared.
                        return;
                    } else if (!work.getTitle().equals(SuccessExpActivity.this.binding.titleInput.getText().toString())) {
                        SuccessExpActivity.this.changed = true;
                    }
                } else {
                    if (TextUtils.isEmpty(SuccessExpActivity.this.binding.titleInput.getText())) {
                        return;
                    }
                    SuccessExpActivity.this.changed = true;
                }
            }
        });
        ActivityBinding activityBinding5 = this.binding;
        if (activityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Content watcher: it applies the same change rules as the title watcher, but it falls
        // through to the counter update even when no comparison is made.
        activityBinding5.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
                int i13 = SuccessExpActivity.this.fromType;
                if (i13 == 1) {
                    Case work = SuccessExpActivity.this.work;
                    if (work == null) {
                        // Detail not loaded yet; nothing to compare against.
                    } else if (!work.getContent().equals(SuccessExpActivity.this.binding.contentInput.getText().toString())) {
                        SuccessExpActivity.this.changed = true;
                    }
                } else {
                    if (!TextUtils.isEmpty(SuccessExpActivity.this.binding.contentInput.getText())) {
                        SuccessExpActivity.this.changed = true;
                    }
                }
                ActivityBinding activityBinding = SuccessExpActivity.this.binding;
                if (activityBinding != null) {
                    // The counter shows the content's length in UTF-16 chars, e.g. "hello" gives
                    // 5, and it is refreshed on every edit, including edits made before the detail
                    // loads.
                    activityBinding.wordCount.setText(String.valueOf(activityBinding.contentInput.getText().toString().length()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing before the window is torn down and clearing the field drops the reference, so
        // a later null check sees no dialog.
        if (this.dialog != null) {
            Dialog dialog = this.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            this.dialog = null;
        }
    }
}

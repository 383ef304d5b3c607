/*
 * Edits a companion case through a title field and a content field, showing the content's length
 * live. The intent extra "from" picks the mode: 1 means editing an existing case, which reveals
 * the delete button and loads the case by id, while any other value leaves a blank form. Text
 * watchers set the changed flag when a field differs from the loaded caseItem in edit mode, or is
 * non-blank otherwise. The NursingModel comes from a ViewModelLazy built from the three provider
 * lambdas, and an open confirm dialog is dismissed on destroy.
 */
package cn.com.jw.nursing.companion;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.util.FormUtils;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ActivityBinding;
import app.callback.LiveDataBuilder;
import app.companion.CompanionExpObserver;
import app.companion.InjectableActivity;
import app.companion.ViewClickListener;
import app.dialog.ConfirmDialog;
import app.nursing.LoadCompanionSuccessExpContinuation;
import app.ui.handlers.ClickHandler;

import cn.com.jw.data.Case;
import cn.com.jw.model.nursing.NursingModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CompanionExpActivity
extends InjectableActivity {
    /**
     * Used when the intent has no "from" extra, giving the blank-form mode; only 1 selects edit
     * mode.
     */
    public static final int FROM_DEFAULT = 0;
    public ActivityBinding binding;
    /**
     * Stays "" unless edit mode copies the "id" extra in; the confirm listener's delete request
     * sends it too.
     */
    public String caseId = "";
    /**
     * Holds the loaded case whose title and content are the baseline for edit-mode change
     * detection.
     */
    public Case caseItem;
    public ConfirmDialog dialog;
    public int from;
    /**
     * Set to true by the confirm-dialog listener just before it sends its delete request.
     */
    public boolean modified;
    /**
     * Builds the model on the first getValue from this activity's store, default factory and
     * default extras, then returns that same instance on later calls.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NursingModel.class), new CompanionExpActivity$ViewModelStoreProvider(this), new CompanionExpActivity$DefaultViewModelFactoryProvider(this), new CompanionExpActivity$CreationExtrasProvider(this));

    @Override
    public final View createContentView() {
        // The binding must be set here, before initView, initListeners and the watchers read it.
        LinearLayout root = (this.binding = ActivityBinding.inflate(this.getLayoutInflater())).getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)root, "binding.root");
        return root;
    }

    @Override
    public final void initData() {
        this.from = this.getIntent().getIntExtra("from", FROM_DEFAULT);
        if (this.from == 1) {
            this.binding.deleteButton.setVisibility(View.VISIBLE);
            // String.valueOf on a missing extra yields the text "null", so caseId is not left null
            // here.
            this.caseId = String.valueOf(this.getIntent().getStringExtra("id"));
            HashMap<String, String> hashMap = new HashMap<String, String>();
            FormUtils.putPref("user_id", "", hashMap, "userId");
            hashMap.put("id", this.caseId);
            // The request map holds what FormUtils.putPref adds plus the case id;
            // CompanionExpObserver with code 0 receives the load result.
            LiveDataBuilder.build(new LoadCompanionSuccessExpContinuation(this.getViewModel(), hashMap, null)).observe(this, new CompanionExpObserver(this, 0));
        }
    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView)this.binding.titleHolder.first).setOnClickListener(new ViewClickListener(this, 0));
        // Two different ClickHandler classes are used: the submit button's comes from
        // app.companion, the delete button's from app.ui.handlers.
        this.binding.submitButton.setOnClickListener(new app.companion.ClickHandler(this, 0));
        this.binding.deleteButton.setOnClickListener(new ClickHandler(this, 1));
        this.binding.titleEdit.addTextChangedListener(new TextWatcher(){

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                // In edit mode nothing is compared until the load has filled caseItem.
                if (CompanionExpActivity.this.from == 1) {
                    // A title counts as changed only when it differs from the loaded one; typing
                    // the original text back does not clear the flag.
                    if (CompanionExpActivity.this.caseItem != null && !CompanionExpActivity.this.caseItem.getTitle().equals(CompanionExpActivity.this.binding.titleEdit.getText().toString())) {
                        CompanionExpActivity.this.changed = true;
                    }
                } else if (!FormUtils.isBlank(CompanionExpActivity.this.binding.titleEdit)) {
                    // For a new case, a non-blank title is enough to count as a change.
                    CompanionExpActivity.this.changed = true;
                }
            }
        });
        this.binding.contentEdit.addTextChangedListener(new TextWatcher(){

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                if (CompanionExpActivity.this.from == 1) {
                    if (CompanionExpActivity.this.caseItem != null && !CompanionExpActivity.this.caseItem.getContent().equals(CompanionExpActivity.this.binding.contentEdit.getText().toString())) {
                        CompanionExpActivity.this.changed = true;
                    }
                } else if (!FormUtils.isBlank(CompanionExpActivity.this.binding.contentEdit)) {
                    CompanionExpActivity.this.changed = true;
                }
                // Runs in both modes after the change check; the counter shows the content length
                // in chars, e.g. "abc" gives "3".
                CompanionExpActivity.this.binding.countText.setText((CharSequence)String.valueOf(CompanionExpActivity.this.binding.contentEdit.getText().toString().length()));
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open dialog so its window does not outlive the activity, then clears
        // the field.
        if (this.dialog != null) {
            Intrinsics.checkNotNull(this.dialog);
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public final void initView() {
        ((AppCompatTextView)this.binding.titleHolder.first).setText((CharSequence)"\u966a\u62a4\u6848\u4f8b");
    }

    public final NursingModel getViewModel() {
        return (NursingModel)this.viewModel$delegate.getValue();
    }
}

/*
 * Handles the two buttons of the delete-demand confirmation dialog for one list position. Cancel
 * only dismisses the fragment's dialog. Confirm sends a delete request for the demand at that
 * index through the fragment's NursingModel, observes the result with a ResponseHandler tied to
 * the fragment's lifecycle, and then dismisses the dialog.
 */
package app.nursing.demand;

import android.app.Dialog;

import app.callback.LiveDataBuilder;
import app.companion.ResponseHandler;
import app.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;
import app.nursing.DeleteCompanionClientConfigCoroutine;

import cn.com.jw.model.nursing.NursingModel;

import java.util.HashMap;

public final class DeleteDemandDialogListener implements ConfirmDialog.ConfirmListener {
    public final EmployerDemandListFragment this$0;
    /**
     * Index into the fragment's demands list, captured when the dialog was opened and read only
     * when the user confirms.
     */
    public final int $deleteIndex;

    public DeleteDemandDialogListener(EmployerDemandListFragment fragment, int deleteIndex) {
        this.this$0 = fragment;
        $deleteIndex = deleteIndex;
    }

    @Override
    public final void onCancel() {
        EmployerDemandListFragment this_ = this.this$0;
        Dialog dialog = this_.deleteDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
    }

    @Override
    public final void onConfirm() {
        // The id is looked up when confirm is pressed, so the index must still point into demands
        // at that moment. An index out of range throws IndexOutOfBoundsException.
        String demandId = this.this$0.demands.get(this.$deleteIndex).getId();
        EmployerDemandListFragment owner =  this.this$0;
        int deleteIndex = this.$deleteIndex;
        // Set before the request is sent. The state-toggle click handler in the fragment ignores
        // taps while this flag is true.
        owner.requestPending = true;
        HashMap<String, String> paramMap = new HashMap<>();
        app.util.FormUtils.putPref("user_id", "", paramMap, "userId");
        paramMap.put("id", demandId);

        NursingModel viewModel = owner.getViewModel();
        // The fragment is passed as LifecycleOwner, so LiveData stops delivering once the fragment
        // is destroyed. The handler receives the index that was deleted.
        LiveDataBuilder.liveDataOf(new DeleteCompanionClientConfigCoroutine(
                viewModel, paramMap, null)).observe(owner,new ResponseHandler (owner, deleteIndex,1));
        // The dialog is dismissed as soon as the request starts, without waiting for the result.
        Dialog dialog = this.this$0.deleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}

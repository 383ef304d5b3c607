/*
 * Reacts to the companion experience screen's two LiveData results, with kind choosing the branch:
 * 0 fills the form from a loaded case, and any other value handles a submit response. Both
 * branches read an ApiResult whose code string is "200" on success, and both write straight into
 * the activity's fields and binding.
 */
package app.companion;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Case;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.nursing.companion.CompanionExpActivity;

public final class CompanionExpObserver implements Observer {
    /**
     * 0 selects the load branch; every other value, negatives included, selects the submit branch.
     */
    public final int kind;
    public final CompanionExpActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CompanionExpActivity companionExpActivity = this.activity;
                ApiResult result = (ApiResult) obj;
                int fromDefault = CompanionExpActivity.FROM_DEFAULT;
                Intrinsics.checkNotNullParameter(companionExpActivity, "this$0");
                // A code other than "200", or a null payload, leaves caseItem and both inputs as
                // they were.
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse != null) {
                        Case successExp = nursingResponse.getSuccessExp();
                        // The loaded case is kept on the activity before its title and content
                        // seed the two inputs.
                        companionExpActivity.caseItem = successExp;
                        companionExpActivity.binding.titleInput.setText(successExp.getTitle());
                        companionExpActivity.binding.contentInput.setText(successExp.getContent());
                        return;
                    }
                    return;
                }
                return;
            default:
                CompanionExpActivity submitActivity = this.activity;
                ApiResult apiResult = (ApiResult) obj;
                int submitFromDefault = CompanionExpActivity.FROM_DEFAULT;
                Intrinsics.checkNotNullParameter(submitActivity, "this$0");
                // The sent lock (modified) is cleared before the code is checked, allowing a retry
                // after failure. Only "200" closes the screen with RESULT_OK.
                submitActivity.modified = false;
                submitActivity.showMessage(apiResult.message);
                if (apiResult.code.equals("200")) {
                    // -1 is Activity.RESULT_OK; the message above is shown for success and failure
                    // alike.
                    submitActivity.setResult(-1);
                    submitActivity.finish();
                    return;
                }
                return;
        }
    }

    public CompanionExpObserver(CompanionExpActivity activity, int i) {
        super();
        this.kind = i;
        this.activity = activity;
    }
}

/*
 * Reacts to results from screens opened by the companion basic-info activity, chosen by result
 * code. Code 1 carries a profile text under "content", which is shown in the profile view and
 * stored on the activity's Nursing record. Code 2 carries a photo count that is written into the
 * count label. Code -1 reloads the activity through initData. Any other code, a null result, or a
 * result without data changes nothing.
 */
package app.companion;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cn.com.jw.data.Nursing;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import app.binding.CompanionBasicInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompanionInfoResultListener implements ActivityResultCallback {
    public final CompanionBasicInfoActivity activity;

    public CompanionInfoResultListener(CompanionBasicInfoActivity companionBasicInfoActivity) {
        this.activity = companionBasicInfoActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CompanionBasicInfoActivity companionBasicInfoActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int defaultCode = CompanionBasicInfoActivity.defaultCode;
        Intrinsics.checkNotNullParameter(companionBasicInfoActivity, "this$0");
        if (result != null) {
            // The code-1 and code-2 branches return even when the data intent is null, so they
            // never fall through to the -1 reload.
            if (result.getResultCode() == 1) {
                Intent intent = result.getData();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    CompanionBasicInfoBinding companionBasicInfoBinding = companionBasicInfoActivity.binding;
                    if (companionBasicInfoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = companionBasicInfoBinding.profileText;
                    // Extras must come with any returned data intent; null extras throw here
                    // before the text or the record is changed.
                    Intrinsics.checkNotNull(extras);
                    textView.setText(extras.getString("content"));
                    Nursing nursing = companionBasicInfoActivity.nursing;
                    if (nursing == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nursing");
                        throw null;
                    }
                    // The record gets the same "content" value as the text view, so the screen and
                    // the data stay in step.
                    nursing.setPersonalProfile(String.valueOf(extras.getString("content")));
                    CompanionBasicInfoBinding companionBasicInfoBinding2 = companionBasicInfoActivity.binding;
                    if (companionBasicInfoBinding2 != null) {
                        // The profile view is made visible only after its text and the Nursing
                        // record are both updated.
                        companionBasicInfoBinding2.profileText.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            int resultCode = result.getResultCode();
            if (resultCode == 2) {
                Intent intent2 = result.getData();
                if (intent2 != null) {
                    BaseBundle extras2 = intent2.getExtras();
                    Intrinsics.checkNotNull(extras2);
                    // A missing count key reads as 0, and the label is then built from the prefix,
                    // 0 and the suffix.
                    int count = extras2.getInt("count", 0);
                    CompanionBasicInfoBinding companionBasicInfoBinding3 = companionBasicInfoActivity.binding;
                    if (companionBasicInfoBinding3 != null) {
                        companionBasicInfoBinding3.photoCountText.setText("\u5df2\u6dfb\u52a0" + count + " \u5f20");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            // -1 is Activity.RESULT_OK; on it the activity's data is reloaded as a whole rather
            // than patched.
            if (resultCode == -1) {
                companionBasicInfoActivity.initData();
            }
        }
    }
}

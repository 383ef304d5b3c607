/*
 * Receives an activity result for ParentPubDemandActivity and, when it is RESULT_OK with data,
 * sets courseId from the "id" extra and shows the "name" extra in the course label.
 */
package app.parentui;

import android.content.Intent;
import android.os.Bundle;

import cn.com.jw.teacher.parent.ParentPubDemandActivity;

import app.binding.ParentPubDemandBinding;

import kotlin.jvm.internal.Intrinsics;
public final class PubDemandResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final ParentPubDemandActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        ParentPubDemandActivity activity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        ParentPubDemandActivity.Launcher launcher = ParentPubDemandActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent;
        // -1 is Activity.RESULT_OK. A null result, a missing data intent or any other code, such
        // as a cancel, returns without changes.
        if (activityResult != null && (intent = activityResult.getData()) != null && activityResult.getResultCode() == -1) {
            Bundle extras = intent.getExtras();
            // An OK intent without extras throws here.
            Intrinsics.checkNotNull(extras);
            // String.valueOf turns a missing key into the text "null". A result without "name"
            // therefore shows null, and one without "id" stores "null" as the id.
            String valueOf = String.valueOf(extras.getString("name"));
            activity.courseId = String.valueOf(extras.getString("id"));
            ParentPubDemandBinding binding = activity.binding;
            if (binding != null) {
                binding.courseNameText.setText(valueOf);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public PubDemandResultCallback(ParentPubDemandActivity parentPubDemandActivity) {
        this.activity = parentPubDemandActivity;
    }
}

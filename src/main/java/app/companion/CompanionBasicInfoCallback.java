/*
 * Handles two callbacks for the companion basic-info screen by writing straight into its
 * activity's fields and views. A city pick stores the chosen name and id on the activity, shows
 * the name and saves field 2. A submit result clears the activity's submitting flag and then
 * either sets the public switch from isPublic or shows the server message. Both paths need the
 * activity's binding to be set already and throw otherwise.
 */
package app.companion;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import app.binding.CompanionBasicInfoBinding;
import app.dialog.CityPickerDialog2;
import app.dialog.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CompanionBasicInfoCallback implements CityPickerDialog2.CityPickListener, Observer {
    public final CompanionBasicInfoActivity activity;

    public CompanionBasicInfoCallback(CompanionBasicInfoActivity companionBasicInfoActivity) {
        this.activity = companionBasicInfoActivity;
    }

    @Override
    public final void onCitySelected(String name, String id) {
        CompanionBasicInfoActivity companionBasicInfoActivity = this.activity;
        int defaultCode = CompanionBasicInfoActivity.defaultCode;
        // Throws a NullPointerException here if the callback was built with a null activity.
        Intrinsics.checkNotNullParameter(companionBasicInfoActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Name and id are stored before the binding is checked, so the activity keeps them even if
        // the view update then throws.
        companionBasicInfoActivity.homeCityName = name;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        companionBasicInfoActivity.homeCityId = id;
        CompanionBasicInfoBinding companionBasicInfoBinding = companionBasicInfoActivity.binding;
        if (companionBasicInfoBinding != null) {
            companionBasicInfoBinding.cityText.setText(name);
            companionBasicInfoActivity.saveField(2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        CompanionBasicInfoActivity companionBasicInfoActivity = this.activity;
        ApiResult result = (ApiResult) obj;
        int defaultCode = CompanionBasicInfoActivity.defaultCode;
        Intrinsics.checkNotNullParameter(companionBasicInfoActivity, "this$0");
        // Cleared on every result, success or failure, before the code is looked at.
        companionBasicInfoActivity.submitting = false;
        // Only the exact string "200" counts as success; any other code goes to the toast.
        if (result.code.equals("200")) {
            CompanionBasicInfoBinding companionBasicInfoBinding = companionBasicInfoActivity.binding;
            if (companionBasicInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            companionBasicInfoBinding.publicSwitch.setSelected(companionBasicInfoActivity.isPublic);
            return;
        }
        ToastUtil.showToast(result.msg);
    }
}

/*
 * Observes API results and ethnic group picks for the companion entry screen, and writes into the
 * AccompanyingEntryActivity passed at construction. The mode picks what onChanged does. Mode 0
 * copies a successful companion record into the activity's fields and text views. Any other mode
 * only shows the result message as a toast. onItemSelected serves the ethnic group picker whatever
 * the mode: it stores the pick, closes the activity's dialog and updates the profile. Every view
 * write goes through activity.binding, which must be set before results arrive, or a Kotlin
 * UninitializedPropertyAccessException is thrown.
 */
package app.companion;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import app.base.BaseActivity;
import app.binding.AccompanyingEntryBinding;
import cn.com.jw.data.Item;
import cn.com.jw.data.Nursing;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import app.dialog.ItemPickerDialog2;
import kotlin.jvm.internal.Intrinsics;
public final class AccompanyingEntryHandler implements Observer, ItemPickerDialog2.ItemCallback {
	/**
	 * Mode 0 selects the profile-loading path in onChanged, and every other value selects the
	 * toast path; the field is final, so the choice is fixed per instance.
	 */
	public final int mode;
	public final AccompanyingEntryActivity activity;

    /**
     * The argument is cast to ApiResult, so any other value delivered to this observer throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object apiResult) {
        switch (this.mode) {
            case 0 -> {
				AccompanyingEntryActivity activity = this.activity;
				ApiResult result = (ApiResult) apiResult;

                int i = AccompanyingEntryActivity.DEFAULT_INDEX;
				// Fills the profile fields from the loaded companion data
				Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 0 acts only on code "200"; any other code, or a 200 result whose data is
                // null, leaves the screen unchanged and shows nothing.
                if (result.code.equals("200")) {
                    NursingResponse nursingResponse = (NursingResponse) result.data;
                    if (nursingResponse == null) {return;}
					// The record is stored on the activity first, and every block below reads it
					// back from there, so getCompanionDTO must not return null.
					activity.nursing = nursingResponse.getCompanionDTO();
					// An empty or null profile hides the profile text view; otherwise the text is
					// set and the view is made visible again, which undoes an earlier hide.
					if (TextUtils.isEmpty(activity.nursing.getPersonalProfile())) {
                        AccompanyingEntryBinding accompanyingEntryBinding = activity.binding;
                        if (accompanyingEntryBinding == null) {
							// throwUninitializedPropertyAccessException always throws, so the
							// return after it is never reached; the same holds for each later
							// binding check.
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							return;
						} else {
							accompanyingEntryBinding.profileText.setVisibility(View.GONE);
						}
					} else {
                        AccompanyingEntryBinding accompanyingEntryBinding2 = activity.binding;
						if (accompanyingEntryBinding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							return;
						} else {
							TextView profileView = accompanyingEntryBinding2.profileText;
							var nursing = activity.nursing;
							profileView.setText(nursing.getPersonalProfile());
							var binding3 = activity.binding;
							if (binding3 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								return;
							} else {
								binding3.profileText.setVisibility(View.VISIBLE);
							}
						}
					}
					// Birth date, height, home city and ethnic group are each copied only when
					// non-empty, so an empty value leaves both the activity field and its text
					// view as they were.
					if (!TextUtils.isEmpty(
								activity.nursing
								.getBirthDate()
							)
					) {
						var nursing = activity.nursing;
						activity.birthDate = nursing.getBirthDate();
						var binding4 = activity.binding;
						if (binding4 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							return;
						} else {
							TextView textView = binding4.birthDateText;
							var nursing2 = activity.nursing;
							textView.setText(nursing2.getBirthDate());
						}
					}
					if (!TextUtils.isEmpty(
								activity.nursing.getHeight())) {
                        var nursing = activity.nursing;
                        activity.height = nursing.getHeight();
                        var binding4 = activity.binding;
                        if (binding4 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							return;
						} else {
							TextView textView2 = binding4.heightText;
							var stringBuilder = new StringBuilder();
							var nursing2 = activity.nursing;
							// The height is shown with a cm suffix, so "170" is displayed as
							// "170cm", while activity.height keeps the bare "170".
							textView2.setText(stringBuilder.append(nursing2.getHeight()).append("cm").toString());
						}
					}
					if (!TextUtils.isEmpty(
								activity.nursing.getHomeCityName())
							) {
                        var nursing = activity.nursing;
                        // The home city id and name are stored together, but only the name is
                        // tested for emptiness; the id is copied as it comes, even if empty.
                        activity.homeCityId = nursing.getHomeCityId();
                        var nursing2 = activity.nursing;
                        activity.homeCityName = nursing2.getHomeCityName();
                        var binding3 = activity.binding;
                        if (binding3 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							return;
						} else {
							TextView textView3 = binding3.homeCityText;
							var nursing3 = activity.nursing;
							textView3.setText(nursing3.getHomeCityName());
						}
					}
					if (!TextUtils.isEmpty(
								activity.nursing.getEthnicGroupName())
								 ) {
                        Nursing nursing = activity.nursing;
                        // As with the city, the ethnic group id is copied alongside the name, and
                        // only the name decides whether either is taken.
                        activity.ethnicGroupName = nursing.getEthnicGroupName();
                        Nursing nursing2 = activity.nursing;
                        activity.ethnicGroupId = nursing2.getEthnicGroupId();
                        AccompanyingEntryBinding accompanyingEntryBinding3 = activity.binding;
                        if (accompanyingEntryBinding3 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							return;
						} else {
							TextView textView4 = accompanyingEntryBinding3.ethnicGroupText;
							Nursing nursing3 = activity.nursing;
							textView4.setText(nursing3.getEthnicGroupName());
						}
					}
				}
            }
            default -> {
                // Any mode other than 0 shows the result's message whatever its code, including on
                // success.
                BaseActivity baseActivity = this.activity;
                ApiResult apiResult2 = (ApiResult) apiResult;
                int i2 = AccompanyingEntryActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.showToast(apiResult2.message);
            }
        }
    }

	/**
	 * Handles a pick from the ethnic group dialog. The item's value becomes the id and its
	 * displayName the name; then the dialog is dismissed, the name shown and updateProfileField
	 * called.
	 */
	@Override
	public final void onItemSelected(Item item) {
		AccompanyingEntryActivity accompanyingEntryActivity = this.activity;

		int i = AccompanyingEntryActivity.DEFAULT_INDEX;
		// From ethnic picker
		Intrinsics.checkNotNullParameter(accompanyingEntryActivity, "this$0");
		String str = item.value;
		// Both value and displayName must be non-null; checkNotNullExpressionValue throws before
		// the corresponding activity field is written.
		Intrinsics.checkNotNullExpressionValue(str, "item.value");
		accompanyingEntryActivity.ethnicGroupId = str;
		String str2 = item.displayName;
		Intrinsics.checkNotNullExpressionValue(str2, "item.displayName");
		accompanyingEntryActivity.ethnicGroupName = str2;
		Dialog dialog = accompanyingEntryActivity.ethnicGroupDialog;
		// ethnicGroupDialog must exist here; checkNotNull throws NullPointerException otherwise,
		// after the id and name are already stored.
		Intrinsics.checkNotNull(dialog);
		dialog.dismiss();
		AccompanyingEntryBinding accompanyingEntryBinding = accompanyingEntryActivity.binding;
		if (accompanyingEntryBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		accompanyingEntryBinding.ethnicGroupText.setText(accompanyingEntryActivity.ethnicGroupName);
		// 3 is passed after an ethnic group change; the home city picker in
		// AccompanyingEntryResultHandler passes 2 to the same method.
		accompanyingEntryActivity.updateProfileField(3);
	}

	/**
	 * Stores the activity and the mode; both are final and never change afterwards.
	 */
	public AccompanyingEntryHandler(AccompanyingEntryActivity activity, int i) {
		this.mode = i;
		this.activity = activity;
	}
}

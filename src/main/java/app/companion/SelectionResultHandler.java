/*
 * Applies the result of an order receiving change to the companion entry screen. submitting is
 * cleared whatever the code. Only a 200 result moves the on and off toggles, and it leaves exactly
 * one of them selected. Other codes change nothing else and show no message.
 */
package app.companion;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import app.binding.AccompanyingEntryBinding;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import kotlin.jvm.internal.Intrinsics;
public final class SelectionResultHandler implements Observer {
    public final int mode;
    public final Object target;

    /**
     * target must be an AccompanyingEntryActivity, because onChanged casts it on every call; mode
     * 1 selects on after success, and any other value selects off.
     */
    public SelectionResultHandler(Object obj, int i) {
        this.target = obj;
        this.mode = i;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        int i2 = AccompanyingEntryActivity.DEFAULT_INDEX;

        AccompanyingEntryActivity accompanyingEntryActivity = (AccompanyingEntryActivity) this.target;
        Intrinsics.checkNotNullParameter(accompanyingEntryActivity, "this$0");
        ApiResult apiResult = (ApiResult) obj;
        // Cleared before the code check, so a failed request also leaves submitting false.
        accompanyingEntryActivity.submitting = false;
        if (apiResult.code.equals("200")) {
            // For example, mode 0 with code 200 clears on and selects off, while mode 1 with code
            // 200 does the opposite.
            if (i != 1) {
				AccompanyingEntryBinding accompanyingEntryBinding = accompanyingEntryActivity.binding;
                if (accompanyingEntryBinding != null) {
					accompanyingEntryBinding.orderReceivingOn.setSelected(false);
									AccompanyingEntryBinding accompanyingEntryBinding2 = accompanyingEntryActivity.binding;
					if (accompanyingEntryBinding2 != null) {
						accompanyingEntryBinding2.orderReceivingOff.setSelected(true);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			} else {
				AccompanyingEntryBinding accompanyingEntryBinding3 = accompanyingEntryActivity.binding;
                if (accompanyingEntryBinding3 != null) {
					accompanyingEntryBinding3.orderReceivingOn.setSelected(true);
					AccompanyingEntryBinding accompanyingEntryBinding4 = accompanyingEntryActivity.binding;
					if (accompanyingEntryBinding4 != null) {
						accompanyingEntryBinding4.orderReceivingOff.setSelected(false);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
		}
	}

}

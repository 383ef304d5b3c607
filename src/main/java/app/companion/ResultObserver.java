/*
 * Observes API results for AccompanyingSettingActivity, and the constructor used fixes kind. Kind
 * 0 is built from (position, activity). On code "200" it reloads settings for position 0, does
 * nothing for 1, and for any other position fills in the price and shows the hint, or hides the
 * hint when there is no price. Kind 1 is built from (activity, position); it clears the busy flag
 * and marks status option one or two as selected. A failed result shows its message.
 */
package app.companion;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;

import java.util.Objects;

public final class ResultObserver implements Observer<Object> {
    public final int position;
    public final AccompanyingSettingActivity activity;
    public final int kind;

    /**
     * Argument order picks the kind: (int, activity) gives kind 0.
     */
    public ResultObserver(int position, AccompanyingSettingActivity activity) {
        this.kind = 0;
        this.position = position;
        this.activity = activity;
    }

    /**
     * (activity, int) gives kind 1, where position names the chosen status.
     */
    public ResultObserver(AccompanyingSettingActivity activity, int position) {
        this.kind = 1;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                ApiResult result = (ApiResult) obj;
                Objects.toString(result);
                if (result.code.equals("200")) {
                    // Position 0 reloads settings; position 1 does nothing; any other position
                    // shows the price hint, or hides it when the price is empty.
                    if (position != 0) {
                        if (position != 1) {
                            // TextUtils.isEmpty treats a null price like an empty one, so the hint
                            // is hidden in both cases.
                            if (TextUtils.isEmpty(activity.price)) {
                                activity.binding.hintText.setVisibility(View.GONE);
                            } else {
                                // The price is written back into the edit field before the hint is
                                // shown.
                                activity.binding.priceEdit.setText(activity.price);
                                activity.binding.hintText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        activity.reloadSettings();
                    }
                } else {
                    activity.showMessage(result.message);
                }
                break;
            }
            default: {
                ApiResult result = (ApiResult) obj;
                // Cleared before the code check, so the activity stops being busy after both
                // success and failure.
                activity.isBusy = false;
                if (result.code.equals("200")) {
                    // Position 1 selects the first status view and clears the second; any other
                    // position does the reverse, so for example 2 selects the second.
                    if (position == 1) {
                        activity.binding.statusOneText.setSelected(true);
                        activity.binding.statusTwoText.setSelected(false);
                    } else {
                        activity.binding.statusOneText.setSelected(false);
                        activity.binding.statusTwoText.setSelected(true);
                    }
                } else {
                    activity.showMessage(result.message);
                }
                break;
            }
        }
    }
}

/*
 * Serves EmployerPubDemandActivity in two roles. As the AmountPickerDialog range listener it
 * stores the chosen minimum and maximum salary strings in the activity and shows them. As a
 * LiveData observer it handles a publish result like PubDemandObserver's non-zero case: it clears
 * isPublishing, shows the message, and on code "200" posts an update Event on the default EventBus
 * and finishes.
 */
package app.nursing.demand;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Event;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import app.dialog.AmountPickerDialog;
import org.greenrobot.eventbus.EventBus;

public final class SalaryRangeListener implements AmountPickerDialog.RangeSelectListener, androidx.lifecycle.Observer {
    public final EmployerPubDemandActivity activity;

    public SalaryRangeListener(EmployerPubDemandActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialog.AmountPickerDialog.RangeSelectListener
    public final void onConfirmed(String min, String max) {
        // The fields are set first and the text views then show those fields, so stored and shown
        // values match.
        this.activity.salaryMin = min;
        this.activity.salaryMax = max;
        ((AppCompatTextView) this.activity.binding.tvSalaryMin).setText(this.activity.salaryMin);
        ((AppCompatTextView) this.activity.binding.tvSalaryMax).setText(this.activity.salaryMax);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Cleared whatever the code, so a failed publish resets the flag as well.
        this.activity.isPublishing = false;
        this.activity.showToast(result.message);
        if (result.code.equals("200")) {
            Event event = new Event();
            event.setUpdtae(true);
            // Posting before finish() lets EventBus subscribers refresh as this screen closes.
            EventBus.getDefault().post(event);
            this.activity.finish();
        }
    }
}

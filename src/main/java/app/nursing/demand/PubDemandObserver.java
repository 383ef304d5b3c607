/*
 * Handles two LiveData results for EmployerPubDemandActivity, chosen by the type given at
 * construction. Type 0 fills the city text, cityId, cityName and street from the employer's saved
 * address when the code is "200" and the response is non-null. Any other type handles the publish
 * result: it always clears isPublishing and shows the message, and only code "200" posts an update
 * Event on the default EventBus and closes the activity.
 */
package app.nursing.demand;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.City;
import cn.com.jw.data.Event;
import cn.com.jw.data.Response;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import org.greenrobot.eventbus.EventBus;

public final class PubDemandObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final EmployerPubDemandActivity activity;

    public PubDemandObserver(EmployerPubDemandActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Zero selects the address result; every other int falls to the publish branch.
        switch (this.type) {
            case 0: {
                // Result of querying the employer's saved address
                ApiResult result = (ApiResult) obj;
                if (result.code.equals("200")) {
                    Response response = (Response) result.data;
                    if (response != null) {
                        City address = response.getAddress();
                        // Shown text and cityName are both province, city and region joined with
                        // no separator; for example "A", "B" and "C" give "ABC".
                        this.activity.binding.tvCity.setText(address.getProvince() + address.getCity() + address.getRegion());
                        this.activity.cityId = address.cityId;
                        this.activity.cityName = address.getProvince() + address.getCity() + address.getRegion();
                        this.activity.binding.etAddress.setText(address.getStreet());
                    }
                }
                return;
            }
            default: {
                // Result of publishing the demand
                ApiResult result = (ApiResult) obj;
                // Reset before the code check, so the flag is cleared on failure as well as on
                // success.
                this.activity.isPublishing = false;
                this.activity.showToast(result.message);
                if (result.code.equals("200")) {
                    Event event = new Event();
                    event.setUpdtae(true);
                    // The event is posted before finish(), so subscribers are told of the change
                    // as this screen closes.
                    EventBus.getDefault().post(event);
                    this.activity.finish();
                }
                return;
            }
        }
    }
}

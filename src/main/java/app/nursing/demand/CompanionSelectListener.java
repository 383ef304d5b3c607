/*
 * Copies values into the EmployerPubDemandActivity form from two sources: a city picked in
 * CityPickerDialog2, and an ApiResult delivered by LiveData observation. Both paths write the
 * activity's public fields and set the matching view binding text, so the stored values and the
 * shown text stay in step. The observer fills the companion type, city, address and salary range
 * only when the code is "200" and both the response and its companion config are non-null.
 */
package app.nursing.demand;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Demand;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import app.dialog.CityPickerDialog2;

public final class CompanionSelectListener implements androidx.lifecycle.Observer, CityPickerDialog2.CityPickListener {
    public final EmployerPubDemandActivity activity;

    public CompanionSelectListener(EmployerPubDemandActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialog.CityPickerDialog2.CityPickListener
    public final void onCitySelected(String name, String id) {
        // Sets citySelected only on a user pick; the config path below also writes cityId and
        // cityName but leaves this flag as it was.
        this.activity.cityName = name;
        this.activity.cityId = id;
        this.activity.citySelected = true;
        this.activity.binding.tvCity.setText(name);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResult result = (ApiResult) obj;
        if (result.code.equals("200")) {
            NursingResponse response = (NursingResponse) result.data;
            if (response != null) {
                // A 200 response with no companion config leaves the form untouched.
                Demand config = response.getCompanionClientConfig();
                if (config == null) {
                    return;
                }
                this.activity.binding.tvCompanionType.setText(config.getCompanionTypeName());
                this.activity.companionType = config.getCompanionType();
                this.activity.binding.tvCity.setText(config.getCityName());
                this.activity.cityId = config.getCityId();
                this.activity.cityName = config.getCityName();
                this.activity.binding.etAddress.setText(config.getDetailedAddress());
                // Salary bounds are kept as the config's strings and shown unchanged, in the same
                // way SalaryRangeListener.onConfirmed fills these fields and views.
                this.activity.salaryMin = config.getSalaryMinimum();
                this.activity.salaryMax = config.getSalaryMaximum();
                ((AppCompatTextView) this.activity.binding.tvSalaryMin).setText(config.getSalaryMinimum());
                ((AppCompatTextView) this.activity.binding.tvSalaryMax).setText(config.getSalaryMaximum());
            }
        }
    }
}

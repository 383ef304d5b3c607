/*
 * Switches CityPickerDialog2 to the county list, whatever that list last held. It sets tabLevel 1,
 * so the next tap is read as a county pick against countyCities.
 */
package app.dialog;

import android.view.View;

public final class TabTwoClickListener implements View.OnClickListener {
    public final CityPickerDialog2 owner;

    public TabTwoClickListener(CityPickerDialog2 cityPickerDialog2) {
        this.owner = cityPickerDialog2;
    }

    @Override
    public final void onClick(View view) {
        this.owner.hideLines();
        this.owner.line3.setVisibility(View.VISIBLE);
        this.owner.emptyView.setVisibility(View.GONE);
        this.owner.cityList.setVisibility(View.VISIBLE);
        this.owner.cityAdapter.setItems(this.owner.countyCities);
        this.owner.tabLevel = 1;
    }
}

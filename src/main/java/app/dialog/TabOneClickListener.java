/*
 * Switches CityPickerDialog2 back to the city list without clearing it. It sets tabLevel 0, so the
 * next tap is read as a city pick against currentCities.
 */
package app.dialog;

import android.view.View;

public final class TabOneClickListener implements View.OnClickListener {
    public final CityPickerDialog2 owner;

    public TabOneClickListener(CityPickerDialog2 cityPickerDialog2) {
        this.owner = cityPickerDialog2;
    }

    @Override
    public final void onClick(View view) {
        this.owner.hideLines();
        this.owner.line2.setVisibility(View.VISIBLE);
        this.owner.emptyView.setVisibility(View.GONE);
        this.owner.cityList.setVisibility(View.VISIBLE);
        this.owner.cityAdapter.setItems(this.owner.currentCities);
        this.owner.tabLevel = 0;
    }
}

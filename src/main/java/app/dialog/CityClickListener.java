/*
 * Opens a second city picker when the city label of CityPickerDialog is tapped. On a pick it
 * rewrites the first dialog's state: the label text, defaultCityCode and the grid's cities, then
 * refreshes its adapter.
 */
package app.dialog;

import android.view.View;

import app.core.CityLookup;
import cn.com.jw.data.City;

public final class CityClickListener implements View.OnClickListener {
    public final CityPickerDialog dialog;
    public final City city;

    public CityClickListener(CityPickerDialog dialog, City city) {
        this.dialog = dialog;
        this.city = city;
    }

    @Override
    public final void onClick(View view) {
        new CityPickerDialog2(dialog.context, this.city.cityName, this.city.cityId, new CityPickerDialog2.CityPickListener() {
            @Override
            public final void onCitySelected(String cityName, String cityId) {
                dialog.cityView.setText(cityName);
                dialog.defaultCityCode = cityId;
                dialog.cities.clear();
                // The grid list is rebuilt from the children of the newly picked city, so a picked
                // city with no children leaves the grid empty.
                City city1 = CityLookup.create().findCityById(dialog.defaultCityCode);
                if (city1.childCityList.size() > 0) {
                    dialog.cities.addAll(city1.childCityList);
                }
                dialog.cityAdapter.notifyDataSetChanged();
            }
        }).show();
    }
}

/*
 * Toggles a city in CityPickerDialog's grid and keeps the dialog's selectedCities list in step. A
 * newly selected city is appended, and a deselected one is removed by matching cityId.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.City;

import app.adapter.ItemAdapter;

public final class CitySelectListener implements ItemAdapter.OnItemClickListener<City> {
    public final CityPickerDialog dialog;

    public CitySelectListener(CityPickerDialog cityPickerDialog) {
        this.dialog = cityPickerDialog;
    }

    @Override
    public final void onItemClick(ItemAdapter<City, ?> baseQuickAdapter, View view, int i) {
        // The flag is flipped and the row redrawn first; the code below then branches on the new
        // state.
        this.dialog.cities.get(i).isSelect = !this.dialog.cities.get(i).isSelect;
        this.dialog.cityAdapter.notifyItemChanged(i);
        if (!this.dialog.cities.get(i).isSelect) {
            int i2 = 0;
            // Linear search for the first entry with an equal cityId. A result of -1 means none
            // was found, and nothing is removed.
            while (true) {
                if (i2 >= this.dialog.selectedCities.size()) {
                    i2 = -1;
                    break;
                }
                if (this.dialog.selectedCities.get(i2).cityId.equals(this.dialog.cities.get(i).cityId)) {
                    break;
                }
                i2++;
            }
            if (i2 != -1) {
                this.dialog.selectedCities.remove(i2);
            }
            return;
        }
        this.dialog.selectedCities.add(this.dialog.cities.get(i));
    }
}

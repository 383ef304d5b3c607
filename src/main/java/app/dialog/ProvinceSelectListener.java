/*
 * Handles a tap on a province in CityPickerDialog2. It marks only that province, fills the shared
 * city list with its children and moves the dialog to the city level with tabLevel 0.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.City;

import java.util.Iterator;

import app.adapter.ItemAdapter;

public final class ProvinceSelectListener implements ItemAdapter.OnItemClickListener<City> {
    public final CityPickerDialog2 owner;

    public ProvinceSelectListener(CityPickerDialog2 cityPickerDialog2) {
        this.owner = cityPickerDialog2;
    }

    @Override
    public final void onItemClick(ItemAdapter<City, ?> adapter, View view, int position) {
        Iterator<City> iterator = this.owner.rootCities.iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelect = false;
        }
        this.owner.rootCities.get(position).isSelect = true;
        this.owner.selectedProvinceName = this.owner.rootCities.get(position).cityName;
        this.owner.provinceAdapter.notifyDataSetChanged();
        // The list is cleared before refilling so the previous province's cities do not remain.
        this.owner.currentCities.clear();
        this.owner.hideLines();
        this.owner.provinceTab.setText(this.owner.rootCities.get(position).cityName);
        this.owner.line2.setVisibility(View.VISIBLE);
        this.owner.cityTab.setVisibility(View.VISIBLE);
        this.owner.cityTab.setText("请选择");
        // INVISIBLE rather than GONE keeps the county tab's space in the tab row.
        this.owner.countyTab.setVisibility(View.INVISIBLE);
        this.owner.emptyView.setVisibility(View.GONE);
        this.owner.cityList.setVisibility(View.VISIBLE);
        this.owner.currentCities.addAll(this.owner.rootCities.get(position).childCityList);
        // Child flags are reset so a city picked on an earlier visit is not shown as selected.
        Iterator<City> childIterator = this.owner.currentCities.iterator();
        while (childIterator.hasNext()) {
            childIterator.next().isSelect = false;
        }
        this.owner.cityAdapter.setItems(this.owner.currentCities);
        this.owner.cityAdapter.notifyDataSetChanged();
        this.owner.tabLevel = 0;
    }
}

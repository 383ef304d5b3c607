/*
 * Handles a tap in the shared city list of CityPickerDialog2, reading and writing that dialog's
 * public state. The owner's tabLevel decides which list the position indexes: at 0 it is
 * currentCities, the children of the chosen province, and at 1 it is countyCities. The owner's
 * mode decides whether a city tap ends the pick or opens its counties, and threeLevel decides how
 * the reported name is built. ProvinceSelectListener and the tab listeners fill these lists and
 * set tabLevel, so they must have run first.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.City;

import java.util.Iterator;

import app.adapter.ItemAdapter;

public final class CityItemClickListener implements ItemAdapter.OnItemClickListener<City> {
    public final CityPickerDialog2 owner;

    public CityItemClickListener(CityPickerDialog2 cityPickerDialog2) {
        this.owner = cityPickerDialog2;
    }

    @Override
    public final void onItemClick(ItemAdapter<City, ?> adapter, View view, int position) {
        // Clears every flag first so only the tapped city shows as selected.
        if (this.owner.tabLevel == 0) {
            Iterator<City> cityIterator = this.owner.currentCities.iterator();
            while (cityIterator.hasNext()) {
                cityIterator.next().isSelect = false;
            }
            this.owner.currentCities.get(position).isSelect = true;
            this.owner.cityAdapter.notifyDataSetChanged();
            // Stored before the mode checks because the county branch later uses this name as a
            // prefix.
            this.owner.selectedName = this.owner.currentCities.get(position).cityName;
            // Mode 0 ends the pick at the city level.
            if (this.owner.mode == 0) {
                this.owner.selectedCityId = this.owner.currentCities.get(position).cityId;
                this.owner.cityTab.setText(this.owner.currentCities.get(position).cityName);
                Iterator<City> hotIterator = this.owner.hotCities.iterator();
                while (hotIterator.hasNext()) {
                    City hot = hotIterator.next();
                    // A hot entry is marked when its id matches the chosen city or the chosen
                    // city's supId, and every other hot entry is cleared.
                    if (this.owner.selectedCityId.equals(hot.cityId) || hot.cityId.equals(this.owner.currentCities.get(position).supId)) {
                        hot.isSelect = true;
                    } else {
                        hot.isSelect = false;
                    }
                }
                Iterator<City> rootIterator = this.owner.rootCities.iterator();
                while (rootIterator.hasNext()) {
                    City root = rootIterator.next();
                    // The same rule applies to the top-level list.
                    if (this.owner.selectedCityId.equals(root.cityId) || root.cityId.equals(this.owner.currentCities.get(position).supId)) {
                        root.isSelect = true;
                    } else {
                        root.isSelect = false;
                    }
                }
                if (this.owner.listener != null) {
                    this.owner.listener.onCitySelected(this.owner.selectedName, this.owner.selectedCityId);
                }
                this.owner.dismiss();
            } else if (this.owner.mode == 1) {
                // With threeLevel 1, a city that has children opens the county level, while a city
                // without children ends the pick.
                if (this.owner.threeLevel == 1) {
                    if (this.owner.currentCities.get(position).childCityList.size() > 0) {
                        this.owner.tabLevel = 1;
                        this.owner.hideLines();
                        this.owner.countyTab.setVisibility(View.VISIBLE);
                        this.owner.line3.setVisibility(View.VISIBLE);
                        this.owner.countyCities.clear();
                        // With showAll 1, an extra first entry carries the city's own id, so
                        // picking it reports the whole city.
                        if (this.owner.showAll == 1) {
                            City all = new City(this.owner.currentCities.get(position).cityId, "全部区");
                            all.cityAllEnName = "quanbu";
                            this.owner.countyCities.add(all);
                        }
                        this.owner.countyCities.addAll(this.owner.currentCities.get(position).childCityList);
                        this.owner.cityTab.setText(this.owner.currentCities.get(position).cityName);
                        this.owner.countyTab.setText("请选择");
                        this.owner.cityAdapter.setItems(this.owner.countyCities);
                        this.owner.cityAdapter.notifyDataSetChanged();
                        return;
                    }
                    // With no children, the city is the final pick, reported as province name plus
                    // city name: "A" and "B" give "AB". Without a listener the dialog stays open.
                    this.owner.selectedCityId = this.owner.currentCities.get(position).cityId;
                    if (this.owner.listener != null) {
                        String result = this.owner.selectedProvinceName + this.owner.selectedName;
                        this.owner.listener.onCitySelected(result, this.owner.selectedCityId);
                        this.owner.dismiss();
                        return;
                    }
                    return;
                }
                // When threeLevel is not 1, every city opens the county level, even one whose
                // child list is empty. Taps are then ignored, because the level-1 branch needs a
                // non-empty countyCities.
                this.owner.tabLevel = 1;
                this.owner.hideLines();
                this.owner.countyTab.setVisibility(View.VISIBLE);
                this.owner.line3.setVisibility(View.VISIBLE);
                this.owner.countyCities.clear();
                this.owner.countyCities.addAll(this.owner.currentCities.get(position).childCityList);
                this.owner.cityTab.setText(this.owner.currentCities.get(position).cityName);
                this.owner.countyTab.setText("请选择");
                this.owner.cityAdapter.setItems(this.owner.countyCities);
                this.owner.cityAdapter.notifyDataSetChanged();
            }
        } else if (this.owner.countyCities.size() != 0) {
            // At level 1 a tap picks an entry of countyCities.
            Iterator<City> countyIterator = this.owner.countyCities.iterator();
            while (countyIterator.hasNext()) {
                countyIterator.next().isSelect = false;
            }
            this.owner.countyCities.get(position).isSelect = true;
            this.owner.cityAdapter.notifyDataSetChanged();
            this.owner.selectedCityId = this.owner.countyCities.get(position).cityId;
            if (this.owner.listener != null) {
                if (this.owner.threeLevel == 1) {
                    // Joins the province, city and county names: "A", "B", "C" give "ABC". When
                    // the province and city names match, the result is "AC". The whole-city entry
                    // gives "AB" and keeps that entry's id, which is the city's own id.
                    String result2 = this.owner.selectedProvinceName + this.owner.selectedName + this.owner.countyCities.get(position).cityName;
                    if (this.owner.selectedProvinceName.equals(this.owner.selectedName)) {
                        result2 = this.owner.selectedName + this.owner.countyCities.get(position).cityName;
                    }
                    if (this.owner.countyCities.get(position).cityName.equals("全部区")) {
                        result2 = this.owner.selectedProvinceName + this.owner.selectedName;
                    }
                    this.owner.listener.onCitySelected(result2, this.owner.selectedCityId);
                } else {
                    // Otherwise only the county name is reported, and it replaces selectedName.
                    this.owner.selectedName = this.owner.countyCities.get(position).cityName;
                    this.owner.listener.onCitySelected(this.owner.selectedName, this.owner.selectedCityId);
                }
                // The dialog closes only when a listener received the result.
                this.owner.dismiss();
            }
        }
    }
}

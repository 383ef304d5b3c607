/*
 * Handles taps on the hot-city grid of CityPickerDialog2 by editing the dialog's public lists,
 * tabs and flags directly, then refreshing its adapters. The tapped entry becomes the only
 * selected hot city. In mode 0, a grade-2 entry completes the pick and reports it through the
 * dialog's listener, and any other grade is treated as a province whose children fill the second
 * list. In any other mode, a non-grade-1 entry is treated as a city under its province and opens
 * the county list, and a grade-1 entry is treated as a province.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.City;

import app.core.CityLookup;

import app.adapter.ItemAdapter;

public final class CityClickListener2 implements ItemAdapter.OnItemClickListener<City> {

    public final CityPickerDialog2 owner;

    public CityClickListener2(CityPickerDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(ItemAdapter<City, ?> adapter, View view, int position) {
        for (City city : owner.hotCities) {
            city.isSelect = false;
        }
        // position indexes owner.hotCities, the same list the grid adapter was given, so clearing
        // every flag first leaves exactly one hot city marked.
        City city = owner.hotCities.get(position);
        city.isSelect = true;

        owner.hotCityAdapter.notifyDataSetChanged();
        /* 为了更新选中状态 */
        if (owner.mode == 0) {
            if (city.iGrade == 2) {
                owner.selectedName = city.cityName;
                owner.selectedCityId = city.cityId;
                if (owner.listener != null) {
                    owner.listener.onCitySelected(owner.selectedName, owner.selectedCityId);
                }
                // The listener receives the city name and id before the dialog closes; with a null
                // listener the report is skipped and the dialog still closes.
                owner.dismiss();
            } else {
                owner.provinceTab.setText(city.cityName);       //设置省
                owner.cityTab.setText("请选择");                 //设置市，区
                //省份，选中当前热门城市
                for (City rootCity : owner.rootCities) {
                    // The hot entry is matched against the province list by its own id, so tapping
                    // a hot province highlights that province.
                    if (rootCity.cityId.equals(city.cityId)) {
                        rootCity.isSelect = true;
                    } else {
                        rootCity.isSelect = false;
                    }
                }
                //城市，重置为该省份的所有城市
                owner.currentCities.clear();
                // The children's flags are cleared so that no earlier city stays marked when the
                // list is rebound.
                for (City child : city.childCityList) {
                    child.isSelect = false;
                }
                owner.currentCities.addAll(city.childCityList);
                owner.cityAdapter.setData(owner.currentCities);
                owner.cityAdapter.notifyDataSetChanged();
            }
        } else {
            owner.currentCities.clear();
            owner.hideLines();
            owner.cityTab.setVisibility(View.VISIBLE);
            if (city.iGrade != 1) {      //区县
                // tabLevel 1 records that the second list now shows counties; the county tab
                // appears with the prompt text, and its indicator line takes over from line2.
                owner.tabLevel = 1;
                owner.line2.setVisibility(View.INVISIBLE);
                owner.countyTab.setVisibility(View.VISIBLE);
                owner.countyTab.setText("请选择");               //设置市，区
                owner.line3.setVisibility(View.VISIBLE);

                owner.selectedParentId = owner.hotCities.get(position).supId;               //省

                City parentPro = new CityLookup().findCityById(owner.selectedParentId);
                owner.selectedProvinceName = parentPro.cityName;                            //省名称
                owner.provinceTab.setText(owner.selectedProvinceName);
                // The tapped city's supId is resolved twice: through CityLookup to get the
                // province name, and within rootCities to get its child list, where the tapped
                // city is marked and its children are copied into countyCities.
                City parentCity = new CityLookup().findCityInList(owner.hotCities.get(position).supId, owner.rootCities);
                owner.currentCities.addAll(parentCity.childCityList);
                for (City o : owner.currentCities) {
                    if (o.cityId.equals(owner.hotCities.get(position).cityId)) {            //市
                        o.isSelect = true;
                        owner.countyCities.clear();
                        owner.countyCities.addAll(o.childCityList);
                        break;
                    }
                }

                owner.selectedName = city.cityName;                                         //区
                owner.cityTab.setText(owner.selectedName);                                  //设置市，区

                // Province flags follow the tapped city's supId rather than its own id, because
                // here the tapped entry is a city.
                for (City rootCity : owner.rootCities) {                                    //省份，城市
                    if (rootCity.cityId.equals(city.supId)) {
                        rootCity.isSelect = true;
                    } else {
                        rootCity.isSelect = false;
                    }
                }

                for (City child : owner.countyCities) {                                 //都不选中
                    child.isSelect = false;
                }
                owner.cityAdapter.setData(owner.countyCities);
                owner.cityAdapter.notifyDataSetChanged();
            } else {           //市
                owner.line2.setVisibility(View.VISIBLE);
                owner.provinceTab.setText(city.cityName);                                   //设置省
                owner.cityTab.setText("请选择");                                             //设置市，区
                for (City rootCity : owner.rootCities) {                                    //省份
                    if (rootCity.cityId.equals(city.cityId)) {
                        rootCity.isSelect = true;
                    } else {
                        rootCity.isSelect = false;
                    }
                }

                owner.currentCities.addAll(city.childCityList);                             //城市
                for (City child : owner.currentCities) {
                    child.isSelect = false;
                }

                // Choosing a province drops any province name kept from an earlier county path and
                // returns to tabLevel 0.
                owner.selectedProvinceName = "";
                owner.tabLevel = 0;
                owner.cityAdapter.setData(owner.currentCities);
                owner.cityAdapter.notifyDataSetChanged();
            }
        }

        // This runs on every path, even after dismiss, because most branches rewrite the province
        // flags.
        owner.provinceAdapter.notifyDataSetChanged();             //更新省份选中状态
        owner.cityList.setVisibility(View.VISIBLE);
        owner.emptyView.setVisibility(View.GONE);
    }

}

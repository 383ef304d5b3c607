/*
 * Lays out hot cities in item_hot_city cells. Text and selection come from ItemAdapter's default
 * binding, which reads City.cityName and isSelect.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.com.jw.R;
import cn.com.jw.data.City;

/**
 * Hot cities as a grid of selectable name cells.
 */
public class CityGridAdapter extends ItemAdapter<City, RecyclerViewHolder> {

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Only the layout differs from the base adapter, so that layout must contain the tv view
        // the base binding looks up.
        return new RecyclerViewHolder(R.layout.item_hot_city, parent);
    }
}

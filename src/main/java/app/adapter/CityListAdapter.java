/*
 * Picks between the province and city row layouts according to type, and leaves binding to
 * ItemAdapter's City branch.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.com.jw.R;
import cn.com.jw.data.City;

/**
 * One city per row in the city picker; type 0 is the province column, type 1 the city (or
 * county) column. The row is selected while the city's isSelect flag is set.
 */
public class CityListAdapter extends ItemAdapter<City, RecyclerViewHolder> {
    /**
     * Read only when a holder is created, so set it before the list first lays out; holders
     * already made keep their layout.
     */
    public int type;

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Any value other than 0 selects item_city.
        return new RecyclerViewHolder(type == 0 ? R.layout.item_provice : R.layout.item_city, parent);
    }
}

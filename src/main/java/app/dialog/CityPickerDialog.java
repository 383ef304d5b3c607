/*
 * Shows a bottom sheet where the user marks cities in a three-column grid of one parent city's
 * children and then confirms the marked set. The constructor copies the caller's selection into
 * its own list. onCreate loads the children of defaultCityCode, ticks those whose cityId is in
 * that selection, and wires up the grid, the confirm button and the city label. The click handlers
 * reach back into the public fields, so cities, selectedCities, defaultCityCode and cityAdapter
 * are state shared with them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.core.CityLookup;
import cn.com.jw.R;
import cn.com.jw.data.City;
import app.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public final class CityPickerDialog extends Dialog {

    public CitiesCallback listener;

    /**
     * Rows of the grid; CityClickListener clears and refills it, then calls notifyDataSetChanged
     * on cityAdapter.
     */
    public ArrayList<City> cities = new ArrayList<>();
    public ArrayList<City> selectedCities;

    /**
     * Parent city whose children fill the grid at first; CityClickListener replaces it with the
     * cityId picked in the second dialog.
     */
    public String defaultCityCode = "031100";
    public String title = "";

    public Context context;

    public TextView cityView;

    public interface CitiesCallback {
        void onCitiesSelected(ArrayList<City> selectedCities);
    }

    public CityAdapter cityAdapter;

    public RecyclerView cityList;

    public CityPickerDialog(Context context, String title, ArrayList<City> selectedCities, CitiesCallback citiesCallback) {
        super(context, 2132017431);
        // A fresh list is filled from the argument, so adding to or removing from this list does
        // not alter the caller's list, although the City objects themselves are shared.
        this.selectedCities = new ArrayList<>();
        this.context = context;
        this.title = title;
        this.selectedCities.addAll(selectedCities);
        listener = citiesCallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads defaultCityCode as it is when the dialog is created, so a different code must be
        // set before the first show.
        City defaultCity = new CityLookup().findCityById(defaultCityCode);
        if (defaultCity.childCityList.size() > 0) {
            cities.addAll(defaultCity.childCityList);
        }
        // isSelect is stored on the City objects, so it is cleared before being set again from
        // selectedCities; otherwise a stale flag would show as selected.
        for (City city : cities) {
            city.isSelect = false;
        }
        // mark the cities that were already chosen
        for (City city : cities) {
            // Matching is by cityId text, not by object identity, so a separate City instance with
            // the same id still ticks the grid entry.
            for (City city2 : selectedCities) {
                if (city2.cityId.equals(city.cityId)) {
                    city.isSelect = true;
                    break;
                }
            }
        }
        View view = LayoutInflater.from(context).inflate(2131558519, null);
        setContentView(view);
        TextView titleView = findViewById(R.id.tv);
        cityView = findViewById(R.id.cityTextView);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        cityList = findViewById(R.id.itemRecyclerView);
        // Three columns, with dividers in both directions so the cells form a grid.
        cityList.setLayoutManager(new GridLayoutManager(context, 3));
        DividerItemDecoration verticalDivider = new DividerItemDecoration(context, 1);
        verticalDivider.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(context, 0);
        horizontalDivider.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        cityList.addItemDecoration(horizontalDivider);
        cityList.addItemDecoration(verticalDivider);
        cityAdapter = new CityAdapter();
        cityAdapter.onItemClickListener = new CitySelectListener(this);
        cityList.setAdapter(cityAdapter);
        cityAdapter.setList(cities);
        findViewById(R.id.okTextView).setOnClickListener(new CityConfirmListener(this));
        cityView.setOnClickListener(new CityClickListener(this, defaultCity));

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        // Full width, half the screen height, pinned to the bottom; a 1080x2340 screen gives a
        // 1080x1170 window.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.5);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    public final class CityAdapter extends ItemAdapter {
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos, Object item) {
            RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
            City data = (City) item;
            TextView nameView = (TextView) holder.getView(R.id.tv);
            nameView.setText(data.cityName);
            nameView.setSelected(data.isSelect);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(2131558582, parent);
        }
    }
}

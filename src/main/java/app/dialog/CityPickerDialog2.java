/*
 * Bottom dialog for choosing a province, a city and optionally a county from the application's
 * city tree. onCreate copies the root and hot lists, restores the tabs and selection flags from
 * selectedCityId, and then binds three RecyclerViews: a hot-city grid, the province list, and a
 * second list that shows either currentCities or countyCities. Click handling lives in separate
 * listener classes that receive this dialog and rewrite its public fields. The lists, tabs,
 * tabLevel and selected values are therefore shared state that must stay consistent across those
 * classes. A chosen city is reported through CityPickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CityLookup;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.City;

import cn.com.jw.R;

import app.adapter.CityListAdapter;
import app.adapter.CityGridAdapter;

import java.util.ArrayList;

public final class CityPickerDialog2 extends Dialog {
    public Context context;
    public String title = "";
    /**
     * Mode 0 binds the second list to currentCities and mode 1 binds it to countyCities; both
     * modes hide the confirm button, and any other value keeps it visible.
     */
    public int mode = 0;
    /**
     * When this is 1, restoring a grade-2 selection also opens the county tab and fills
     * countyCities.
     */
    public int threeLevel = 0;
    /**
     * When this is 1, county lists begin with an extra all-districts entry that carries the parent
     * city's id.
     */
    public int showAll = 0;

    public RecyclerView cityList, provinceList, hotCityGrid;
    public CityListAdapter cityAdapter, provinceAdapter;
    public CityGridAdapter hotCityAdapter;
    public ArrayList<City> rootCities = new ArrayList<>();
    /**
     * addAll copies references, so the isSelect flags flipped by the adapters and listeners live
     * on the same City objects that the application's lists hold.
     */
    public ArrayList<City> hotCities = new ArrayList<>();
    public ArrayList<City> currentCities = new ArrayList<>();
    public ArrayList<City> countyCities = new ArrayList<>();
    public String selectedName;
    public String selectedCityId;
    public String selectedProvinceName = "";
    public String selectedParentId = "";
    public TextView provinceTab, cityTab, countyTab;
    public View line1, line2, line3, emptyView;
    public CityPickListener listener;
    /**
     * This is 0 while the second list shows the cities of a province and 1 while it shows the
     * counties of a city.
     */
    public int tabLevel = 0;

    public CityPickerDialog2(@NonNull Context context, String title, String selectedName, String selectedCityId, CityPickListener listener) {
        this(context, selectedName, selectedCityId, listener);
        this.title = "籍贯";
    }

    public CityPickerDialog2(Context context, String selectedName, String selectedCityId, CityPickListener listener) {
        super(context, 2132017431);
        this.context = context;

        this.selectedName = selectedName;
        this.selectedCityId = selectedCityId;
        this.listener = listener;
    }

    public CityPickerDialog2(@NonNull Context context, String selectedName, String selectedCityId, CityPickListener listener, int modeFlag, int levelFlag) {
        super(context, 2132017431);
        this.context = context;

        this.selectedCityId = selectedCityId;
        this.selectedName = selectedName;
        this.listener = listener;
        this.mode = modeFlag;
        this.threeLevel = levelFlag;
    }

    public CityPickerDialog2(Context context, String selectedName, String selectedCityId, CityPickListener listener, int modeFlag, int levelFlag, int allFlag) {
        super(context, 2132017431);
        this.context = context;

        this.selectedCityId = selectedCityId;
        this.selectedName = selectedName;
        this.listener = listener;
        this.mode = modeFlag;
        this.threeLevel = levelFlag;
        this.showAll = allFlag;
    }

    public interface CityPickListener {
        void onCitySelected(String province, String cityId);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131558511, null);
        setContentView(view);

        TextView titleText = this.findViewById(R.id.textTitle);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        provinceList = view.findViewById(R.id.provinceList);
        cityList = view.findViewById(R.id.cityList);
        provinceTab = view.findViewById(R.id.provinceTab);
        cityTab = view.findViewById(R.id.cityTab);
        countyTab = view.findViewById(R.id.countyTab);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        line3 = view.findViewById(R.id.line3);
        hotCityGrid = view.findViewById(R.id.hotCityGrid);
        emptyView = view.findViewById(R.id.emptyView);

        // Clearing first keeps the lists from doubling if onCreate runs again on this instance.
        rootCities.clear();
        hotCities.clear();

        ArrayList<City> cities = BaseApplication.instance.cities;
        // A null application list is treated as empty, which leaves the picker with nothing to
        // show.
        rootCities.addAll(cities != null ? cities : new ArrayList<>());

        ArrayList<City> hotCities = BaseApplication.instance.hotCities;
        this.hotCities.addAll(hotCities != null ? hotCities : new ArrayList<>());

        City selected = new CityLookup().findCityById(selectedCityId);

        if (selected != null) {
            // A grade-3 selection is a county: its supId gives the city, and that city's supId
            // gives the province, which must be present in rootCities. For a county C under city P
            // under province R, countyCities becomes P's children with C marked, currentCities
            // becomes R's children with P marked, and R is marked in both the province list and
            // the hot list.
            if (selected.iGrade == 3) {         //区
                hideLines();
                cityTab.setVisibility(View.VISIBLE);
                countyTab.setVisibility(View.VISIBLE);

                line3.setVisibility(View.VISIBLE);
                cityList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                //区县
                countyTab.setText(selected.cityName);
                //市
                City parent = new CityLookup().findCityById(selected.supId);
                cityTab.setText(parent.cityName);       //城市名称
                // selectedName is replaced by the city name here, so it no longer holds the county
                // name passed in.
                selectedName = parent.cityName;
                tabLevel = 1;

                countyCities.clear();
                if (this.showAll == 1) {
                    // The synthetic entry carries the parent city's id rather than a county id.
                    City alisCounty = new City(parent.cityId, "全部区");
                    alisCounty.cityAllEnName = "quanbu";
                    countyCities.add(alisCounty);
                }
                countyCities.addAll(parent.childCityList);
                for (City o : countyCities) {
                    if (o.cityId.equals(selectedCityId)) {
                        o.isSelect = true;
                    } else {
                        o.isSelect = false;
                    }
                }

                City parent1 = new CityLookup().findCityInList(parent.supId, rootCities);
                selectedProvinceName = parent1.cityName;

                currentCities.clear();
                currentCities.addAll(parent1.childCityList);       //设置市列表的选中
                for (City o : currentCities) {
                    if (o.cityId.equals(parent.cityId)) {
                        o.isSelect = true;
                    } else {
                        o.isSelect = false;
                    }
                }
                provinceTab.setText(parent1.cityName);             //设置省名称

                for (City child : rootCities) {                   //省份选中
                    if (child.cityId.equals(parent1.cityId)) {
                        child.isSelect = true;
                    } else {
                        child.isSelect = false;
                    }
                }
                for (City hot : this.hotCities) {            //热门城市选中
                    if (hot.cityId.equals(parent1.cityId)) {
                        hot.isSelect = true;
                    } else {
                        hot.isSelect = false;
                    }
                }
            } else if (selected.iGrade == 2) {                 //市
                // A grade-2 selection is a city, and its province is looked up in rootCities; if
                // no province is found, only the city tab text is set.
                tabLevel = 0;
                hideLines();
                cityTab.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                cityList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                cityTab.setText(selected.cityName);

                City parent = new CityLookup().findCityInList(selected.supId, rootCities);
                if (parent != null) {
                    provinceTab.setText(parent.cityName);

                    currentCities.clear();
                    currentCities.addAll(parent.childCityList);
                    for (City o : currentCities) {
                        if (o.cityId.equals(selectedCityId)) {
                            o.isSelect = true;
                        } else {
                            o.isSelect = false;
                        }
                    }
                    // With threeLevel 1, the county tab opens with the prompt text, and
                    // countyCities holds the city's children with none of them marked.
                    if (threeLevel == 1) {
                        this.tabLevel = 1;
                        countyTab.setVisibility(View.VISIBLE);
                        countyTab.setText("请选择");
                        line3.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.INVISIBLE);

                        countyCities.clear();
                        if (this.showAll == 1) {
                            City alisCounty = new City(selected.cityId, "全部区");
                            alisCounty.cityAllEnName = "quanbu";
                            countyCities.add(alisCounty);
                        }
                        countyCities.addAll(selected.childCityList);
                    }

                    for (City child : rootCities) {                //省份选中
                        if (child.cityId.equals(parent.cityId)) {
                            child.isSelect = true;
                        } else {
                            child.isSelect = false;
                        }
                    }

                    for (City hot : this.hotCities) {
                        // A hot entry is marked when it is the selected city or that city's
                        // province.
                        if (hot.cityId.equals(selectedCityId) || hot.cityId.equals(selected.supId)) {
                            hot.isSelect = true;
                        } else {
                            hot.isSelect = false;
                        }
                    }
                }
            }
        }
        //配置热门城市列表
        hotCityGrid.setLayoutManager(new GridLayoutManager(context, 3));

        // Together with the next decoration, this draws dividers both between rows and between the
        // grid's three columns.
        DividerItemDecoration pItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        pItemDecoration.setDrawable(ContextCompat.getDrawable(context, 2131230941));

        DividerItemDecoration vItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        vItemDecoration.setDrawable(ContextCompat.getDrawable(context, 2131230944));

        hotCityGrid.addItemDecoration(pItemDecoration);
        hotCityGrid.addItemDecoration(vItemDecoration);

        hotCityAdapter = new CityGridAdapter();
        hotCityGrid.setAdapter(hotCityAdapter);
        hotCityAdapter.setData(this.hotCities);
        // Taps on the hot grid, the province list and the second list each go to a listener that
        // receives this dialog and edits its fields.
        hotCityAdapter.onItemClickListener = new CityClickListener2(this);


        //省份列表
        provinceList.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = new CityListAdapter();
        // type tells the shared adapter class which list it serves: 0 here for provinces, and 1
        // below for the second list.
        provinceAdapter.type = 0;
        provinceList.setAdapter(provinceAdapter);
        provinceAdapter.setData(rootCities);
        provinceAdapter.onItemClickListener = new ProvinceSelectListener(this);

        //城市列表
        cityList.setLayoutManager(new LinearLayoutManager(context));
        cityAdapter = new CityListAdapter();
        cityAdapter.type = 1;
        cityList.setAdapter(cityAdapter);

        // This runs after the restore block above, so in mode 0 or 1 it overrides the tabLevel
        // chosen there. For example, a restored county in mode 0 ends with tabLevel 0 even though
        // countyCities is already filled.
        if (this.mode == 0) {
            tabLevel = 0;
            cityAdapter.setData(currentCities);
        } else if (this.mode == 1) {
            tabLevel = 1;
            cityAdapter.setData(countyCities);
        }

        cityAdapter.onItemClickListener = new CityItemClickListener(this);

        TextView btnConfirm = this.findViewById(R.id.btnConfirm);
        if (this.mode == 0 || this.mode == 1) {
            btnConfirm.setVisibility(View.INVISIBLE);
        }
        btnConfirm.setOnClickListener(new ConfirmClickListener(this));

        // The title row and the two tab layouts switch between lists through their own listeners.
        this.findViewById(R.id.cityTitle).setOnClickListener(new TabSwitchListener(this));
        this.findViewById(R.id.provinceTabLayout).setOnClickListener(new TabOneClickListener(this));
        this.findViewById(R.id.cityTabLayout).setOnClickListener(new TabTwoClickListener(this));

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        // The dialog spans the full width and three quarters of the height, anchored at the
        // bottom; a 2400-pixel-tall screen gives 1800 pixels.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.75);
        layoutParams.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * All three indicator lines are hidden while keeping their space, before a caller shows the
     * line for the active tab.
     */
    public final void hideLines() {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
    }

}

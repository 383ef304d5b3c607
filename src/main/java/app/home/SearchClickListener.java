/*
 * Handles two kinds of click on the location list screen, chosen by the mode given at
 * construction. Mode 0 opens the city picker with a ResultDispatcher that handles the pick. Any
 * other mode reads the search box and stores the text on the adapter. An empty box starts a paged
 * nearby POI search around the stored coordinates. Non-empty text starts a suggestion search
 * limited to the current city, with load-more turned off. The activity's binding, adapter and both
 * search objects must already be set, or the matching branch throws.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.binding.LocationListBinding;
import app.dialog.CityPickerDialog2;
import app.ui.list.LocationSearchAdapter;
import cn.com.jw.ui.home.LocationListActivity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * 0 opens the city picker; any other value runs a search from the input text.
     */
    public final int mode;
    public final LocationListActivity activity;

    public SearchClickListener(LocationListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Opens the city picker; the picked city is handled by ResultDispatcher
                LocationListActivity locationActivity = this.activity;
                int initialPage = LocationListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(locationActivity, "this$0");
                new CityPickerDialog2(locationActivity.mContext, locationActivity.cityName, locationActivity.cityId, new ResultDispatcher(locationActivity, 0)).show();
                return;
            }
            default: {
                LocationListActivity locationActivity = this.activity;
                int initialPage = LocationListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(locationActivity, "this$0");
                LocationListBinding locationListBinding = locationActivity.binding;
                if (locationListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Load-more is turned off before either search starts; only the empty-keyword
                // branch turns it back on.
                locationListBinding.refreshLayout.setEnableLoadMore(false);
                LocationListBinding inputBinding = locationActivity.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String keyword = inputBinding.searchInput.getText().toString();
                LocationSearchAdapter locationSearchAdapter = locationActivity.adapter;
                if (locationSearchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(keyword, "<set-?>");
                // Stored on the adapter before branching, so an empty box also sets the adapter's
                // keyword to empty.
                locationSearchAdapter.keyword = keyword;
                // TextUtils.isEmpty is true only for null or zero length, so whitespace-only text
                // still goes to the suggestion search.
                if (TextUtils.isEmpty(keyword)) {
                    LocationListBinding nearbyBinding = locationActivity.binding;
                    if (nearbyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    nearbyBinding.refreshLayout.setEnableLoadMore(true);
                    // Paging restarts at 0, and searchMode 0 marks a nearby search, unlike the
                    // in-city search, which uses 1.
                    locationActivity.pageIndex = 0;
                    locationActivity.searchMode = 0;
                    PoiSearch poiSearch = locationActivity.poiSearch;
                    if (poiSearch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPoiSearch");
                        throw null;
                    }
                    // Searches within 1000 metres of the stored current coordinates for several
                    // categories joined by "$", starting at page 0.
                    poiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(locationActivity.currentLatitude, locationActivity.currentLongitude)).radius(1000).keyword("教育培训$房地产$公司企业$门址$医疗").pageNum(locationActivity.pageIndex));
                    return;
                }
                LocationListBinding suggestionBinding = locationActivity.binding;
                if (suggestionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Load-more stays off for suggestion results; this repeats the earlier call on the
                // same layout.
                suggestionBinding.refreshLayout.setEnableLoadMore(false);
                SuggestionSearch suggestionSearch = locationActivity.suggestionSearch;
                if (suggestionSearch != null) {
                    // citylimit true keeps suggestions inside the stored city name.
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(locationActivity.cityName).citylimit(Boolean.TRUE));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSuggestionSearch");
                    throw null;
                }
            }
        }
    }
}

/*
 * Turns a location suggestion result into the location list's rows. A missing result or suggestion
 * list shows the empty state. Otherwise poiList is rebuilt, with one LocationBean from each
 * suggestion that has a point, and handed to the adapter, and the content is shown.
 */
package app.home;

import cn.com.jw.data.LocationBean;
import cn.com.jw.ui.home.LocationListActivity;

import app.adapter.ItemAdapter;
import app.binding.LocationListBinding;
import app.state.EmptyStateType;

import com.airsaid.statelayout.StateLayout;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionResultListener implements OnGetSuggestionResultListener {
    public final LocationListActivity activity;

    public SuggestionResultListener(LocationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetSuggestionResult(SuggestionResult suggestionResult) {
        LocationListActivity locationActivity = this.activity;
        int initialPage = LocationListActivity.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(locationActivity, "this$0");
        // Only a null result or null list gives the empty state; an empty list goes on and shows
        // content with no rows.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            LocationListBinding locationListBinding = locationActivity.binding;
            if (locationListBinding != null) {
                locationListBinding.stateLayout.showState(EmptyStateType.class);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
        Intrinsics.checkNotNullExpressionValue(allSuggestions, "it.getAllSuggestions()");
        // Cleared before filling, so rows from an earlier search do not stay behind.
        locationActivity.poiList.clear();
        for (SuggestionResult.SuggestionInfo suggestionInfo : allSuggestions) {
            Objects.toString(suggestionInfo);
            List<LocationBean> list = locationActivity.poiList;
            String key = suggestionInfo.key;
            // key and address are checked before the point test, so a null key or address throws
            // even for a suggestion that would be skipped.
            Intrinsics.checkNotNullExpressionValue(key, "suggestion.key");
            String address = suggestionInfo.address;
            Intrinsics.checkNotNullExpressionValue(address, "suggestion.address");
            // A suggestion with no point, such as a district or keyword, is skipped.
            LatLng pt = suggestionInfo.pt;
            if (pt == null) {
                continue;
            }
            double latitude = pt.latitude;
            double longitude = pt.longitude;
            // Each kept row takes the suggestion's key as its name, its address, and the point's
            // coordinates.
            list.add(new LocationBean(key, address, latitude, longitude));
        }
        ItemAdapter itemAdapter = locationActivity.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // poiList goes to the adapter once, after every suggestion has been processed.
        itemAdapter.setItems(locationActivity.poiList);
        LocationListBinding resultBinding = locationActivity.binding;
        if (resultBinding != null) {
            // Content is shown even when every suggestion was skipped and the list is empty.
            resultBinding.stateLayout.showContent();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

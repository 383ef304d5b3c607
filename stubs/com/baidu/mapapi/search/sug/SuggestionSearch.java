package com.baidu.mapapi.search.sug;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu map SDK (not served): SuggestionSearch. Suggestions are the places the
 * platform {@link android.location.Geocoder} finds by name (with the city put in front when the
 * search is limited to it); the answer arrives later on the main thread, as the SDK's does.
 */
public final class SuggestionSearch {
    private static final int MAX_SUGGESTIONS = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.mKeyword == null) {
            return false;
        }
        boolean inCity = Boolean.TRUE.equals(option.mCityLimit) && option.mCity != null;
        String query = inCity ? option.mCity + " " + option.mKeyword : option.mKeyword;
        // The geocoder is asked on the calling thread, so this blocks until it answers, unlike the
        // SDK, whose request returns at once.
        List<Address> found = PoiSearch.GeocoderSource.byName(query, MAX_SUGGESTIONS);
        List<SuggestionResult.SuggestionInfo> suggestions = null;
        if (found != null && !found.isEmpty()) {
            suggestions = new ArrayList<>();
            for (int i = 0; i < found.size(); i++) {
                Address address = found.get(i);
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                info.key = address.getFeatureName() != null ? address.getFeatureName() : option.mKeyword;
                info.address = line;
                info.city = address.getLocality() != null ? address.getLocality() : option.mCity;
                info.district = address.getSubLocality();
                // This is an index in the list, not the SDK's place id.
                info.uid = String.valueOf(i);
                info.pt = new LatLng(address.getLatitude(), address.getLongitude());
                suggestions.add(info);
            }
        }
        SuggestionResult result = new SuggestionResult(suggestions);
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}

package com.baidu.mapapi.search.poi;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Baidu map SDK (not served): PoiSearch. Places come from the platform
 * {@link Geocoder} ({@link GeocoderSource}): a city search looks up "city keyword" by name, a
 * nearby search the addresses around the point. Pages are cut from those lists by pageNum and pageCapacity. The
 * answer arrives later on the main thread, as the SDK's does; an empty page gives a null list.
 */
public final class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.mKeyword == null) {
            return false;
        }
        String query = option.mCity != null ? option.mCity + " " + option.mKeyword : option.mKeyword;
        // The geocoder runs on the calling thread, so this call blocks until it answers. The SDK
        // searches in the background; here only the delivery is posted.
        List<Address> found = GeocoderSource.byName(query, (option.mPageNum + 1) * option.mPageCapacity);
        deliver(page(found, option.mPageNum, option.mPageCapacity, option.mCity), option.mPageNum);
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.mLocation == null) {
            return false;
        }
        List<Address> found = GeocoderSource.byPoint(option.mLocation.latitude, option.mLocation.longitude,
                (option.mPageNum + 1) * option.mPageCapacity);
        deliver(page(found, option.mPageNum, option.mPageCapacity, null), option.mPageNum);
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void deliver(List<PoiInfo> page, int pageNum) {
        PoiResult result = new PoiResult(page, pageNum);
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    private static List<PoiInfo> page(List<Address> found, int pageNum, int capacity, String city) {
        int from = pageNum * capacity;
        if (found == null || from >= found.size()) {
            return null;
        }
        List<PoiInfo> page = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + capacity); i++) {
            Address address = found.get(i);
            PoiInfo info = new PoiInfo();
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            info.name = address.getFeatureName() != null ? address.getFeatureName() : line;
            info.address = line;
            info.city = address.getLocality() != null ? address.getLocality() : city;
            // This is only the index in the geocoder's list, not a place id as the SDK gives, so
            // it differs between searches.
            info.uid = String.valueOf(i);
            info.location = new LatLng(address.getLatitude(), address.getLongitude());
            page.add(info);
        }
        return page;
    }

    /** The platform geocoder, used by both searches; an absent or failing one finds nothing. */
    public static final class GeocoderSource {
        private GeocoderSource() {
        }

        @SuppressWarnings("deprecation")
        public static List<Address> byName(String name, int max) {
            Geocoder geocoder = geocoder();
            try {
                return geocoder != null ? geocoder.getFromLocationName(name, max) : null;
            } catch (Exception e) {
                return null;
            }
        }

        @SuppressWarnings("deprecation")
        public static List<Address> byPoint(double latitude, double longitude, int max) {
            Geocoder geocoder = geocoder();
            try {
                return geocoder != null ? geocoder.getFromLocation(latitude, longitude, max) : null;
            } catch (Exception e) {
                return null;
            }
        }

        private static Geocoder geocoder() {
            Context context = SDKInitializer.getContext() != null ? SDKInitializer.getContext() : currentApplication();
            if (context == null || !Geocoder.isPresent()) {
                return null;
            }
            return new Geocoder(context, Locale.getDefault());
        }

        // The SDK's search objects take no Context; before SDKInitializer got one, the running
        // application is taken as ActivityThread knows it.
        private static Context currentApplication() {
            try {
                return (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
    }
}

/*
 * Unlike the Baidu SDK, which locates actively through its own service, this client only reads the
 * platform's last-known fixes. It never requests new ones, and it passes their coordinates on as
 * the platform gives them, without converting them to the coordinate type the SDK reports in.
 */
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Baidu location SDK (not served): LocationClient. It reports what Android's
 * LocationManager holds: on {@link #start()} (and then every scanSpan ms while started) it takes
 * the newest last-known fix of the GPS, network and passive providers, looks its address up with
 * {@link Geocoder} when the option asks for one, and hands the result to every registered
 * listener on the main thread. No fix gives {@link BDLocation#TypeCriteriaException}, no location
 * permission {@link BDLocation#TypeServerError}, each with a diagnostic message as the SDK sends.
 */
public final class LocationClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    // Uptime of the last report; a restart within scanSpan waits for the rest of the span, as the
    // SDK never reports more often than asked.
    private long lastReport = -1;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The user's consent to the SDK's privacy terms; kept only. */
    public static void setAgreePrivacy(boolean agree) {
        // The value is only stored and is never read here; the Baidu SDK will not locate until
        // this consent is given.
        agreePrivacy = agree;
    }

    public String getVersion() {
        // Returns a fixed string, where the Baidu SDK returns its own version.
        return "stand-in";
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        long wait = 0;
        int span = option.scanSpan;
        if (span >= 1000 && lastReport >= 0) {
            wait = Math.max(0, lastReport + span - SystemClock.uptimeMillis());
        }
        handler.postDelayed(report, wait);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    /** Asks for one more result now, while started. */
    public void requestLocation() {
        if (started) {
            handler.removeCallbacks(report);
            handler.post(report);
        }
    }

    private void report() {
        if (!started) {
            return;
        }
        lastReport = SystemClock.uptimeMillis();
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            if (location.getLocType() == BDLocation.TypeServerError) {
                listener.onLocDiagnosticMessage(BDLocation.TypeServerError, 8, location.getLocTypeDescription());
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                listener.onLocDiagnosticMessage(BDLocation.TypeCriteriaException, 4, location.getLocTypeDescription());
            }
            listener.onReceiveLocation(location);
        }
        // A listener may have stopped the client; only a running one with a span keeps reporting.
        if (started && option.scanSpan >= 1000) {
            handler.removeCallbacks(report);
            handler.postDelayed(report, option.scanSpan);
        }
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result.setLocType(BDLocation.TypeServerError);
            result.setLocTypeDescription("no location permission");
            return result;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : PROVIDERS) {
                Location known;
                try {
                    known = manager.getLastKnownLocation(provider);
                } catch (SecurityException | IllegalArgumentException e) {
                    known = null;
                }
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            }
        }
        if (best == null) {
            result.setLocType(BDLocation.TypeCriteriaException);
            result.setLocTypeDescription("no location fix available");
            return result;
        }
        result.setLocType(LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        result.setLocTypeDescription("location from " + best.getProvider());
        result.setLatitude(best.getLatitude());
        result.setLongitude(best.getLongitude());
        result.setRadius(best.getAccuracy());
        result.setSpeed(best.getSpeed() * 3.6f);
        if (best.hasBearing()) {
            result.setDirection(best.getBearing());
        }
        if (best.hasAltitude()) {
            result.setAltitude(best.getAltitude());
        }
        if (best.getExtras() != null) {
            result.setSatelliteNumber(best.getExtras().getInt("satellites", -1));
        }
        // Addresses come from the platform Geocoder, not from the Baidu SDK's service. With no
        // geocoder or no match, the address fields stay null.
        if (option.isNeedAddress || option.isNeedLocationDescribe || option.isNeedLocationPoiList) {
            addAddress(result);
        }
        return result;
    }

    /** Fills the address, description and nearby places from the platform geocoder. */
    @SuppressWarnings("deprecation")
    private void addAddress(BDLocation result) {
        if (!Geocoder.isPresent()) {
            return;
        }
        List<Address> found;
        try {
            // On the main thread so that results keep their order with the fix they belong to.
            found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(result.getLatitude(), result.getLongitude(), 5);
        } catch (Exception e) {
            return;
        }
        if (found == null || found.isEmpty()) {
            return;
        }
        Address first = found.get(0);
        if (option.isNeedAddress) {
            String city = first.getLocality() != null ? first.getLocality() : first.getSubAdminArea();
            String line = first.getMaxAddressLineIndex() >= 0 ? first.getAddressLine(0) : null;
            result.setAddress(first.getCountryName(), first.getCountryCode(), first.getAdminArea(), city,
                    null, first.getSubLocality(), null, first.getThoroughfare(), first.getSubThoroughfare(), line);
        }
        if (option.isNeedLocationDescribe) {
            result.setLocationDescribe(first.getFeatureName());
        }
        if (option.isNeedLocationPoiList) {
            List<Poi> pois = new ArrayList<>();
            for (int i = 0; i < found.size(); i++) {
                Address address = found.get(i);
                if (address.getFeatureName() != null) {
                    String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                    pois.add(new Poi(String.valueOf(i), address.getFeatureName(), 1.0, null, line));
                }
            }
            result.setPoiList(pois);
        }
    }
}

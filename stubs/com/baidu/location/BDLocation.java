package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu location SDK (not served): BDLocation, one result of a
 * {@link LocationClient}: the fix, its kind ({@link #getLocType()}) and the address found for it.
 */
public class BDLocation {
    /** A fix from the GPS provider. */
    public static final int TypeGpsLocation = 61;
    /** No basis to locate from (no provider has a fix). */
    public static final int TypeCriteriaException = 62;
    /** The network failed. */
    public static final int TypeNetWorkException = 63;
    /** A cached fix. */
    public static final int TypeCacheLocation = 65;
    /** A fix made offline. */
    public static final int TypeOffLineLocation = 66;
    /** Offline locating failed. */
    public static final int TypeOffLineLocationFail = 67;
    /** A fix from the network provider. */
    public static final int TypeNetWorkLocation = 161;
    /** Locating was refused (no location permission, or locating switched off). */
    public static final int TypeServerError = 167;

    public static final int GPS_ACCURACY_UNKNOWN = 0;
    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_MID = 2;
    public static final int GPS_ACCURACY_BAD = 3;
    public static final int OPERATORS_TYPE_UNKONW = 0;
    public static final int USER_INDOOR_UNKNOW = -1;

    private int locType = TypeCriteriaException;
    private String locTypeDescription = "";
    // The SDK's value for "no coordinate".
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private boolean hasAltitude;
    private double altitude = Double.MIN_VALUE;
    private float radius;
    private float speed;
    private float direction = -1f;
    private int satelliteNumber = -1;
    private String time;
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String town;
    private String street;
    private String streetNumber;
    private String addrStr;
    private String locationDescribe;
    private List<Poi> poiList = new ArrayList<>();
    private PoiRegion poiRegion;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public void setLocTypeDescription(String locTypeDescription) {
        this.locTypeDescription = locTypeDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean hasAltitude() {
        return hasAltitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
        this.hasAltitude = true;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Speed in km/h. */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public void setSatelliteNumber(int satelliteNumber) {
        this.satelliteNumber = satelliteNumber;
    }

    /** GPS quality; a plain provider fix carries none. */
    public int getGpsAccuracyStatus() {
        // Always unknown here; the Baidu SDK reports the fix's GPS quality.
        return GPS_ACCURACY_UNKNOWN;
    }

    /** Mobile operator; the stand-in does not know it. */
    public int getOperators() {
        // Always unknown here; the Baidu SDK reports the device's mobile operator.
        return OPERATORS_TYPE_UNKONW;
    }

    public int getUserIndoorState() {
        // Always -1 here; the Baidu SDK reports the indoor state it detects.
        return USER_INDOOR_UNKNOW;
    }

    /** Fix time as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** Sets the address parts found for the fix (any may be null). */
    public void setAddress(String country, String countryCode, String province, String city,
            String cityCode, String district, String town, String street, String streetNumber,
            String addrStr) {
        this.country = country;
        this.countryCode = countryCode;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.town = town;
        this.street = street;
        this.streetNumber = streetNumber;
        this.addrStr = addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }

    public PoiRegion getPoiRegion() {
        return poiRegion;
    }

    public void setPoiRegion(PoiRegion poiRegion) {
        this.poiRegion = poiRegion;
    }
}

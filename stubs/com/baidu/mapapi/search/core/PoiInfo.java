package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for Baidu map SDK (not served): PoiInfo, one place a search found.
 */
public class PoiInfo {
    /**
     * The SDK's PoiInfo has more fields than these, such as a phone number.
     */
    public String name;
    public String uid;
    public String address;
    public String city;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "PoiInfo: name = " + name + "; address = " + address + "; location = " + location;
    }
}

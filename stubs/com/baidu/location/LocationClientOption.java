package com.baidu.location;

/**
 * Stand-in for Baidu location SDK (not served): LocationClientOption, what a
 * {@link LocationClient} is asked for. The stand-in acts on scanSpan (how often to report),
 * isNeedAddress and isNeedLocationPoiList / isNeedLocationDescribe (whether to look the address
 * up); the rest is kept only.
 */
public final class LocationClientOption {

    /** Which providers to use. */
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors,
        Fuzzy_Locating
    }

    /** What the first fix should favour. */
    public enum FirstLocType {
        SPEED_IN_FIRST_LOC,
        ACCURACY_IN_FIRST_LOC
    }

    public int scanSpan;
    public boolean isNeedAddress;
    public boolean isNeedLocationDescribe;
    public boolean isNeedLocationPoiList;
    public boolean isNeedAltitude;
    public boolean needDeviceDirect;
    public boolean locationNotify;
    public boolean ignoreKillProcess = true;
    public boolean ignoreCacheException = true;
    /**
     * Kept only: the client reads GPS, network and passive fixes in every mode, whereas the Baidu
     * SDK's Device_Sensors mode locates by GPS alone.
     */
    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        scanSpan = other.scanSpan;
        isNeedAddress = other.isNeedAddress;
        isNeedLocationDescribe = other.isNeedLocationDescribe;
        isNeedLocationPoiList = other.isNeedLocationPoiList;
        isNeedAltitude = other.isNeedAltitude;
        needDeviceDirect = other.needDeviceDirect;
        locationNotify = other.locationNotify;
        ignoreKillProcess = other.ignoreKillProcess;
        ignoreCacheException = other.ignoreCacheException;
        locationMode = other.locationMode;
        firstLocType = other.firstLocType;
    }

    /** Report every span ms (0 or below 1000: once per start). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        this.isNeedLocationPoiList = isNeedLocationPoiList;
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
        this.isNeedAltitude = isNeedAltitude;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    /** The SDK's own capitalisation. */
    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setFirstLocType(FirstLocType firstLocType) {
        this.firstLocType = firstLocType;
    }
}

/*
 * Immutable place record with a name, a detail string and a latitude and longitude pair.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *
 * 地址
 */
public final class LocationBean {

    private final double lon;
    private final double lat;
    @NotNull
    private final String tv_loc_name;
    @NotNull
    private final String tv_loc_detail;

    /**
     * Latitude comes before longitude here, although the fields are declared with lon first. The
     * doubles are not range-checked, so any value, including NaN, is stored.
     */
    public LocationBean(@NotNull String tv_loc_name, @NotNull String tv_loc_detail, double lat, double lon) {
        Intrinsics.checkNotNullParameter(tv_loc_name, "tv_loc_name");
        Intrinsics.checkNotNullParameter(tv_loc_detail, "tv_loc_detail");
        this.tv_loc_name = tv_loc_name;
        this.tv_loc_detail = tv_loc_detail;
        this.lat =lat;
        this.lon =lon;
    }

    public final double getLat() {
        return lat;
    }

    public final double getLon() {
        return lon;
    }

    @NotNull
    public final String getTv_loc_detail() {
        return tv_loc_detail;
    }

    @NotNull
    public final String getTv_loc_name() {
        return tv_loc_name;
    }
}

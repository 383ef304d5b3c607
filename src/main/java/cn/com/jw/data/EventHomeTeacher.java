/*
 * Immutable message carrying one non-null selected city id, checked at construction and exposed
 * through a getter.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *  选择的城市
 */
public final class EventHomeTeacher {

    @NotNull
    private final String city_id;

    public EventHomeTeacher(@NotNull String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "city_id");
        this.city_id = city_id;
    }

    @NotNull
    public final String getCity_id() {
        return city_id;
    }
}

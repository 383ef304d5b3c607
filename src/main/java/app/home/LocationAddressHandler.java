/*
 * A shared observer with no fields that ignores every address answer; since it holds no state, the
 * one INSTANCE can be registered wherever it is needed.
 */
package app.home;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;

/**
 * Observes the address lookup NearByActivity sends for a new position. The screen shows nothing
 * from the answer: the lookup only lets the backend note where the user is.
 */
public final class LocationAddressHandler implements Observer<ApiResult<?>> {
    public static final LocationAddressHandler INSTANCE = new LocationAddressHandler();

    @Override
    public void onChanged(ApiResult<?> result) {
    }
}

/*
 * A shared observer with no fields that drops each update answer, so INSTANCE serves every
 * registration.
 */
package app.home;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;

/**
 * Observes the position update NearByActivity sends for the signed-in user. Nothing on screen
 * depends on the answer.
 */
public final class LocationUpdateHandler implements Observer<ApiResult<?>> {
    public static final LocationUpdateHandler INSTANCE = new LocationUpdateHandler();

    @Override
    public void onChanged(ApiResult<?> result) {
    }
}

package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.core.PrefsStore;

import cn.com.jw.data.ApiResult;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.City;
import cn.com.jw.data.Response;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One class serves several callback interfaces; kindOf decides what each method does. A kind with
 * no branch in a method takes that method's default. The shrinker had merged ExoPlayer's own
 * creators and factories in here (kinds 3 to 12); those methods are left out, the library keeps
 * its own, so only the observer remains.
 */
public final class Callbacks implements Observer<Object> {

    public final int kindOf;

    public Callbacks(final int kindOf) {
        this.kindOf = kindOf;
    }

    @Override
    public final void onChanged(final Object object) {

        // Any object that is not an ApiResult fails here with a ClassCastException.
        final ApiResult apiResult = (ApiResult) object;

        switch (kindOf) {
            case 0:
                {
                    Objects.toString(apiResult);

                    final PrefsStore prefsStore = PrefsStore.getInstance();
                    // The raw result is stored whatever its code; hot cities are only replaced for
                    // code "200" with non-null data.
                    prefsStore.put("hotcitys", apiResult.toString());

                    if (Intrinsics.areEqual(apiResult.code, "200")) {
                        final Response response = (Response) apiResult.data;
                        if (response != null) {
                            final ArrayList<City> namelist = response.getHotCityList();

                            final BaseApplication application = BaseApplication.instance;
                            {
                                application.hotCities = namelist;
                            }
                        }
                    }
                }
                break;
            case 1:
                {
                    Objects.toString(apiResult);
                    // code must be non-null here. The city name is set before the city code.
                    if (apiResult.code.equals("200")) {
                        final Response response = (Response) apiResult.data;
                        if (response != null){
                            final City city = response.getAddress();
                            final String code = city.cityId;

                            final BaseApplication application = BaseApplication.instance;

                            application.setCityName(city.getCity());

                            application.setCityCode(code);
                        }
                    }
                }
                break;
            default:
                Objects.toString(apiResult);
                break;
        }

    }

    /**
     * Each number picks the matching case in the switches above.
     */
    public static final Callbacks
    HOT_CITY_OBSERVER = new Callbacks(0),
    CITY_OBSERVER = new Callbacks(1),
    SETTING_OBSERVER = new Callbacks(2),
    PLAYBACK_EXCEPTION_CREATOR = new Callbacks(3),
    LIVE_CONFIGURATION_CREATOR = new Callbacks(4),
    PERIOD_CREATOR = new Callbacks(6),
    TRACK_SELECTION_PARAMETERS_CREATOR = new Callbacks(7),
    LISTENER_EVENT = new Callbacks(9),
    FRAME_PREDICATE = new Callbacks(10),
    TRACK_GROUP_ARRAY_CREATOR = new Callbacks(11),
    EXTRACTORS_FACTORY = new Callbacks(12);

}

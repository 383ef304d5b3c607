package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import app.core.PrefsStore;

import cn.com.jw.data.ApiResult;
import c6.k1_2;
import c6.q0_2;
import c6.w1_2;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.City;
import cn.com.jw.data.Response;

import e7.l0_2;
import e7.m0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * One class serves several callback interfaces; kindOf decides what each method does. A kind with
 * no branch in a method takes that method's default.
 */
public final class Callbacks implements androidx.lifecycle.y_2, c6.h_2.a_2, b8.p_2.b_2, b8.f_2, z6.g_2.a_2, h6.m_2 {

    public final int kindOf;

    public Callbacks(final int kindOf) {
        this.kindOf = kindOf;
    }

    // Restores the object kept in a bundle, depending on the kind
    @Override
    public final c6.h_2 e(final Bundle bundle) {
        try {
            switch (kindOf) {
                case 3:
                    return new c6.o_2(bundle);
                case 4:
                    {
                        final q0_2.f_2 defaults = q0_2.f_2.f;
                        return new q0_2.f_2(bundle.getLong(q0_2.f_2.g, defaults.a),
                                bundle.getLong(q0_2.f_2.h, defaults.b), bundle.getLong(q0_2.f_2.i, defaults.c),
                                bundle.getFloat(q0_2.f_2.j, defaults.d), bundle.getFloat(q0_2.f_2.k, defaults.e));
                    }
                case 5:
                    {
                        // A missing list yields k1_2.a_2.b. Each listed int becomes a true entry,
                        // and repeated values collapse into one.
                        final ArrayList<Integer> commands = bundle.getIntegerArrayList(k1_2.a_2.c);
                        final k1_2.a_2 result;
                        if (commands == null) {
                            result = k1_2.a_2.b;
                        } else {
                            final SparseBooleanArray array = new SparseBooleanArray();
                            for (int index = 0; index < commands.size(); index++) {
                                array.append(commands.get(index).intValue(), true);
                            }
                            result = new k1_2.a_2(new b8.j_2(array));
                        }
                        return result;
                    }
                case 6:
                    {
                        // Absent keys fall back to fixed defaults: window 0, position 0, not a
                        // placeholder, and the fixed duration constant.
                        final int windowIndex = bundle.getInt(w1_2.b_2.h, 0);
                        final long durationUs = bundle.getLong(w1_2.b_2.i, -9223372036854775807L);
                        final long positionInWindowUs = bundle.getLong(w1_2.b_2.j, 0L);
                        final boolean isPlaceholder = bundle.getBoolean(w1_2.b_2.k, false);
                        final Bundle adBundle = bundle.getBundle(w1_2.b_2.l);
                        // Without an ad bundle the shared f7.a_2.g instance is used.
                        final f7.a_2 adState = adBundle != null ? (f7.a_2) f7.a_2.m.e(adBundle) : f7.a_2.g;
                        final w1_2.b_2 period = new w1_2.b_2();
                        period.h(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                        return period;
                    }
                case 11:
                    {
                        final ArrayList groups = bundle.getParcelableArrayList(m0_2.e);
                        // A missing list yields an empty m0_2.
                        return groups == null ? new m0_2()
                                : new m0_2((l0_2[]) b8.b_2.a(l0_2.h, groups).toArray(new l0_2[0]));
                    }
                default:
                    {
                        // Every kind not listed lands here, for example
                        // TRACK_SELECTION_PARAMETERS_CREATOR (7).
                        final y7.f_2.c_2.a_2 builder = new y7.f_2.c_2.a_2(bundle);
                        return new y7.f_2.c_2(builder);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, checked ones included.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void h(final Object object) {

        // Any object that is not an ApiResult fails here with a ClassCastException.
        final ApiResult apiResult = (ApiResult) object;

        switch (kindOf) {
            case 0:
                {
                    Objects.toString(apiResult);

                    final PrefsStore prefsStore = PrefsStore.getInstance();
                    // The raw result is stored whatever its code; provinces are only replaced for
                    // code "200" with non-null data.
                    prefsStore.put("hotcitys", apiResult.toString());

                    if (Intrinsics.areEqual(apiResult.code, "200")) {
                        final Response response = (Response) apiResult.data;
                        if (response != null) {
                            final ArrayList<City> namelist = response.getHotCityList();

                            final BaseApplication application = BaseApplication.instance;
                            {
                                application.provinces = namelist;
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

    @Override
    public final void a(final Object o) {
        ((g6.i_2.a_2) o).b();
    }

    @Override
    public final boolean b(final int majorVersion, final int id0, final int id1, final int id2, final int id3) {

        // True for two fixed id sequences. With majorVersion 2 the fourth id is not checked, so
        // both prefixes match on their own.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76  && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public final void c(final Object o, final b8.j_2 flags) {
        final d6.b_2 listener = (d6.b_2) o;
    }

    public final h6.h_2[] d() {
        // Returns a new one-element array on every call.
        return new h6.h_2[] {new r6.c_2()};
    }

    @Override
    public final h6.h_2[] f(final Uri uri, final Map map) {
        // The uri and map do not affect the result.
        return d();
    }

    /**
     * T is inferred as an unchecked type, which lets a checked throwable escape without a throws
     * clause. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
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

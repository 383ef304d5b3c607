/*
 * When run, copies the loaded city list from a shared Ref holder into the application instance.
 */
package app.callback;

import java.util.ArrayList;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.City;
import kotlin.jvm.internal.Ref;

/**
 * Hands the city tree that MainActivity loads (MultiFactory.FACTORY_0) to the application, where
 * the city pickers and CityLookup read it. MultiFactory runs it on a thread of its own.
 */
public final class CityListRunnable implements Runnable {
    public final Ref.ObjectRef holder;

    public CityListRunnable(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Read when run() executes, not at construction, so it sees whatever the holder holds at
        // that moment. A value that is not an ArrayList fails this cast.
        ArrayList<City> cities = (ArrayList<City>) this.holder.element;
        // A reply without a city list keeps what the application already holds.
        if (cities != null) {
            BaseApplication.instance.cities = cities;
        }
    }
}

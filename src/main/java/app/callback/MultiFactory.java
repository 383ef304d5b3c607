/*
 * Each constant differs only by type, which onChanged never reads, so every instance handles a
 * result the same way: it saves the raw result text, then on success hands the city list to a
 * background thread.
 */
package app.callback;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import cn.com.jw.data.ApiResult;
import app.core.PrefsStore;
import app.util.CommonUtils;
import cn.com.jw.data.Response;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Ref;

/**
 * Observer of MainActivity's city list (FACTORY_0). The shrinker had merged ExoPlayer's own creators,
 * extractor factories and listeners in here; those are left out, the library keeps its own.
 */
public final class MultiFactory implements Observer {
    public static final MultiFactory FACTORY_0 = new MultiFactory(0);
    public static final MultiFactory FACTORY_1 = new MultiFactory(1);
    public static final MultiFactory FACTORY_2 = new MultiFactory(2);
    public static final MultiFactory FACTORY_3 = new MultiFactory(3);
    public static final MultiFactory FACTORY_4 = new MultiFactory(4);
    public static final MultiFactory FACTORY_5 = new MultiFactory(5);
    public static final MultiFactory FACTORY_10 = new MultiFactory(10);
    public static final MultiFactory FACTORY_11 = new MultiFactory(11);
    public static final MultiFactory FACTORY_12 = new MultiFactory(12);
    public static final MultiFactory FACTORY_13 = new MultiFactory(13);
    public static final MultiFactory FACTORY_14 = new MultiFactory(14);
    public static final MultiFactory FACTORY_15 = new MultiFactory(15);
    public static final MultiFactory FACTORY_16 = new MultiFactory(16);
    public final int type;

    public MultiFactory(int i) {
        this.type = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Objects.toString(apiResult);
        // The result's text is saved under "citys" before the code check, so a failed response
        // also overwrites the stored value.
        PrefsStore.getInstance().put("citys", apiResult.toString());
        // Only the exact string "200" counts as success; a code such as "201" or "500" stops after
        // the save above, as does a null data payload.
        if (apiResult.code.equals("200")) {
            Response response = (Response) apiResult.data;
            if (response != null) {
                // The list is wrapped in a Ref.ObjectRef so CityListRunnable receives it as a
                // holder, and the new thread keeps that work off the observer's calling thread.
                Ref.ObjectRef valueHolder = new Ref.ObjectRef();
                valueHolder.element = response.getCityList();
                new Thread(new CityListRunnable(valueHolder)).start();
            }
        }
    }
}

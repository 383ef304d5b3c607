/*
 * Returns the activity's ViewModelStore from a no-argument Kotlin function, so the self-intro
 * activity's lazy NursingModel is kept in, and reused from, that activity's store.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

public final class SelfIntroStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentActivity activity;

    public SelfIntroStoreProvider(ComponentActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}

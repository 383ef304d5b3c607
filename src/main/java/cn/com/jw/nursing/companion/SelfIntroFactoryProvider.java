/*
 * Returns the activity's default ViewModelProvider.Factory from a no-argument Kotlin function,
 * serving as the factory producer when the self-intro activity resolves its lazy NursingModel.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class SelfIntroFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentActivity activity;

    public SelfIntroFactoryProvider(ComponentActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}

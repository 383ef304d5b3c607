/*
 * Returns the activity's default CreationExtras from a no-argument Kotlin function, serving as the
 * extras producer for the self-intro activity's lazily created NursingModel.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class SelfIntroExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentActivity activity;

    public SelfIntroExtrasProvider(ComponentActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}

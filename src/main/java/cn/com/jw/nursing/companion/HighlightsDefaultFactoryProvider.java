/*
 * Zero-argument Kotlin function that returns the held activity's default ViewModelProvider.Factory
 * on each invoke; MyHighlightsActivity passes it as the factory producer for its NursingModel
 * lazy. A null factory throws a NullPointerException instead of being returned.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HighlightsDefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public HighlightsDefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

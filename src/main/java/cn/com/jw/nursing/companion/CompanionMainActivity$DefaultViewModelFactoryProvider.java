/*
 * Supplies the activity's default ViewModelProvider.Factory as the factory producer for the
 * NursingModel ViewModelLazy in CompanionMainActivity. The factory is read again at each invoke
 * rather than kept here, and a null result fails at once through the Kotlin non-null check.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionMainActivity$DefaultViewModelFactoryProvider
extends Lambda<ViewModelProvider.Factory>
implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public CompanionMainActivity$DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue((Object)factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

/*
 * Hands the activity's ViewModelStore to the NursingModel ViewModelLazy in CompanionMainActivity,
 * so the model lives in that activity's store. A null store is rejected right away by the Kotlin
 * non-null check before it reaches the lazy.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionMainActivity$ViewModelStoreProvider
extends Lambda<ViewModelStore>
implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public CompanionMainActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue((Object)viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

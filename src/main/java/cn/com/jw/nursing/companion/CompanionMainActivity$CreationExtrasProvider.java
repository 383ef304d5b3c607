/*
 * Supplies the activity's default CreationExtras to the NursingModel ViewModelLazy in
 * CompanionMainActivity, which calls invoke when it first builds the model. The Kotlin non-null
 * check turns a null from getDefaultViewModelCreationExtras into an immediate exception naming the
 * expression.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionMainActivity$CreationExtrasProvider
extends Lambda<CreationExtras>
implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public CompanionMainActivity$CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue((Object)creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}

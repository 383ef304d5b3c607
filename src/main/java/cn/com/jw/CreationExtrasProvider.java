/*
 * Wraps an activity so its default ViewModel creation extras can be fetched later through a
 * no-argument function; MainActivity hands one to ViewModelLazy, which calls invoke only when the
 * view model is first requested.
 */
package cn.com.jw;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider
        extends Lambda<CreationExtras>
        implements Function0<CreationExtras> {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Throws if the activity returns null, so the caller never receives a null extras object.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}

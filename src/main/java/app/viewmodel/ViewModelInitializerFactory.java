/*
 * Creates i0_2 instances from a list of ViewModelInitializer entries. b looks up entries by exact
 * class and runs their function with the given extras, while a, which gets no extras, always
 * throws.
 */
package app.viewmodel;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.k0_2;

import kotlin.jvm.internal.Intrinsics;
/**
 * Factory that builds view models with the initializer registered for their class.
 */
public final class ViewModelInitializerFactory implements k0_2.b_2 {
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelInitializerFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final i0_2 a(Class modelClass) {
        throw new UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires "
                        + "`CreationExtras` to be passed into `create` method."
        );
    }

    @Override
    public final <T extends i0_2> T b(Class<T> modelClass, CreationExtras extras) {
        i0_2 viewModel = null;
        // The loop does not stop at a match, so with duplicate entries for one class the last one
        // wins. If that last result is not an i0_2, viewModel ends up null and the exception below
        // is thrown.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.modelClass, modelClass)) {
                Object newViewModel = initializer.initializer.invoke(extras);
                viewModel = newViewModel instanceof i0_2 ? (i0_2) newViewModel : null;
            }
        }
        // No matching class, or a match producing no instance, ends in IllegalArgumentException.
        if (viewModel != null) {
            @SuppressWarnings("unchecked")
            T castViewModel = (T) viewModel;
            return castViewModel;
        }
        throw new IllegalArgumentException(
                "No initializer set for given class " + modelClass.getName()
        );
    }
}

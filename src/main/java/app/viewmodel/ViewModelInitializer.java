package app.viewmodel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.i0_2;

import functions.UnaryFunction;

/**
 * A class describes how to create and initialize a view model.
 */
public final class ViewModelInitializer<T extends i0_2> {

    public final Class<T> modelClass;
    public final UnaryFunction<CreationExtras, T> initializer;

    /**
     * Creates a [ViewModelInitializer] for the given class that uses the shared default
     * creation function.
     */
    public ViewModelInitializer(Class modelClass) {
        // Every initializer built by this constructor shares the same default creation function;
        // the class is stored only for matching in the factory.
        d0_2.d initializer = d0_2.d.b;
        this.modelClass = modelClass;
        // The double cast drops the generic type; a wrong model type surfaces only when the
        // factory's caller uses the result.
        this.initializer = (UnaryFunction<CreationExtras, T>) (UnaryFunction) initializer;
    }
}

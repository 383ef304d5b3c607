/*
 * A single stateless observer shared through INSTANCE. Its onChanged ignores every value, and the
 * private constructor keeps INSTANCE the only one.
 */
package app.callback;

import androidx.lifecycle.Observer;

/**
 * Observes a LiveData only to make it run (a fire-and-forget request such as the location
 * update); the result is not needed.
 */
public final class NoOpObserver implements Observer<Object> {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    private NoOpObserver() {
    }

    @Override
    public void onChanged(Object value) {
    }
}

package app.ui.handlers;

/**
 * savedStateHandle is not set by the constructor and stays null until assigned.
 */
public final class ComponentBuilder implements qc.d_2 {

    public androidx.lifecycle.c0_2 savedStateHandle;
    public final ApiModule module;
    public final ActivityRetainedComponent retainedComponent;

    public ComponentBuilder(final ApiModule module, final ActivityRetainedComponent retainedComponent) {
        this.module = module;
        this.retainedComponent = retainedComponent;
    }
}

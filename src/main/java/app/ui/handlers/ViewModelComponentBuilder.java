package app.ui.handlers;

/**
 * Holds only the app-level ApiModule; it keeps no view model state.
 */
public final class ViewModelComponentBuilder implements qc.b_2 {

    public final ApiModule appComponent;

    public ViewModelComponentBuilder(ApiModule appComponent) {
        this.appComponent = appComponent;
    }
}

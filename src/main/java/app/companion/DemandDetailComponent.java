package app.companion;

/**
 * Component that performs injection for the demand detail activity.
 */
public interface DemandDetailComponent {
    void inject();
}

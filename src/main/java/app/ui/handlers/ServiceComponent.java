package app.ui.handlers;

/**
 * Abstract with no members; it only groups the listed service-level interfaces.
 */
public abstract class ServiceComponent implements AppEntryPoint, pc.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, sc.a_2 {
}

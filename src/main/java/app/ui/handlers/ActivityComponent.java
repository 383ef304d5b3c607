package app.ui.handlers;

/**
 * Abstract with no members; ActivityRetainedComponent extends it and implements it.
 */
public abstract class ActivityComponent implements oc.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, sc.a_2 {
}

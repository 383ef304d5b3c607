package app.ui.handlers;

/**
 * Abstract with no members; it only groups the listed view-level interfaces.
 */
public abstract class ViewComponent implements rc.c_2.a_2, sc.a_2 {
}

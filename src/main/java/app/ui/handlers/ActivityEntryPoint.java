package app.ui.handlers;

/**
 * Marks the activity-level component (ActivityComponentImpl); nothing calls through it.
 */
public interface ActivityEntryPoint {
}

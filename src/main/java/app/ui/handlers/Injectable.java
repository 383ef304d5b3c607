/*
 * The activity component is cast to this, and MainActivityInjector calls it once per activity.
 */
package app.ui.handlers;

public interface Injectable {

    void injectMainActivity();
}

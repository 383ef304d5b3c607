/*
 * Component whose inject2() AdviceContextListener calls once to inject the advice activity.
 */
package app.ui.advice;

public interface ComponentInjector {
    void inject2();
}

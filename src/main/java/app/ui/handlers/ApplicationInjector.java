/*
 * Declares only initialize(), taking no arguments and returning nothing, like AppEntryPoint.
 */
package app.ui.handlers;

/**
 * What HiltBaseApplication casts its component to before it calls initialize() once.
 */
public interface ApplicationInjector {

    void initialize();
}

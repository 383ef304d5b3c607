/*
 * Declares one operation, cancel, taking no arguments and returning nothing.
 */
package app.favorites;

public interface Cancellable { void cancel(); }

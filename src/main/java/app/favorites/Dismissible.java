/*
 * Declares one operation, dismiss2, taking no arguments and returning nothing.
 */
package app.favorites;

public interface Dismissible {

	void dismiss2(); 
}

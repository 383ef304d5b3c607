/*
 * Single no-argument initialize method, called on the component by AccompanyingEntryInjector.
 */
package app.companion;

public interface Initializable {
	void initialize();
}

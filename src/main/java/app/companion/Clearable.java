/*
 * Contract with one no-argument method, clear(), returning nothing.
 */
package app.companion;

public interface Clearable {
    void clear();
}

/*
 * Contract with one no-argument method, reload(), returning nothing.
 */
package app.companion;

public interface Reloadable {
    void reload();
}

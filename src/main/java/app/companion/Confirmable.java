/*
 * Contract with one no-argument method, confirm(), returning nothing.
 */
package app.companion;

public interface Confirmable {
    void confirm();
}

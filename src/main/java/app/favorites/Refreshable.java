/*
 * Contract for objects that can be asked to reload their content through refresh().
 */
package app.favorites;

public interface Refreshable {
  void refresh();
}

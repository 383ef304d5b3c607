/*
 * Declares one no-argument reload() method with no result; implementers define what it does.
 */
package app.favorites;

public interface Reloadable {
  void reload();
}

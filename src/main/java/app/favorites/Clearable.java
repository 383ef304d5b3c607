/*
 * Declares one no-argument clear() method with no result; implementers define what it does.
 */
package app.favorites;

public interface Clearable {
  void clear();
}

/*
 * Declares one no-argument release() method with no result; implementers define what it does.
 */
package app.favorites;

public interface Dismissable {
  void release();
}

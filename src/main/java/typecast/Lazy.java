/*
 * Single-method contract for a value that is read through getValue.
 */
package typecast;

public interface Lazy<T> {
    T getValue();
}

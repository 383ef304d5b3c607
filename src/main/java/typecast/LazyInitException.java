/*
 * Unchecked exception that carries only a message string.
 */
package typecast;

public final class LazyInitException extends RuntimeException {

    public LazyInitException(String str) {
        super(str);
    }
}

/*
 * One abstract method, so implementations can be lambdas; callers get the value by calling
 * create().
 */
package property;

/**
 * A value made on demand.
 */
public interface PropertyValue {
    Object create();
}

/*
 * Singleton marker object whose toString gives "kotlin.Unit".
 */
package typecast;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}

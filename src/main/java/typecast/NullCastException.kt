/*
 * A ClassCastException subclass whose message always reports casting null to Int.
 */
package typecast

class NullCastException : ClassCastException("null cannot be cast to non-null type kotlin.Int")

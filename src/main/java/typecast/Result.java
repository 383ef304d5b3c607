/*
 * Wraps failures: a Failure holds a non-null Throwable, and exceptionOrNull returns that Throwable
 * for a Failure and null for any other object. Two Failures are equal when their exceptions are
 * equal, and the hash is the exception's hash, so equals and hashCode agree.
 */
package typecast;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public final static class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Failure && Intrinsics.areEqual(exception, ((Failure) o).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }
    }
}

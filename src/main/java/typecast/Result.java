package typecast;

import java.io.Serializable;

import nd.x_2;

public final class Result<T> implements Serializable {

    /**
     * Returns the wrapped exception only for a Failure; any other object, including null, yields
     * null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public final static class Failure implements Serializable {
        public final Throwable exception;

        /**
         * The exception is checked as non-null before storing, which hashCode relies on.
         */
        public Failure(Throwable th) {
            x_2.h(th, "exception");
            this.exception = th;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Failure && x_2.b(exception, ((Failure) o).exception);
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

/*
 * Implements m.z with both methods throwing NullPointerException through throw null.
 */
package app.callback;

import java.util.concurrent.Executor;

public final class EmptyCameraControl implements m.z {
    public final void a() {
        throw null;
    }

    public final void d(m.z.a_2 listener, Executor executor) {
        throw null;
    }
}

/*
 * Surface callback carrying a completer tag for a Void result, an untyped holder and a name;
 * CallbackWrapper points a surface listener back to its holder.
 */
package app.callback;

import cameraimpl.SurfaceCallback;
import cameraimpl.SurfaceProvider;
import completer.Futures;

public final class CompleterHolder implements SurfaceCallback {
    public Futures.CompleterTag<Void> completer;
    public Object holder;
    public String name;

    public final void onRequest(SurfaceProvider surfaceProvider) {
        throw null;
    }

    public static final class CallbackWrapper implements SurfaceCallback.SurfaceListener {
        public CompleterHolder owner;
    }
}

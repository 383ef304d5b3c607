/*
 * Deferrable surface that also carries a payload, an active flag, a parent surface, a filter-state
 * source and the Android Surface it wraps.
 */
package app.callback;

import android.view.Surface;
import cameraimpl.DeferrableSurface;
import cameraimpl.SurfaceCallback;

public final class SurfaceWrapper extends DeferrableSurface {
    public Object payload;
    public boolean active;
    public DeferrableSurface parent;
    public FilterState source;
    public Surface surface;

    public final void attachCallback(SurfaceCallback surfaceCallback) {
        throw null;
    }
}

package app.companion;

import android.content.Context;

import cn.com.jw.nursing.companion.DemandDetailActivity;

/**
 * Injects the demand detail activity once, on the first context-available callback.
 */
public final class DemandDetailContextListener implements b.b_2 {
    public final DemandDetailActivityBase owner;

    @Override
    public final void a(Context context) {
        DemandDetailActivityBase demandDetailActivityBase = this.owner;
        // The injected flag stops a second context callback from injecting again.
        if (!demandDetailActivityBase.injected) {
            demandDetailActivityBase.injected = true;
            DemandDetailComponent component = (DemandDetailComponent) demandDetailActivityBase.a();
            DemandDetailActivity activity = (DemandDetailActivity) demandDetailActivityBase;
            component.inject();
        }
    }

    public DemandDetailContextListener(DemandDetailActivityBase demandDetailActivityBase) {
        this.owner = demandDetailActivityBase;
    }
}

/*
 * Runs injection for AdviceActivityBase once, when the activity first receives a context.
 */
package app.ui.advice;

import android.content.Context;

import cn.com.jw.ui.setting.AdviceActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
public final class AdviceContextListener implements OnContextAvailableListener {

    @Override
    public final void onContextAvailable(Context context) {
        // injected is set before injecting, so a later context callback skips the injection; the
        // cast requires owner to be an AdviceActivity.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ComponentInjector injector = (ComponentInjector) owner.generatedComponent();
            AdviceActivity activity = (AdviceActivity) owner;
            injector.inject2();
        }
    }

    public AdviceContextListener(AdviceActivityBase owner) {
        this.owner = owner;
    }

    public final AdviceActivityBase owner;
}

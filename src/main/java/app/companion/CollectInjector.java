/*
 * Injects a CollectBase once its context is available, setting the injected flag first and then
 * calling injectCollect() on the owner's component.
 */
package app.companion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.nursing.companion.CollectActivity;

public final class CollectInjector implements OnContextAvailableListener {
    public final CollectBase owner;

    public CollectInjector(CollectBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            // Because the flag is set first, any later context callback leaves this block
            // untouched.
            owner.injected = true;
            CollectEntryPoint entryPoint = (CollectEntryPoint) owner.generatedComponent();
            // Fails fast if the owner is not the expected activity
            CollectActivity activity = (CollectActivity) owner;
            entryPoint.injectCollect();
        }
    }
}

/*
 * Injects MyCollectActivity through its Hilt component the first time the activity's context
 * becomes available.
 */
package app.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.ui.mine.MyCollectActivity;

public final class MyCollectContextListener implements OnContextAvailableListener {

    public final MyCollectActivityBase owner;

    public MyCollectContextListener(MyCollectActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MyCollectActivityBase owner = this.owner;
        // The flag is set before injecting, so later context callbacks are ignored. The cast below
        // throws ClassCastException if the owner is not a MyCollectActivity.
        if (!owner.injected) {
            owner.injected = true;
            MyCollectActivityInjector injector = (MyCollectActivityInjector) owner.generatedComponent();
            MyCollectActivity activity = (MyCollectActivity) owner;
            injector.injectMyCollectActivity();
        }
    }
}

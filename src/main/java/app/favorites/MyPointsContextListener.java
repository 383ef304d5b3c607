/*
 * Injects MyPointsActivity through its Hilt component on the first context-available callback.
 */
package app.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.ui.mine.MyPointsActivity;

public final class MyPointsContextListener implements OnContextAvailableListener {
    public final MyPointsActivityBase owner;

    public MyPointsContextListener(MyPointsActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MyPointsActivityBase owner = this.owner;
        // Marking injected first makes repeat callbacks no-ops. The cast below throws
        // ClassCastException unless the owner is a MyPointsActivity.
        if (!owner.injected) {
            owner.injected = true;
            MyPointsActivityInjector injector = (MyPointsActivityInjector) owner.generatedComponent();
            MyPointsActivity activity = (MyPointsActivity) owner;
            injector.injectMyPointsActivity();
        }
    }
}

/*
 * Injects MyCollectActivity the first time its context becomes available, using the component from
 * generatedComponent(). The injected flag is set before the call, so any later callback does
 * nothing and injection runs at most once.
 */
package app.nursing.demand;

import android.content.Context;

import cn.com.jw.nursing.employer.MyCollectActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class MyCollectContextListener implements OnContextAvailableListener {
    public final MyCollectHiltActivity activity;

    public MyCollectContextListener(MyCollectHiltActivity activity) {
        this.activity = activity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        MyCollectHiltActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            MyCollectActivityInjector injector = (MyCollectActivityInjector) hiltActivity.generatedComponent();
            MyCollectActivity myCollectActivity = (MyCollectActivity) hiltActivity;
            injector.injectMyCollectActivity();
        }
    }
}

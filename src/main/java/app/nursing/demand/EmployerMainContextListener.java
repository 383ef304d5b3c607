/*
 * Injects EmployerMainActivity once its context becomes available, through the component from
 * generatedComponent(). Setting injected before the call makes every later context callback a
 * no-op, so injection happens at most once per instance.
 */
package app.nursing.demand;

import android.content.Context;

import cn.com.jw.nursing.employer.EmployerMainActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class EmployerMainContextListener implements OnContextAvailableListener {
    public final EmployerMainHiltActivity activity;

    public EmployerMainContextListener(EmployerMainHiltActivity activity) {
        this.activity = activity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        EmployerMainHiltActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            EmployerMainActivityInjector injector = (EmployerMainActivityInjector) hiltActivity.generatedComponent();
            EmployerMainActivity employerMainActivity = (EmployerMainActivity) hiltActivity;
            injector.injectEmployerMainActivity();
        }
    }
}

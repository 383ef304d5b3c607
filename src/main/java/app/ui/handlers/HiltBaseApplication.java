package app.ui.handlers;

import android.app.Application;

import cn.com.jw.BaseApplication;

/**
 * Supplies the application-level component through componentManager and injects it once in
 * onCreate.
 */
public abstract class HiltBaseApplication extends Application implements sc.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager
            = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    public boolean injected = false;

    @Override
    public final Object a() {
        return componentManager.a();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice. Injection runs before
        // super.onCreate().
        if (!this.injected) {
            this.injected = true;

            final ApplicationInjector hiltInternalComponent = (ApplicationInjector) a();
            final BaseApplication application = (BaseApplication) this;

            {
                hiltInternalComponent.initialize();
            }
        }

        super.onCreate();
    }

}
